/*
 * Plain rectangle holding a position and size. m_new sets all four values, while m_new2 leaves
 * them at zero.
 */
package com.valronex.slim;

class c_CRect{
	float m_x=0.0F;
	float m_y=0.0F;
	float m_width=0.0F;
	float m_height=0.0F;
	public c_CRect m_new(float pX,float pY,float pWidth,float pHeight){
		this.m_x=pX;
		this.m_y=pY;
		this.m_width=pWidth;
		this.m_height=pHeight;
		return this;
	}
	public c_CRect m_new2(){
		return this;
	}
}
