/*
 * Timed window that hides the game field, shows the in-app image with a countdown and an ad, and
 * gives a hint when the shared static m_timeToHint runs out. Pressing play (id 5) starts hiding
 * the window and hides the ad. Once the window's state reaches 0, p_Update presses 5 again, which
 * removes the window and shows the game field. m_timeToHint persists between windows and is reset
 * to 10000 only when it has run out.
 */
package com.valronex.slim;

class c_CBuyHint extends c_CWindow{
	int m_AfterHideAction;
	static int m_timeToHint;
	int m_lastTime;
	public c_CBuyHint(){
		this.m_AfterHideAction = 0;
		this.m_lastTime = 0;
	}
	public c_CBuyHint m_new(){
		super.m_new();
		this.m_id="window_buyhint";
		return this;
	}
	public static int m_Show(){
		bb_AppClass.g_gameField.p_SetHided(1);
		c_CBuyHint t_bh=new c_CBuyHint().m_new();
		t_bh.p_Resize(0,0,bb_std.g_VirtualDeviceWidth,bb_std.g_VirtualDeviceHeight);
		c_CWidgetManager.m_AddWidget(t_bh);
		t_bh.p_startShowing();
		c_CGameAdControl.m_ShowAd(2);
		if (c_CBuyHint.m_timeToHint<=0) {
			c_CBuyHint.m_timeToHint=10000;
		}
		return 0;
	}
	public int p_DePress(int pId){
		if (this.m_AfterHideAction==0 && pId==5) {
			this.m_AfterHideAction=pId;
			this.p_startHiding();
			c_CGameAdControl.m_HideAd();
		} else {
			this.m_AfterHideAction=0;
			if (pId==1) {
			} else {
				if (pId==5) {
					c_CWidgetManager.m_RemoveWidget(this);
					bb_AppClass.g_gameField.p_SetHided(0);
				}
			}
		}
		return 0;
	}
	public int p_Update(float pDT){
		super.p_Update(pDT);
		if (this.m_AfterHideAction>0 && this.m_state==0) {
			this.p_DePress(this.m_AfterHideAction);
		}
		// m_lastTime is 0 on the first update, so game time elapsed since the previous update is
		// subtracted only from the second update on.
		if (this.m_lastTime>0) {
			c_CBuyHint.m_timeToHint-=bb_Framework.g_GameTime-this.m_lastTime;
		}
		if (c_CBuyHint.m_timeToHint<0) {
			c_CGameInterface.m_HintsCount=1;
			this.p_DePress(5);
			bb_AppClass.g_gameField.p_ShowHint();
		}
		this.m_lastTime=bb_Framework.g_GameTime;
		return 0;
	}
	public String p_GetTimeStr(){
		// Example: 10000 left gives 10 seconds and 0 minutes, drawn as "0:10". Seconds are padded
		// to two digits; minutes are not.
		int t_seconds=(int)Math.ceil((float)(c_CBuyHint.m_timeToHint/1000))%60;
		String t_sec=String.valueOf(t_seconds);
		if (t_sec.length()==1) {
			t_sec="0"+t_sec;
		}
		int t_minutes=(int)Math.ceil((float)(c_CBuyHint.m_timeToHint/1000/60))%60;
		String t_min=String.valueOf(t_minutes);
		return t_min+":"+t_sec;
	}
	public int p_Draw(){
		bb_std.g_ImageDraw(bb_ResHelper.g_IMAGE_MENU_INAPPS,0.0f,0.0f,0);
		bb_FontClass.g_SetImageFont(bb_ResHelper.g_FONT_MAIN);
		bb_FontClass.g_TextDraw(this.p_GetTimeStr(),499-bb_FontClass.g_TextWidth(this.p_GetTimeStr())/2,194.0f);
		return 0;
	}
	public int p_AddedToManager(){
		bb_DialogHelper.g_AddButton(this,"play",5,1);
		bb_DialogHelper.g_AddLabels(this,"");
		return 0;
	}
}
