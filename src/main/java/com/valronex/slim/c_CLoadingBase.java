/*
 * Base loading screen whose p_Draw2 ignores the progress value and draws nothing; c_CLoadingWindow
 * overrides it.
 */
package com.valronex.slim;

class c_CLoadingBase{
	public c_CLoadingBase m_new(){
		return this;
	}
	public int p_Draw2(float t_Progress){
		return 0;
	}
}
