package com.valronex.slim;

/**
 * An image of one or more frames cut from a surface; its handle is the point drawn at x,y.
 */
class c_Image{
	static int m_DefaultFlags;
	gxtkSurface m_surface;
	int m_width;
	int m_height;
	int[] m_frameX;
	int[] m_frameY;
	/**
	 * The handle offset is subtracted from x,y on draw; 0,0 draws from the top-left corner.
	 */
	float m_tx;
	float m_ty;
	public int p_Width(){
		return m_width;
	}
	public int p_Height(){
		return m_height;
	}
	public int p_SetHandle(float t_tx,float t_ty){
		m_tx=t_tx;
		m_ty=t_ty;
		return 0;
	}
}
