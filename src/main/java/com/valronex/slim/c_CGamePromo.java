/*
 * Shows a full-screen modal promo window for one of three ads, and only while at least one ad is
 * still unclicked. m_Show builds the window, sizes it to the virtual screen, registers it and
 * starts its show animation. A button press is handled in two passes: the first starts the hide
 * animation, and p_Update calls p_DePress again once the window is hidden. On that second pass an
 * install press opens the ad's link and marks it clicked, and the window is then removed.
 */
package com.valronex.slim;

class c_CGamePromo extends c_CWindow{
	int m_currentAd;
	public c_CGamePromo m_new(){
		super.m_new();
		this.m_id="window_gamepromo";
		// Falls back first: 1, then 2 if ad 1 was clicked, then 3 if ad 2 was. The roll only
		// overrides this when its third points at an unclicked ad. Example: roll 50 with only ad 2
		// clicked keeps 3.
		int t_roll=bb_std.g_Rand2(0,100);
		// prefer a random ad that has not been clicked yet
		m_currentAd=1;
		if(m_AdClicked[1]!=0){
			m_currentAd=2;
		}
		if(m_AdClicked[2]!=0){
			m_currentAd=3;
		}
		if(t_roll<33 && m_AdClicked[1]==0){
			m_currentAd=1;
		}
		if(t_roll>=33 && t_roll<66 && m_AdClicked[2]==0){
			m_currentAd=2;
		}
		if(t_roll>=66 && m_AdClicked[3]==0){
			m_currentAd=3;
		}
		this.m_Modal=1;
		return this;
	}
	public int p_AddedToManager(){
		bb_DialogHelper.g_AddButton(this,"install",1,1);
		bb_DialogHelper.g_AddButton(this,"skip",2,1);
		bb_DialogHelper.g_AddLabels(this,"");
		return 0;
	}
	int m_AfterHideAction;
	public int p_DePress(int t_id){
		// The first press stores the id and starts hiding; the real action waits until p_Update
		// sees the window hidden.
		if(m_AfterHideAction==0){
			m_AfterHideAction=t_id;
			this.p_startHiding();
		}else{
			m_AfterHideAction=0;
			if(t_id==1){
				c_CGameAdControl.m_OpenUrlonSuspend=false;
				if(m_currentAd==1){
					bb_functions.g_LaunchBrowser(c_CLinks.m_AD_1_Android,true);
				}else{
					if(m_currentAd==2){
						bb_functions.g_LaunchBrowser(c_CLinks.m_AD_2_Android,true);
					}else{
						if(m_currentAd==3){
							bb_functions.g_LaunchBrowser(c_CLinks.m_AD_3_Android,true);
						}
					}
				}
				// Indexes 1 to 3 are used, so the shared array needs at least four entries.
				m_AdClicked[m_currentAd]=1;
			}
			c_CWidgetManager.m_RemoveWidget(this);
		}
		return 0;
	}
	public int p_Update(float t_tm){
		super.p_Update(t_tm);
		if(m_AfterHideAction>0){
			if(m_state==0){
				this.p_DePress(m_AfterHideAction);
			}
		}
		return 0;
	}
	public int p_Draw(){
		super.p_Draw();
		if(m_currentAd==1){
			bb_std.g_ImageDraw(bb_ResHelper.g_IMAGE_MENU_AD_1,0.0f,0.0f,0);
		}else{
			if(m_currentAd==2){
				bb_std.g_ImageDraw(bb_ResHelper.g_IMAGE_MENU_AD_2,0.0f,0.0f,0);
			}else{
				if(m_currentAd==3){
					bb_std.g_ImageDraw(bb_ResHelper.g_IMAGE_MENU_AD_3,0.0f,0.0f,0);
				}
			}
		}
		return 0;
	}
	public static int m_Show(){
		// Nothing is shown once all three ads have been clicked.
		if(m_AdClicked[1]==0 || m_AdClicked[2]==0 || m_AdClicked[3]==0){
			c_CGamePromo t_menu=new c_CGamePromo().m_new();
			t_menu.p_Resize(0,0,bb_std.g_VirtualDeviceWidth,bb_std.g_VirtualDeviceHeight);
			c_CWidgetManager.m_AddWidget(t_menu);
			t_menu.p_startShowing();
		}
		return 0;
	}
	public c_CGamePromo(){
		m_currentAd=0;
		m_AfterHideAction=0;
	}
	static int[] m_AdClicked;
}
