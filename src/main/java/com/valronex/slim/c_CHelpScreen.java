/*
 * Help window with a single menu button. Its first press starts the hide animation and records the
 * action. Once p_Update sees the window hidden, it calls p_DePress again, which hides this window
 * and shows the main menu.
 */
package com.valronex.slim;

class c_CHelpScreen extends c_CWindow{
	public c_CHelpScreen m_new(){
		super.m_new();
		this.m_id="window_help";
		return this;
	}
	public int p_AddedToManager(){
		bb_DialogHelper.g_AddButton(this,"menu",1,1);
		bb_DialogHelper.g_AddLabels(this,"");
		return 0;
	}
	int m_AfterHideAction;
	public int p_DePress(int t_id){
		// Only id 1 starts hiding. Any other id goes to the else branch and just clears the
		// pending action.
		if(m_AfterHideAction==0 && t_id==1){
			m_AfterHideAction=t_id;
			this.p_startHiding();
		}else{
			m_AfterHideAction=0;
			if(t_id==1){
				this.p_SetHided(1);
				bb_AppClass.g_mainMenu.p_SetHided(0);
				bb_AppClass.g_mainMenu.p_startShowing();
			}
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
		bb_std.g_ImageDraw(bb_ResHelper.g_IMAGE_MENU_INTERFACE_LAYER,0.0f,0.0f,0);
		return 0;
	}
	public c_CHelpScreen(){
		m_AfterHideAction=0;
	}
}
