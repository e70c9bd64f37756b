/*
 * Holds one snapshot of drawing settings: blend, alpha, colour, viewport, matrix, font, scale and
 * rotation. The static stack and depth are shared by all instances.
 */
package com.valronex.slim;

class c_CGraphicsState{
	int m_blend;
	float m_alpha;
	float[] m_color;
	float[] m_viewport;
	float[] m_matrix;
	c_BitmapFont m_font;
	float m_ScaleX;
	float m_ScaleY;
	float m_RotateAngle;
	public c_CGraphicsState m_new(){
		return this;
	}
	public c_CGraphicsState(){
		m_blend=0;
		m_alpha=.0f;
		m_color=new float[0];
		m_viewport=new float[0];
		m_matrix=new float[0];
		m_font=null;
		m_ScaleX=.0f;
		m_ScaleY=.0f;
		m_RotateAngle=.0f;
	}
	static c_Stack m_stack;
	static int m_Depth;
}
