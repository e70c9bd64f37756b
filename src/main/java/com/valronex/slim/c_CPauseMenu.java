/*
 * Pause window that shows an ad when it opens. For play, restart or menu it first hides itself and
 * the ad, then acts once p_Update sees the hide finished. Restart reloads the level, play resets
 * acceleration and re-enables the field, and menu returns to level select.
 */
package com.valronex.slim;

class c_CPauseMenu extends c_CWindow{
	int m_AfterHideAction=0;
	public c_CPauseMenu m_new(){
		super.m_new();
		this.m_id="window_pause_menu";
		return this;
	}
	public int p_startShowing(){
		super.p_startShowing();
		c_CGameAdControl.m_ShowAd(2);
		return 0;
	}
	public int p_DePress(int pID){
		//Popup
		if (this.m_AfterHideAction==0 && (pID==1 || pID==3 || pID==2)) {
			this.m_AfterHideAction=pID;
			this.p_startHiding();
			c_CGameAdControl.m_HideAd();
		}else{
			this.m_AfterHideAction=0;
			if(pID==2){
				//restart
				this.p_SetHided(1);
				bb_AppClass.g_gameField.p_LevelRestart(1);
				bb_AppClass.g_gameField.p_SetEnable(1);
			}else if(pID==1){
				//play
				this.p_SetHided(1);
				c_CPlayer.m_ResetAccel();
				bb_AppClass.g_gameField.p_SetEnable(1);
			}else if(pID==3){
				//home
				this.p_SetHided(1);
				// Unlike play and restart, menu also hides the game field.
				bb_AppClass.g_gameField.p_SetHided(1);
				bb_AppClass.g_selectLevel.p_SetHided(0);
				bb_AppClass.g_selectLevel.p_startShowing();
			}
		}
		return 0;
	}
	public int p_Update(float dt){
		super.p_Update(dt);
		// run the pending action once the hide animation has finished
		if(this.m_AfterHideAction>0 && this.m_state==0){
			this.p_DePress(this.m_AfterHideAction);
		}
		// Key codes 27, 77 and 82 map to play, menu and restart, and they go through the same
		// hide-first path as the buttons.
		if(this.m_state==0){
			if(bb_input.g_KeyHit(27)!=0){
				this.p_DePress(1);
			}
			if(bb_input.g_KeyHit(77)!=0){
				this.p_DePress(3);
			}
			if(bb_input.g_KeyHit(82)!=0){
				this.p_DePress(2);
			}
		}
		return 0;
	}
	public int p_AddedToManager(){
		bb_DialogHelper.g_AddLabels(this,"");
		bb_DialogHelper.g_AddButton(this,"play",1,1);
		bb_DialogHelper.g_AddButton(this,"restart",2,1);
		bb_DialogHelper.g_AddButton(this,"menu",3,1);
		return 0;
	}
}
