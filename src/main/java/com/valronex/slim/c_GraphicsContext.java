package com.valronex.slim;

/**
 * The current drawing state: colour, alpha, blend, scissor and the 2D matrix with its stack.
 */
class c_GraphicsContext{
	float m_color_r=255.0f;
	float m_color_g=255.0f;
	float m_color_b=255.0f;
	float m_alpha=1.0f;
	int m_blend=0;
	float m_ix=1.0f;
	float m_iy=0.0f;
	float m_jx=0.0f;
	float m_jy=1.0f;
	float m_tx=0.0f;
	float m_ty=0.0f;
	float m_scissor_x=0.0f;
	float m_scissor_y=0.0f;
	/**
	 * The scissor is empty until g_BeginRender sets it to the device.
	 */
	float m_scissor_width=0.0f;
	float m_scissor_height=0.0f;
	/**
	 * 192 floats hold 32 matrices of 6.
	 */
	float[] m_matrixStack=new float[192];
	int m_matrixSp=0;
	public c_GraphicsContext m_new(){
		return this;
	}
}
