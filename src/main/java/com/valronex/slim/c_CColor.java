/*
 * Holds a color that can fade from a start value to an end value. m_new2 or m_new3 set both the
 * current channels and the start copy (r0, g0, b0, a0), and p_EndColor sets the target (r1, g1,
 * b1, a1). p_SetCalcColor then computes the current value for a point in time and hands it to
 * p_Set, which clamps it and applies it to the graphics state.
 */
package com.valronex.slim;

class c_CColor
{
	public c_CColor m_new()
	{
		return this;
	}
	int m_r;
	int m_g;
	int m_b;
	int m_r0;
	int m_g0;
	int m_b0;
	/**
	 * Nonzero only after m_new3, or in a clone of such a color; when set, p_Set also applies m_a
	 * as alpha.
	 */
	int m_UseAlpha;
	float m_a;
	float m_a0;
	int m_r1;
	int m_g1;
	int m_b1;
	float m_a1;
	public c_CColor()
	{
		m_r=0;
		m_g=0;
		m_b=0;
		m_r0=0;
		m_g0=0;
		m_b0=0;
		m_UseAlpha=0;
		m_a=0.0F;
		m_a0=0.0F;
		m_r1=0;
		m_g1=0;
		m_b1=0;
		m_a1=0.0F;
	}
	public c_CColor m_new2(int t_red,int t_green,int t_blue)
	{
		m_r=t_red;
		m_g=t_green;
		m_b=t_blue;
		m_r0=t_red;
		m_g0=t_green;
		m_b0=t_blue;
		m_UseAlpha=0;
		return this;
	}
	public c_CColor m_new3(int t_red,int t_green,int t_blue,float t_alpha)
	{
		m_r=t_red;
		m_g=t_green;
		m_b=t_blue;
		m_a=t_alpha;
		m_r0=t_red;
		m_g0=t_green;
		m_b0=t_blue;
		m_a0=t_alpha;
		m_UseAlpha=1;
		return this;
	}
	public int p_EndColor(int t_red,int t_green,int t_blue,float t_alpha)
	{
		m_r1=t_red;
		m_g1=t_green;
		m_b1=t_blue;
		m_a1=t_alpha;
		return 0;
	}
	public c_CColor p_Clone()
	{
		c_CColor t_color=(new c_CColor().m_new());
		t_color.m_r=m_r;
		t_color.m_g=m_g;
		t_color.m_b=m_b;
		t_color.m_r0=m_r0;
		t_color.m_g0=m_g0;
		t_color.m_b0=m_b0;
		t_color.m_r1=m_r1;
		t_color.m_g1=m_g1;
		t_color.m_b1=m_b1;
		t_color.m_a=m_a;
		t_color.m_a0=m_a0;
		t_color.m_a1=m_a1;
		t_color.m_UseAlpha=m_UseAlpha;
		return t_color;
	}
	public int p_Set()
	{
		// Channels are clamped to 0..254, so 300 becomes 254, and alpha is clamped to 0..1.
		if(m_r>254){
			m_r=254;
		}
		if(m_g>254){
			m_g=254;
		}
		if(m_b>254){
			m_b=254;
		}
		if(m_r<0){
			m_r=0;
		}
		if(m_g<0){
			m_g=0;
		}
		if(m_b<0){
			m_b=0;
		}
		if(m_a>1.0F){
			m_a=1.0F;
		}
		if(m_a<0.0F){
			m_a=0.0F;
		}
		bb_graphics.g_SetColor((float)(m_r),(float)(m_g),(float)(m_b));
		if(m_UseAlpha!=0){
			bb_graphics.g_SetAlpha(m_a);
		}
		return 0;
	}
	public int p_SetCalcColor(int t_ctime,int t_endtime)
	{
		// An end time of zero changes nothing; a later time is capped at the end time, so the end
		// color holds.
		if(t_endtime!=0){
			if(t_ctime>t_endtime){
				t_ctime=t_endtime;
			}
			// Integer math divides last and truncates: r0 0, r1 100 at time 1 of 3 gives 33.
			m_r=m_r0+(m_r1-m_r0)*t_ctime/t_endtime;
			m_g=m_g0+(m_g1-m_g0)*t_ctime/t_endtime;
			m_b=m_b0+(m_b1-m_b0)*t_ctime/t_endtime;
			m_a=m_a0+(m_a1-m_a0)*(float)(t_ctime)/(float)(t_endtime);
			p_Set();
		}
		return 0;
	}
}
