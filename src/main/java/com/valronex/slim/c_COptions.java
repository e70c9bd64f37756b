/*
 * Options window for sound, music and language, which are stored in static fields shared with the
 * menu. Showing copies the static values into the checkboxes. Hiding copies them back, pauses the
 * menu music if music is off, and saves through c_CUserOptions. The menu button waits for the hide
 * animation to end before returning to the main menu, the same way c_CMainMenu does.
 */
package com.valronex.slim;

class c_COptions extends c_CWindow{
	/**
	 * Index 0 stays empty, so Draw only finds a filled slot if m_selectedLang went through
	 * p_SetSelectedLang.
	 */
	c_Image[] m_langImage=new c_Image[3];
	static int m_musicEnabled;
	static int m_soundEnabled;
	static int m_selectedLang;
	int m_AfterHideAction=0;
	c_CCheckbox m_soundCheckbox=null;
	c_CCheckbox m_musicCheckbox=null;
	public int p_SetSelectedLang(int t_pSelected){
		// Wrap around between languages 1 and 2
		if(t_pSelected>2){
			t_pSelected=1;
		}
		if(t_pSelected<1){
			t_pSelected=2;
		}
		c_COptions.m_selectedLang=t_pSelected;
		return 0;
	}
	public int p_SetSoundEnable(int t_pState){
		c_COptions.m_soundEnabled=t_pState;
		bb_std.g_globalSoundEnable=t_pState;
		return 0;
	}
	public c_COptions m_new(){
		super.m_new();
		this.m_id="window_options";
		// Passing the stored value through the setter turns an out-of-range start value, such as
		// 0, into 2.
		this.p_SetSelectedLang(c_COptions.m_selectedLang);
		this.m_langImage[1]=bb_ResHelper.g_IMAGE_MENU_LANG_ENG;
		this.m_langImage[2]=bb_ResHelper.g_IMAGE_MENU_LANG_RUS;
		this.p_SetSoundEnable(c_COptions.m_soundEnabled);
		return this;
	}
	public int p_startHiding(){
		this.p_SetSoundEnable(this.m_soundCheckbox.m_Checked);
		c_COptions.m_musicEnabled=this.m_musicCheckbox.m_Checked;
		if(c_COptions.m_musicEnabled==0){
			c_CMainMenu.m_PauseBackSong();
		}
		c_CUserOptions.m_SaveUserList();
		super.p_startHiding();
		return 0;
	}
	public int p_DePress(int t_pID){
		if((this.m_AfterHideAction==0) && t_pID==5){
			this.m_AfterHideAction=t_pID;
			this.p_startHiding();
		}else{
			this.m_AfterHideAction=0;
			if(t_pID==3){
				this.p_SetSelectedLang(c_COptions.m_selectedLang-1);
			}else{
				if(t_pID==4){
					this.p_SetSelectedLang(c_COptions.m_selectedLang+1);
				}else{
					if(t_pID==5){
						this.p_SetHided(1);
						bb_AppClass.g_mainMenu.p_SetHided(0);
						bb_AppClass.g_mainMenu.p_startShowing();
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
		return 0;
	}
	public int p_startShowing(){
		// The checkboxes are created in AddedToManager, which must run before the window is first
		// shown.
		this.m_soundCheckbox.m_Checked=c_COptions.m_soundEnabled;
		this.m_musicCheckbox.m_Checked=c_COptions.m_musicEnabled;
		super.p_startShowing();
		return 0;
	}
	public int p_Draw(){
		bb_std.g_ImageDraw(bb_ResHelper.g_IMAGE_MENU_INTERFACE_LAYER,0.0f,0.0f,0);
		bb_std.g_ImageDraw(this.m_langImage[c_COptions.m_selectedLang],217.0f,141.0f,0);
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		return 0;
	}
	public int p_AddedToManager(){
		this.m_musicCheckbox=bb_DialogHelper.g_AddCheckBox(this,"music",2,c_COptions.m_musicEnabled,1);
		this.m_soundCheckbox=bb_DialogHelper.g_AddCheckBox(this,"sound",1,c_COptions.m_soundEnabled,1);
		bb_DialogHelper.g_AddButton(this,"menu",5,1);
		bb_DialogHelper.g_AddLabels(this,"");
		return 0;
	}
}
