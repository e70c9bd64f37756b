/*
 * Drives each frame. m_OnUpdate advances game time and passes a scaled step to the widget manager,
 * or continues loading while loading runs. m_OnRender clears to black and draws the widgets or the
 * loading screen.
 */
package com.valronex.slim;

class c_CFramework
{
	static int m_UpdateTime;
	static float m_dt_;
	static int m_firstFrame;
	
	public static int m_OnUpdate(){
		m_UpdateTime = bb_app.g_Millisecs();
		bb_Framework.g_GameTime += bb_app.g_Millisecs() - bb_Framework.g_GameTimeOld;
		// dt is the elapsed ms divided by 17, so 34 ms gives 2.0.
		float t_dt = (bb_app.g_Millisecs()-bb_Framework.g_GameTimeOld)/17.0f;
		m_dt_ = t_dt;
		bb_Framework.g_GameTimeOld = bb_app.g_Millisecs();
		if (c_CResManager.m_LoadingProcess==0) {
			c_CWidgetManager.m_Update(t_dt);
		}else{
			c_CResManager.m_DoLoading(0);
		}
		// m_UpdateTime ends as this update's own duration in ms.
		m_UpdateTime = bb_app.g_Millisecs() - m_UpdateTime;
		return 0;
	}
	
	public static int m_OnRender(){
		if (m_firstFrame!=0 && c_CResManager.m_LoadingProcess==0) {
			m_firstFrame=0;
			c_CResManager.m_DrawAllImages();
		}
		bb_graphics.g_Cls(0.0f,0.0f,0.0f);
		if (c_CResManager.m_LoadingProcess==0) {
			c_CWidgetManager.m_Draw();
		}else{
			c_CResManager.m_DrawLoading();
		}
		return 0;
	}
}
