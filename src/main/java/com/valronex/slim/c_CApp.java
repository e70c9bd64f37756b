/*
 * Application entry point. p_OnCreate sets 60 updates per second and a 640x480 virtual screen,
 * registers res.xml and loads the "Init" scope at once. It then queues the "Game" and "Menu"
 * scopes and installs a loading window. Each p_OnRender checks whether init is still pending and
 * loading has finished (m_LoadingProcess is 0), and only then runs p_Init once. p_Init extracts
 * the queued resources and builds the screen widgets. Updates and rendering are delegated to
 * c_CFramework.
 */
package com.valronex.slim;

class c_CApp extends c_App{
	static c_CGame m_Game;
	static int m_InitComplete;
	public c_CApp(){
	}
	public c_CApp m_new(){
		super.m_new();
		return this;
	}
	public int p_OnCreate(){
		bb_app.g_SetUpdateRate(60);
		bb_std.g_VirtualDeviceWidth=640;
		bb_std.g_VirtualDeviceHeight=480;
		bb_language.g_LanguageInit();
		bb_ResManager.g_AddRes("res.xml");
		c_CResManager.m_LoadScope("Init");
		// The Init scope is loaded and extracted before the default fonts are taken from
		// bb_ResHelper, so those fonts are read only after the extraction step.
		c_CResManager.m_DoLoading(1);
		bb_ResHelper.g_ResExtractInitScope();
		c_CWidgetManager.m_DefaultFont=bb_ResHelper.g_FONT_MAIN;
		c_CButtonWidget.m_DefaultFont=bb_ResHelper.g_FONT_BUTTON;
		// These scopes are only queued here; p_Init extracts them once p_OnRender sees
		// m_LoadingProcess at 0.
		c_CResManager.m_LoadScope("Game");
		c_CResManager.m_LoadScope("Menu");
		c_CResManager.m_Loading=new c_CLoadingWindow().m_new();
		return 0;
	}
	public int p_OnSuspend(){
		bb_std_lang.print("Suspend");
		if (c_CGameAdControl.m_OpenUrlonSuspend) {
			bb_std_lang.print("CGameAdControl.OpenUrlonSuspend = True");
		}
		// The flag is tested a second time, here to decide whether to open the fixed web address.
		// That happens only when m_levelSet is above 1 or m_levelNum is above 16.
		if (c_CGameAdControl.m_OpenUrlonSuspend) {
			// For example, set 1 with level 17 opens the address; set 1 with level 16 does not.
			if (bb_AppClass.g_gameField.m_levelSet>1 || bb_AppClass.g_gameField.m_levelNum>16) {
				bb_app.g_OpenUrl("http://publisher.example/android.html");
			}
		}
		return 0;
	}
	public int p_OnUpdate(){
		c_CFramework.m_OnUpdate();
		return 0;
	}
	public int p_Init(){
		bb_ResHelper.g_ResExtractGameScope();
		bb_ResHelper.g_ResExtractMenuScope();
		c_CGameAdControl.m_Init();
		c_CUserOptions.m_LoadUserList();
		// Each screen is created full-size, added to the widget manager and hidden at once.
		// c_CGame, added last, is the only widget here that is not hidden.
		bb_AppClass.g_mainMenu=new c_CMainMenu().m_new();
		bb_AppClass.g_mainMenu.p_Resize(0,0,bb_std.g_VirtualDeviceWidth,bb_std.g_VirtualDeviceHeight);
		c_CWidgetManager.m_AddWidget(bb_AppClass.g_mainMenu);
		bb_AppClass.g_mainMenu.p_SetHided(1);
		bb_AppClass.g_options=new c_COptions().m_new();
		bb_AppClass.g_options.p_Resize(0,0,bb_std.g_VirtualDeviceWidth,bb_std.g_VirtualDeviceHeight);
		c_CWidgetManager.m_AddWidget(bb_AppClass.g_options);
		bb_AppClass.g_options.p_SetHided(1);
		bb_AppClass.g_selectPack=new c_CSelectPack().m_new();
		bb_AppClass.g_selectPack.p_Resize(0,0,bb_std.g_VirtualDeviceWidth,bb_std.g_VirtualDeviceHeight);
		c_CWidgetManager.m_AddWidget(bb_AppClass.g_selectPack);
		bb_AppClass.g_selectPack.p_SetHided(1);
		bb_AppClass.g_packComplete=new c_CPackComplete().m_new();
		bb_AppClass.g_packComplete.p_Resize(0,0,bb_std.g_VirtualDeviceWidth,bb_std.g_VirtualDeviceHeight);
		c_CWidgetManager.m_AddWidget(bb_AppClass.g_packComplete);
		bb_AppClass.g_packComplete.p_SetHided(1);
		bb_AppClass.g_levelComplete=new c_CLevelComplete().m_new();
		bb_AppClass.g_levelComplete.p_Resize(0,0,bb_std.g_VirtualDeviceWidth,bb_std.g_VirtualDeviceHeight);
		c_CWidgetManager.m_AddWidget(bb_AppClass.g_levelComplete);
		bb_AppClass.g_levelComplete.p_SetHided(1);
		bb_AppClass.g_selectLevel=new c_CSelectLevel().m_new();
		bb_AppClass.g_selectLevel.p_Resize(0,0,bb_std.g_VirtualDeviceWidth,bb_std.g_VirtualDeviceHeight);
		c_CWidgetManager.m_AddWidget(bb_AppClass.g_selectLevel);
		bb_AppClass.g_selectLevel.p_SetHided(1);
		bb_AppClass.g_gameField=new c_CGamefield().m_new();
		bb_AppClass.g_gameField.p_Resize(0,0,bb_std.g_VirtualDeviceWidth,bb_std.g_VirtualDeviceHeight);
		c_CWidgetManager.m_AddWidget(bb_AppClass.g_gameField);
		bb_AppClass.g_gameField.p_SetHided(1);
		bb_AppClass.g_pauseMenu=new c_CPauseMenu().m_new();
		bb_AppClass.g_pauseMenu.p_Resize(0,0,bb_std.g_VirtualDeviceWidth,bb_std.g_VirtualDeviceHeight);
		c_CWidgetManager.m_AddWidget(bb_AppClass.g_pauseMenu);
		bb_AppClass.g_pauseMenu.p_SetHided(1);
		bb_AppClass.g_helpScreen=new c_CHelpScreen().m_new();
		bb_AppClass.g_helpScreen.p_Resize(0,0,bb_std.g_VirtualDeviceWidth,bb_std.g_VirtualDeviceHeight);
		c_CWidgetManager.m_AddWidget(bb_AppClass.g_helpScreen);
		bb_AppClass.g_helpScreen.p_SetHided(1);
		c_CApp.m_Game=new c_CGame().m_new();
		c_CApp.m_Game.p_Resize(0,0,bb_std.g_VirtualDeviceWidth,bb_std.g_VirtualDeviceHeight);
		c_CWidgetManager.m_AddWidget(c_CApp.m_Game);
		// Setting this flag last keeps p_OnRender from calling p_Init again on later frames.
		c_CApp.m_InitComplete=1;
		return 0;
	}
	public int p_OnRender(){
		// Init waits until both the flag is clear and the resource manager's loading value is 0.
		// Frames before that only run the framework render.
		if (c_CApp.m_InitComplete==0 && c_CResManager.m_LoadingProcess==0) {
			p_Init();
		}
		c_CFramework.m_OnRender();
		return 0;
	}
}
