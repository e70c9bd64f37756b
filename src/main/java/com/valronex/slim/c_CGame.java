/*
 * Root game widget that holds the game field. On the first update after game time passes 1 ms, it
 * opens either the main menu or level 1.
 */
package com.valronex.slim;

class c_CGame extends c_CWidget
{
	int m_mainMenuFirstShow;
	public c_CGame(){
		m_mainMenuFirstShow = 0;
	}
	public c_CGame m_new(){
		super.m_new();
		return this;
	}
	public int p_AddedToManager(){
		m_Widgets.p_AddLast4(bb_AppClass.g_gameField);
		return 0;
	}
	public int p_Update(float t_dt){
		if (bb_Framework.g_GameTime>1 && m_mainMenuFirstShow==0) {
			int t_maxOpenedPack = bb_UserOptions.g_currentUser.m_GameData.p_GetMaxOpenedPack();
			int t_maxOpenedLevel = bb_UserOptions.g_currentUser.m_GameData.p_GetPackLevel(t_maxOpenedPack);
			// A player whose progress is still pack 1, level 1 skips the menu and starts level 1
			// of set 1.
			if (t_maxOpenedLevel==1 && t_maxOpenedPack==1) {
				bb_AppClass.g_inter=0;
				bb_AppClass.g_gameField.m_levelNum=1;
				bb_AppClass.g_gameField.m_levelSet=1;
			}
			m_mainMenuFirstShow=1;
			if (bb_AppClass.g_inter==1) {
				bb_AppClass.g_mainMenu.p_startShowing();
				bb_AppClass.g_mainMenu.p_SetHided(0);
			}else{
				bb_AppClass.g_gameField.p_LoadLevel(1);
				bb_AppClass.g_gameField.p_SetHided(0);
			}
		}
		return 0;
	}
}
