/*
 * In-game top bar window with hint and pause buttons. It draws the level number, the elapsed play
 * time and the shared hint count, and after a minute of play it may show a pulsing hint hand.
 * Button presses and the two hot keys all go through p_DePress.
 */
package com.valronex.slim;

class c_CGameInterface extends c_CWindow
{
	static int m_HintsCount;
	c_CButtonWidget m_buttonHint;
	public c_CGameInterface(){
		m_buttonHint = null;
	}
	public c_CGameInterface m_new(){
		super.m_new();
		m_id = "window_gameinterface";
		return this;
	}
	
	public String p_GetTimeStr(){
		// Formats whole seconds as minutes:seconds with hours dropped; for example, 125 s gives
		// "2:05".
		int t_time = (int)Math.ceil(bb_AppClass.g_gameField.m_levelPlayTime/1000);
		String t_seconds = String.valueOf(t_time % 60);
		if (t_seconds.length()==1) {
			t_seconds = "0" + t_seconds;
		}
		String t_minutes = String.valueOf(((int)Math.ceil(t_time / 60)) % 60);
		return t_minutes + ":" + t_seconds;
	}
	
	public int p_Draw(){
		bb_std.g_ImageDraw(bb_ResHelper.g_IMAGE_MENU_GF_MAIN,0.0f,0.0f,0);
		bb_FontClass.g_TextDraw(String.valueOf(bb_AppClass.g_gameField.m_levelNum),10.0f,0.0f);
		bb_FontClass.g_TextDraw(p_GetTimeStr(),130.0f,0.0f);
		bb_FontClass.g_TextDraw(String.valueOf(m_HintsCount),450.0f,0.0f);
		if (bb_AppClass.g_gameField.m_levelPlayTime>60000 && bb_AppClass.g_gameField.m_levelHintHelperNeedShow!=0) {
			// Centering the handle makes the pulse scale around the image's middle. The scale runs
			// from 0.7 to 0.9 and, with the angle in degrees at ms/3, repeats every 540 ms.
			bb_ResHelper.g_IMAGE_GAMEFIELD_HINT_HAND.p_SetHandle(bb_ResHelper.g_IMAGE_GAMEFIELD_HINT_HAND.p_Width() / 2,bb_ResHelper.g_IMAGE_GAMEFIELD_HINT_HAND.p_Height() / 2);
			bb_std.g_SetScale(bb_math.g_Abs2((float)Math.sin(bb_app.g_Millisecs() / 3 * bb_std_lang.D2R)) * 0.2f + 0.7f,bb_math.g_Abs2((float)Math.sin(bb_app.g_Millisecs() / 3 * bb_std_lang.D2R)) * 0.2f + 0.7f);
			bb_std.g_ImageDraw(bb_ResHelper.g_IMAGE_GAMEFIELD_HINT_HAND,500.0f,80.0f,0);
		}
		return 0;
	}
	
	public int p_DePress(int t_pID){
		if (t_pID==1) {
			bb_AppClass.g_gameField.m_levelHintHelperNeedShow=0;
			// Pressing hint hides the helper hand; with no hints left, it opens the buy screen
			// instead.
			if (m_HintsCount>0) {
				bb_AppClass.g_gameField.p_ShowHint();
			}else{
				c_CBuyHint.m_Show();
			}
		}else{
			if (t_pID==2) {
				bb_AppClass.g_gameField.p_SetEnable(0);
				bb_AppClass.g_pauseMenu.p_SetHided(0);
				bb_AppClass.g_pauseMenu.p_startShowing();
			}
		}
		return 0;
	}
	
	public int p_Update(float t_dt){
		super.p_Update(t_dt);
		// Keys act only while the pause menu is hidden: code 27 works as the pause button and code
		// 72 as the hint button.
		if (bb_AppClass.g_pauseMenu.m_Visible==0) {
			if (bb_input.g_KeyHit(27)!=0) {
				p_DePress(2);
			}
			if (bb_input.g_KeyHit(72)!=0) {
				p_DePress(1);
			}
		}
		return 0;
	}
	
	public int p_AddedToManager(){
		// Button ids 1 and 2 are the values p_DePress dispatches on.
		m_buttonHint = bb_DialogHelper.g_AddButton(this,"hint",1,1);
		bb_DialogHelper.g_AddButton(this,"pause",2,1);
		return 0;
	}
}
