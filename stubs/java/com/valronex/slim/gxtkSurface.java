package com.valronex.slim;

/**
 * Stand-in for the renderer's image surface: only its size is kept.
 */
class gxtkSurface{
	int m_width;
	int m_height;
	gxtkSurface(int t_width,int t_height){
		m_width=t_width;
		m_height=t_height;
	}
	public int Width(){
		return m_width;
	}
	public int Height(){
		return m_height;
	}
}
