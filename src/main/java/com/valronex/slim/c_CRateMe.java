/*
 * Modal full-screen prompt asking for a rating. Any button hides it. After the hide, button 1
 * opens the rate link, and the window then removes itself from the widget manager.
 */
package com.valronex.slim;

class c_CRateMe extends c_CWindow{
	static int m_RateMeClicked;
	int m_AfterHideAction=0;
	public c_CRateMe m_new(){
		super.m_new();
		this.m_id="window_rateme";
		this.m_Modal=1;
		return this;
	}
	public static int m_Show(){
		// Once the rate button has been used, m_RateMeClicked stays 1 and later calls show
		// nothing.
		if(m_RateMeClicked==0){
			c_CRateMe t_rateMe=new c_CRateMe().m_new();
			t_rateMe.p_Resize(0,0,bb_std.g_VirtualDeviceWidth,bb_std.g_VirtualDeviceHeight);
			c_CWidgetManager.m_AddWidget(t_rateMe);
			t_rateMe.p_startShowing();
		}
		return 0;
	}
	public int p_DePress(int pID){
		//Popup
		if (this.m_AfterHideAction==0) {
			this.m_AfterHideAction=pID;
			this.p_startHiding();
		}else{
			this.m_AfterHideAction=0;
			if(pID==1){
				//rate
				c_CGameAdControl.m_OpenUrlonSuspend=false;
				bb_functions.g_LaunchBrowser(c_CLinks.m_Rate_Android,true);
				m_RateMeClicked=1;
			}
			// The window removes itself after any pID, including skip.
			c_CWidgetManager.m_RemoveWidget(this);
		}
		return 0;
	}
	public int p_Update(float dt){
		super.p_Update(dt);
		// run the pending action once the hide animation has finished
		if(this.m_AfterHideAction>0 && this.m_state==0){
			this.p_DePress(this.m_AfterHideAction);
		}
		return 0;
	}
	public int p_Draw(){
		super.p_Draw();
		bb_std.g_ImageDraw(bb_ResHelper.g_IMAGE_MENU_RATEME_AD,0.0F,0.0F,0);
		return 0;
	}
	public int p_AddedToManager(){
		bb_DialogHelper.g_AddButton(this,"rateme",1,1);
		bb_DialogHelper.g_AddButton(this,"skip",2,1);
		bb_DialogHelper.g_AddLabels(this,"");
		return 0;
	}
}
