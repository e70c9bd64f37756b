/*
 * Loading screen that ignores the progress value and draws the word Loading in the main font. The
 * text is centred using half the virtual device size minus half the measured text size.
 */
package com.valronex.slim;

class c_CLoadingWindow extends c_CLoadingBase{
	public c_CLoadingWindow m_new(){
		super.m_new();
		return this;
	}
	public int p_Draw2(float t_Progress){
		bb_FontClass.g_SetImageFont(bb_ResHelper.g_FONT_MAIN);
		bb_FontClass.g_TextDraw("Loading",bb_std.g_VirtualDeviceWidth/2-bb_FontClass.g_TextWidth("Loading")/2,bb_std.g_VirtualDeviceHeight/2-bb_FontClass.g_TextHeight("Loading")/2);
		return 0;
	}
}
