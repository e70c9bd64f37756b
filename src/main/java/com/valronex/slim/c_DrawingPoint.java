/*
 * Plain pair of float coordinates, both starting at zero.
 */
package com.valronex.slim;

class c_DrawingPoint{
	float m_x=0.0f;
	float m_y=0.0f;
	public c_DrawingPoint m_new(){
		return this;
	}
}
