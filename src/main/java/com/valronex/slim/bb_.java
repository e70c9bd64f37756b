/*
 * Sets the program's shared static state to start values and starts the application object. bbInit
 * writes one value into each listed global of the screen, resource, font, widget, option and
 * graphics holder classes. Loaded images, sounds, effects, fonts and screens get null, the
 * resource and widget managers get new collections, and counters and timers get zero. Settings
 * such as the virtual screen size and hint count get fixed defaults. bbMain only constructs c_CApp
 * through m_new and drops the reference, and both methods return 0 in every case.
 */
package com.valronex.slim;

/**
 * Has no fields of its own; both methods are static and take no arguments.
 */
class bb_ {
    /**
     * Builds the application object through c_CApp's m_new and keeps no reference to it in this
     * class; the result is always 0.
     */
    public static int bbMain() {
        new c_CApp().m_new();
        return 0;
    }

    /**
     * Runs straight through with no branches and no reads of earlier values, so each call puts
     * every listed global back to the same start value and drops whatever objects the globals held
     * before; returns 0.
     */
    public static int bbInit() {
        bb_app.g__app = null;
        bb_app.g__delegate = null;
        // The game object is the one value in this method taken from another call rather than set
        // to a constant, null or a new object.
        bb_app.g__game = BBGame.Game();
        bb_graphics.g_device = null;
        // A new graphics context is made here even though the graphics, render, audio and input
        // device globals are all set to null.
        bb_graphics.g_context = new c_GraphicsContext().m_new();
        c_Image.m_DefaultFlags = 0;
        bb_audio.g_device = null;
        bb_input.g_device = null;
        bb_graphics.g_renderDevice = null;
        bb_app.g__updateRate = 0;
        bb_std.g_VirtualDeviceWidth = 640;
        bb_std.g_VirtualDeviceHeight = 480;
        // g_LanguageMax must be assigned before the next line, because stringArray is sized from
        // it: the text table gets 300 slots, indexed 0 to 299.
        bb_language.g_LanguageMax = 300;
        bb_language.g_LangText = bb_std_lang.stringArray(bb_language.g_LanguageMax);
        // The resource manager begins with a new resource list, a new list of scopes to load, and
        // both integer and float loading progress values at zero.
        c_CResManager.m_Resources = new c_List().m_new();
        c_CResManager.m_ScopesToLoad = new c_StringList().m_new2();
        c_CResManager.m_LoadingProcess = 0;
        c_CResManager.m_LoadingMax = 0;
        c_CResManager.m_LoadingDrawed = 0.0f;
        c_CResManager.m_LoadingPos = 0.0f;
        // Fonts, the loading object and the game field start unset, the ad URL flag starts false,
        // and the framework update time, game times and time step start at zero.
        bb_ResHelper.g_FONT_MAIN = null;
        bb_ResHelper.g_FONT_POINTS = null;
        bb_ResHelper.g_FONT_BUTTON = null;
        bb_ResHelper.g_FONT_SMALL = null;
        c_CWidgetManager.m_DefaultFont = null;
        c_CButtonWidget.m_DefaultFont = null;
        c_CResManager.m_Loading = null;
        c_CGameAdControl.m_OpenUrlonSuspend = false;
        bb_AppClass.g_gameField = null;
        c_CFramework.m_UpdateTime = 0;
        bb_Framework.g_GameTime = 0;
        bb_Framework.g_GameTimeOld = 0;
        c_CFramework.m_dt_ = 0.0f;
        bb_FontClass.g_gCurrentFont = null;
        // No modal widget is set at start, and the widget list is a new list object.
        c_CWidgetManager.m_TopModalWidget = null;
        c_CWidgetManager.m_WidgetsList = new c_List3().m_new();
        // Thirty-one slots for the last pressed widget, each null until filled, since Java fills a
        // new object array with nulls.
        c_CWidgetManager.m_LastDownWidgetA = new c_CWidget[31];
        c_CApp.m_InitComplete = 0;
        // Each image, sound and particle effect handle from here down to the last menu image is
        // cleared to null, so each holds null until something assigns it a loaded object.
        bb_ResHelper.g_IMAGE_GAMEFIELD_BACK_EMPTY = null;
        bb_ResHelper.g_IMAGE_GAMEFIELD_HINT_HAND = null;
        bb_ResHelper.g_IMAGE_GAMEFIELD_BACK_01 = null;
        bb_ResHelper.g_IMAGE_GAMEFIELD_BACK_11 = null;
        bb_ResHelper.g_IMAGE_GAMEFIELD_BACK_02 = null;
        bb_ResHelper.g_IMAGE_GAMEFIELD_BACK_12 = null;
        bb_ResHelper.g_IMAGE_GAMEFIELD_BACK_03 = null;
        bb_ResHelper.g_IMAGE_GAMEFIELD_BACK_13 = null;
        bb_ResHelper.g_IMAGE_GAMEFIELD_BACK_04 = null;
        bb_ResHelper.g_IMAGE_GAMEFIELD_BACK_14 = null;
        bb_ResHelper.g_IMAGE_GAMEFIELD_BACK_05 = null;
        bb_ResHelper.g_IMAGE_GAMEFIELD_BACK_15 = null;
        bb_ResHelper.g_IMAGE_OBJECT_DEATH = null;
        bb_ResHelper.g_IMAGE_OBJECT_MOVEDHOR = null;
        bb_ResHelper.g_IMAGE_OBJECT_MOVEDVER = null;
        bb_ResHelper.g_IMAGE_OBJECT_STOPPER = null;
        bb_ResHelper.g_IMAGE_OBJECT_BLOCK = null;
        bb_ResHelper.g_IMAGE_OBJECT_BLOCK1 = null;
        bb_ResHelper.g_IMAGE_OBJECT_BLOCK2 = null;
        bb_ResHelper.g_IMAGE_OBJECT_BLOCK3 = null;
        bb_ResHelper.g_IMAGE_OBJECT_BLOCK4 = null;
        bb_ResHelper.g_IMAGE_OBJECT_BLOCK5 = null;
        bb_ResHelper.g_IMAGE_OBJECT_SWITCH_ON_1 = null;
        bb_ResHelper.g_IMAGE_OBJECT_SWITCH_ON_2 = null;
        bb_ResHelper.g_IMAGE_OBJECT_SWITCH_ON_3 = null;
        bb_ResHelper.g_IMAGE_OBJECT_SWITCH_ON_4 = null;
        bb_ResHelper.g_IMAGE_OBJECT_STEP1 = null;
        bb_ResHelper.g_IMAGE_OBJECT_STEP2 = null;
        bb_ResHelper.g_IMAGE_OBJECT_STEP3 = null;
        bb_ResHelper.g_IMAGE_OBJECT_KEY = null;
        bb_ResHelper.g_IMAGE_OBJECT_LOCKER = null;
        bb_ResHelper.g_IMAGE_OBJECT_BLOCK_TO_HIDE = null;
        bb_ResHelper.g_IMAGE_OBJECT_BLOCK_TO_HIDE_INVISIBLE = null;
        bb_ResHelper.g_IMAGE_OBJECT_FINISH = null;
        bb_ResHelper.g_IMAGE_OBJECT_STAR = null;
        bb_ResHelper.g_IMAGE_OBJECT_ARROW = null;
        bb_ResHelper.g_IMAGE_OBJECT_PLAYER_MOVE = null;
        bb_ResHelper.g_IMAGE_OBJECT_TELEPORT_1 = null;
        bb_ResHelper.g_IMAGE_OBJECT_TELEPORT_2 = null;
        bb_ResHelper.g_IMAGE_OBJECT_TELEPORT_3 = null;
        bb_ResHelper.g_IMAGE_HINT_HELPER = null;
        bb_ResHelper.g_IMAGE_HINT_BALL = null;
        bb_ResHelper.g_IMAGE_HINT_TARGET = null;
        bb_ResHelper.g_IMAGE_HINT_GOOD = null;
        bb_ResHelper.g_IMAGE_HINT_R = null;
        bb_ResHelper.g_IMAGE_HINT_L = null;
        bb_ResHelper.g_IMAGE_HINT_D = null;
        bb_ResHelper.g_IMAGE_HINT_U = null;
        bb_ResHelper.g_IMAGE_HINT_BOX = null;
        bb_ResHelper.g_IMAGE_HINT_CLOUD = null;
        bb_ResHelper.g_IMAGE_HINT_DEATH = null;
        bb_ResHelper.g_IMAGE_HINT_EAT_BERRY = null;
        bb_ResHelper.g_IMAGE_HINT_EAT_KEY = null;
        bb_ResHelper.g_IMAGE_HINT_EXIT = null;
        bb_ResHelper.g_IMAGE_HINT_FIND_CUBE = null;
        bb_ResHelper.g_IMAGE_HINT_LAMP = null;
        bb_ResHelper.g_IMAGE_HINT_MOVE_BOX = null;
        bb_ResHelper.g_IMAGE_HINT_MOVE_DOWN = null;
        bb_ResHelper.g_IMAGE_HINT_MOVE_LEFT = null;
        bb_ResHelper.g_IMAGE_HINT_MOVE_RIGHT = null;
        bb_ResHelper.g_IMAGE_HINT_MOVE_UP = null;
        bb_ResHelper.g_IMAGE_HINT_PIECE_RIGHT = null;
        bb_ResHelper.g_IMAGE_HINT_PIECE_UP = null;
        bb_ResHelper.g_IMAGE_HINT_REMOVE_CUBE = null;
        bb_ResHelper.g_IMAGE_HINT_STEP = null;
        bb_ResHelper.g_IMAGE_HINT_SWITCH = null;
        bb_ResHelper.g_IMAGE_HINT_SWITCHES = null;
        bb_ResHelper.g_IMAGE_HINT_TELEPORT = null;
        bb_ResHelper.g_IMAGE_HINT_TELEPORT_MOVE = null;
        bb_ResHelper.g_IMAGE_HINT_TELEPORT_RED = null;
        bb_ResHelper.g_IMAGE_HINT_TELEPORT_RED_BLUE = null;
        bb_ResHelper.g_IMAGE_HINT_PARTICLE = null;
        bb_ResHelper.g_IMAGE_PLAYER_MAIN = null;
        bb_ResHelper.g_IMAGE_PLAYER_FLY_DN = null;
        bb_ResHelper.g_IMAGE_PLAYER_FLY_UP = null;
        bb_ResHelper.g_IMAGE_PLAYER_SWALLOW = null;
        bb_ResHelper.g_IMAGE_PLAYER_STOP_RIGHT = null;
        bb_ResHelper.g_IMAGE_PLAYER_STOP_LEFT = null;
        bb_ResHelper.g_IMAGE_PLAYER_STOP_DOWN = null;
        bb_ResHelper.g_IMAGE_PLAYER_STOP_UP = null;
        bb_ResHelper.g_IMAGE_PLAYER_IDLE = null;
        bb_ResHelper.g_IMAGE_PLAYER_AIM_DOWN = null;
        bb_ResHelper.g_IMAGE_PLAYER_AIM_UP = null;
        bb_ResHelper.g_IMAGE_PLAYER_AIM_RIGHT = null;
        bb_ResHelper.g_IMAGE_PLAYER_SAD = null;
        bb_ResHelper.g_SOUND_STAR_1 = null;
        bb_ResHelper.g_SOUND_STAR_2 = null;
        bb_ResHelper.g_SOUND_STAR_3 = null;
        bb_ResHelper.g_SOUND_TELEPORT_1 = null;
        bb_ResHelper.g_SOUND_TELEPORT_2 = null;
        bb_ResHelper.g_SOUND_TELEPORT_3 = null;
        bb_ResHelper.g_SOUND_BONUSEAT = null;
        bb_ResHelper.g_SOUND_SHOW_1 = null;
        bb_ResHelper.g_SOUND_SHOW_2 = null;
        bb_ResHelper.g_SOUND_HIDE_1 = null;
        bb_ResHelper.g_SOUND_HIDE_2 = null;
        bb_ResHelper.g_SOUND_LEVELEND = null;
        bb_ResHelper.g_SOUND_STOPPER = null;
        bb_ResHelper.g_SOUND_ADDBL_1 = null;
        bb_ResHelper.g_SOUND_ADDBL_2 = null;
        bb_ResHelper.g_SOUND_FALL_GG = null;
        bb_ResHelper.g_SOUND_MOVED = null;
        bb_ResHelper.g_SOUND_WALL = null;
        bb_ResHelper.g_SOUND_HELLOW = null;
        bb_ResHelper.g_SOUND_MOVE_1 = null;
        bb_ResHelper.g_SOUND_MOVE_2 = null;
        bb_ResHelper.g_SOUND_MOVE_3 = null;
        bb_ResHelper.g_SOUND_MOVE_4 = null;
        bb_ResHelper.g_SOUND_MOVE_5 = null;
        bb_ResHelper.g_SOUND_MOVE_6 = null;
        bb_ResHelper.g_SOUND_MOVE_7 = null;
        bb_ResHelper.g_SOUND_MOVE_8 = null;
        bb_ResHelper.g_SOUND_MOVE_9 = null;
        bb_ResHelper.g_IMAGE_PARTICLE_03 = null;
        bb_ResHelper.g_IMAGE_PARTICLE_04 = null;
        bb_ResHelper.g_IMAGE_PARTICLE_10 = null;
        bb_ResHelper.g_IMAGE_PARTICLE_01 = null;
        bb_ResHelper.g_IMAGE_PARTICLE_02 = null;
        bb_ResHelper.g_IMAGE_PARTICLE_05 = null;
        bb_ResHelper.g_IMAGE_PARTICLE_06 = null;
        bb_ResHelper.g_IMAGE_PARTICLE_07 = null;
        bb_ResHelper.g_IMAGE_PARTICLE_08 = null;
        bb_ResHelper.g_EFFECT_PLAYER = null;
        bb_ResHelper.g_EFFECT_STAR = null;
        bb_ResHelper.g_EFFECT_KEY = null;
        bb_ResHelper.g_EFFECT_EXIT = null;
        bb_ResHelper.g_EFFECT_STARS = null;
        bb_ResHelper.g_EFFECT_ICE = null;
        bb_ResHelper.g_EFFECT_HERO = null;
        bb_ResHelper.g_EFFECT_TELER = null;
        bb_ResHelper.g_EFFECT_TELEB = null;
        bb_ResHelper.g_EFFECT_STOP = null;
        bb_ResHelper.g_EFFECT_STEP = null;
        bb_ResHelper.g_IMAGE_DIALOG = null;
        bb_ResHelper.g_IMAGE_MENU_ACHIEVEMENT = null;
        bb_ResHelper.g_IMAGE_MENU_ACHIVEMENTS = null;
        bb_ResHelper.g_IMAGE_MENU_BACK_FX = null;
        bb_ResHelper.g_IMAGE_MENU_BUTTON = null;
        bb_ResHelper.g_IMAGE_MENU_BUTTON_SOCIAL = null;
        bb_ResHelper.g_IMAGE_MENU_CLOSE = null;
        bb_ResHelper.g_IMAGE_MENU_COMLETED_L = null;
        bb_ResHelper.g_IMAGE_MENU_EXIT = null;
        bb_ResHelper.g_IMAGE_MENU_FACEBOOK = null;
        bb_ResHelper.g_IMAGE_MENU_FB = null;
        bb_ResHelper.g_IMAGE_MENU_GF_HINT = null;
        bb_ResHelper.g_IMAGE_MENU_GF_MAIN = null;
        bb_ResHelper.g_IMAGE_MENU_GF_PAUSE = null;
        bb_ResHelper.g_IMAGE_MENU_HELP_SCREEN = null;
        bb_ResHelper.g_IMAGE_MENU_HELP_BUTTON = null;
        bb_ResHelper.g_IMAGE_MENU_INTERFACE_LAYER = null;
        bb_ResHelper.g_IMAGE_MENU_LANG_ENG = null;
        bb_ResHelper.g_IMAGE_MENU_LANG_RUS = null;
        bb_ResHelper.g_IMAGE_MENU_LEVEL_BORD = null;
        bb_ResHelper.g_IMAGE_MENU_LEVEL_COMPLETED = null;
        bb_ResHelper.g_IMAGE_MENU_LEVEL_L = null;
        bb_ResHelper.g_IMAGE_MENU_LEVEL_PLAY = null;
        bb_ResHelper.g_IMAGE_MENU_LOCKER = null;
        bb_ResHelper.g_IMAGE_MENU_MAIN_MENU = null;
        bb_ResHelper.g_IMAGE_MENU_MAINLOGO = null;
        bb_ResHelper.g_IMAGE_MENU_MAINLOGOADD = null;
        bb_ResHelper.g_IMAGE_MENU_MENU_BACK = null;
        bb_ResHelper.g_IMAGE_MENU_MENU_HOME = null;
        bb_ResHelper.g_IMAGE_MENU_MENU_PLAY = null;
        bb_ResHelper.g_IMAGE_MENU_MENU_REPLAY = null;
        bb_ResHelper.g_IMAGE_MENU_MOREGAMES = null;
        bb_ResHelper.g_IMAGE_MENU_OPT_MUS_OFF = null;
        bb_ResHelper.g_IMAGE_MENU_OPT_MUS_ON = null;
        bb_ResHelper.g_IMAGE_MENU_OPT_SND_OFF = null;
        bb_ResHelper.g_IMAGE_MENU_OPT_SND_ON = null;
        bb_ResHelper.g_IMAGE_MENU_OPTIONS = null;
        bb_ResHelper.g_IMAGE_MENU_PLAY = null;
        bb_ResHelper.g_IMAGE_MENU_PACK_L = null;
        bb_ResHelper.g_IMAGE_MENU_PLAYFX = null;
        bb_ResHelper.g_IMAGE_MENU_RATEME = null;
        bb_ResHelper.g_IMAGE_MENU_SCROLL_LEFT = null;
        bb_ResHelper.g_IMAGE_MENU_SCROLL_POINT = null;
        bb_ResHelper.g_IMAGE_MENU_SCROLL_RIGHT = null;
        bb_ResHelper.g_IMAGE_MENU_SCROLL_SELECT = null;
        bb_ResHelper.g_IMAGE_MENU_SET_01 = null;
        bb_ResHelper.g_IMAGE_MENU_SET_02 = null;
        bb_ResHelper.g_IMAGE_MENU_SET_03 = null;
        bb_ResHelper.g_IMAGE_MENU_SET_04 = null;
        bb_ResHelper.g_IMAGE_MENU_SET_05 = null;
        bb_ResHelper.g_IMAGE_MENU_SET_PLAY = null;
        bb_ResHelper.g_IMAGE_MENU_STAR = null;
        bb_ResHelper.g_IMAGE_MENU_STAR_COMPLETE = null;
        bb_ResHelper.g_IMAGE_MENU_TW = null;
        bb_ResHelper.g_IMAGE_MENU_TWITTER = null;
        bb_ResHelper.g_IMAGE_MENU_INAPPS = null;
        bb_ResHelper.g_IMAGE_MENU_AD_1 = null;
        bb_ResHelper.g_IMAGE_MENU_AD_2 = null;
        bb_ResHelper.g_IMAGE_MENU_AD_3 = null;
        bb_ResHelper.g_IMAGE_MENU_INSTALL = null;
        bb_ResHelper.g_IMAGE_MENU_RATEME_AD = null;
        bb_ResHelper.g_IMAGE_MENU_RATEME_BUTTON = null;
        bb_ResHelper.g_IMAGE_MENU_SKIP = null;
        // User list, current user and ad object start null; c_CUserOptions.m_CurrentUser and
        // bb_UserOptions.g_currentUser are two separate fields, and both are cleared here.
        c_CGameAdControl.m_gameAd = null;
        c_CUserOptions.m_UserList = null;
        c_CUserOptions.m_CurrentUser = null;
        bb_UserOptions.g_currentUser = null;
        // Settings are int flags rather than booleans: sound and music start on as 1, language
        // choice 1, pack 1, level screen 0, global sound 1 and hint count 10.
        c_COptions.m_soundEnabled = 1;
        c_COptions.m_musicEnabled = 1;
        c_COptions.m_selectedLang = 1;
        c_CSelectPack.m_selectedPack = 1;
        c_CSelectLevel.m_selectedScreen = 0;
        c_CRateMe.m_RateMeClicked = 0;
        // Four ad-click entries, all 0 from Java's default for a new int array.
        c_CGamePromo.m_AdClicked = new int[4];
        c_CGameInterface.m_HintsCount = 10;
        bb_AppClass.g_mainMenu = null;
        bb_std.g_globalSoundEnable = 1;
        bb_AppClass.g_options = null;
        bb_AppClass.g_selectPack = null;
        bb_AppClass.g_packComplete = null;
        bb_AppClass.g_levelComplete = null;
        bb_AppClass.g_selectLevel = null;
        // The back song state starts differently per screen: 0 for the main menu, 1 for the game
        // field, with current music 1.
        c_CMainMenu.m_BackSongState = 0;
        c_CGamefield.m_BackSongState = 1;
        c_CGamefield.m_currentMusic = 1;
        bb_AppClass.g_pauseMenu = null;
        bb_AppClass.g_helpScreen = null;
        c_CApp.m_Game = null;
        c_CFramework.m_firstFrame = 1;
        // Scale starts at 1.0 on both axes and rotation at 0.0, alongside a first-frame flag set
        // to 1 just above.
        bb_std.g_ScaleX = 1.0f;
        bb_std.g_ScaleY = 1.0f;
        bb_std.g_RotateAngle = 0.0f;
        // The graphics state stack object and its depth counter are set together, the depth
        // starting at 0.
        c_CGraphicsState.m_stack = new c_Stack().m_new();
        c_CGraphicsState.m_Depth = 0;
        c_CWidgetManager.m_originx = 0.0f;
        c_CWidgetManager.m_originy = 0.0f;
        // m_NIL is assigned only after the stack on the earlier line has already been constructed.
        c_Stack.m_NIL = null;
        c_CParticle.m_ParticlesCount = 0;
        // The random seed is the fixed value 1234, not taken from the clock, so every run begins
        // from the same seed.
        bb_random.g_Seed = 1234;
        c_CParticle.m_GlowImage = null;
        // The shadow color comes from g_ColorRGB, giving channels 60, 60, 60 with UseAlpha 0 and
        // alpha left as c_CColor's m_new sets it.
        bb_Color.g_ShadowColor = bb_Color.g_ColorRGB(60, 60, 60);
        // Map width and height start at 0.0; the last sound channel, stars collected and player
        // start acceleration also start at zero.
        c_CLevel.m_mapW = 0.0f;
        c_CLevel.m_mapH = 0.0f;
        bb_std.g_LastSoundPlayChannel = 0;
        c_CLevelStar.m_starsCollected = 0;
        c_CPlayer.m_startAccelX = 0.0f;
        c_CPlayer.m_startAccelY = 0.0f;
        c_CDialogHelper.m_xml_ = null;
        // Store page link strings for rating and for three promotional entries, kept as plain
        // constants.
        c_CLinks.m_Rate_Android = "https://play.google.com/store/apps/details?id=com.example.game";
        c_CLinks.m_AD_1_Android = "https://play.google.com/store/apps/details?id=com.example.promogame1";
        c_CLinks.m_AD_2_Android = "https://play.google.com/store/apps/details?id=com.example.promogame2";
        c_CLinks.m_AD_3_Android = "https://play.google.com/store/apps/details?id=com.example.promogame3";
        // Hint timer and main-menu back song start at 0, and g_inter starts at 1, the one
        // bb_AppClass field here not set to null.
        c_CBuyHint.m_timeToHint = 0;
        c_CMainMenu.m_BackSong = 0;
        bb_AppClass.g_inter = 1;
        return 0;
    }
}
