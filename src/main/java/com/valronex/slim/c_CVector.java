/*
 * Two-component float value, set through m_new(x, y) or left at zero.
 */
package com.valronex.slim;

class c_CVector{
	float m_x=0.0f;
	float m_y=0.0f;
	public c_CVector m_new(float t_pX,float t_pY){
		m_x=t_pX;
		m_y=t_pY;
		return this;
	}
	public c_CVector m_new2(){
		return this;
	}
}
