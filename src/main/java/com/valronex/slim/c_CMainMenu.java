/*
 * Main menu window that sends button presses to other windows and controls the menu music and ads.
 * Buttons 1, 6 and 7 first start the hide animation and store their id in m_AfterHideAction. Once
 * m_state reaches 0, Update calls p_DePress again with that id, and the second call opens pack
 * selection, help or options. In m_BackSongState, 1 means stopped and 2 means playing; pause and
 * resume switch between them and also hide or show the ad.
 */
package com.valronex.slim;

class c_CMainMenu extends c_CWindow{
	int m_AfterHideAction=0;
	public c_CMainMenu m_new(){
		super.m_new();
		this.m_id="window_main_menu";
		return this;
	}
	public int p_startShowing(){
		super.p_startShowing();
		c_CMainMenu.m_ResumeBackSong();
		return 0;
	}
	public int p_DePress(int t_pID){
		// Buttons that switch windows wait for the hide animation and are handled again from p_Update
		if((this.m_AfterHideAction==0) && (t_pID==1 || t_pID==7 || t_pID==6)){
			this.m_AfterHideAction=t_pID;
			this.p_startHiding();
		}else{
			// Clearing the field first lets the second call reach the window switch. For example,
			// with 7 stored and the state at 0, this branch hides the menu and shows options.
			this.m_AfterHideAction=0;
			if(t_pID==7){
				this.p_SetHided(1);
				bb_AppClass.g_options.p_SetHided(0);
				bb_AppClass.g_options.p_startShowing();
			}else{
				if(t_pID==6){
					this.p_SetHided(1);
					bb_AppClass.g_helpScreen.p_SetHided(0);
					bb_AppClass.g_helpScreen.p_startShowing();
				}else{
					if(t_pID==8){
						bb_app.g_OpenUrl("http://list.catalog.example/android?language=en&tag=catalog");
					}else{
						if(t_pID==1){
							this.p_SetHided(1);
							bb_AppClass.g_selectPack.p_SetHided(0);
							bb_AppClass.g_selectPack.p_startShowing();
						}else{
							if(t_pID==9){
								// The message box reports back here with 15001 or 15002; only
								// 15001 is handled below.
								bb_MessageBox.g_ShowMessageBox(this,bb_language.g_LangText[62],2,bb_language.g_LangText[60],bb_language.g_LangText[61]);
							}else{
								if(t_pID==15001){
									bb_app.g_OpenUrl("http://list.catalog.example/android?language=en&tag=catalog");
									// An empty error ends the app
									bb_std_lang.error("");
								}
							}
						}
					}
				}
			}
		}
		return 0;
	}
	public int p_Update(float t_dt){
		super.p_Update(t_dt);
		if(this.m_AfterHideAction>0 && this.m_state==0){
			this.p_DePress(this.m_AfterHideAction);
		}
		if(bb_input.g_KeyHit(13)!=0){
			this.p_DePress(1);
		}
		return 0;
	}
	public int p_Draw(){
		bb_std.g_ImageDraw(bb_ResHelper.g_IMAGE_GAMEFIELD_BACK_EMPTY,0.0f,0.0f,0);
		bb_std.g_ImageDraw(bb_ResHelper.g_IMAGE_MENU_INTERFACE_LAYER,0.0f,0.0f,0);
		return 0;
	}
	static int m_BackSong;
	static int m_BackSongState;
	public static int m_PauseBackSong(){
		c_CGameAdControl.m_HideAd();
		if(c_CMainMenu.m_BackSongState==2){
			bb_audio.g_StopMusic();
			c_CMainMenu.m_BackSongState=1;
			bb_std_lang.print("Stop music menu");
		}
		return 0;
	}
	public static int m_ResumeBackSong(){
		c_CGameAdControl.m_ShowAd(1);
		// Music restarts only from the stopped state and only when enabled, so showing the menu
		// again does not restart a track that is already playing.
		if(c_CMainMenu.m_BackSongState==1 && c_COptions.m_musicEnabled!=0){
			bb_audio.g_PlayMusic("music/menu.mp3",1);
			c_CMainMenu.m_BackSongState=2;
			bb_audio.g_SetMusicVolume(0.35f);
		}
		return 0;
	}
	public int p_AddedToManager(){
		bb_DialogHelper.g_AddButton(this,"play",1,1);
		bb_DialogHelper.g_AddButton(this,"help",6,1);
		bb_DialogHelper.g_AddButton(this,"options",7,1);
		bb_DialogHelper.g_AddButton(this,"moregames",8,1);
		bb_DialogHelper.g_AddButton(this,"exit",9,1);
		bb_DialogHelper.g_AddLabels(this,"");
		c_CMainMenu.m_BackSong=1;
		c_CMainMenu.m_BackSongState=1;
		return 0;
	}
}
