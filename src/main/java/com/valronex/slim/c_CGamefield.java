/*
 * Runs one level of the game. It owns the level, the player, the particle emitters and an
 * interface overlay. p_LoadLevel rebuilds the level and player for m_levelSet/m_levelNum and picks
 * the matching background and music. Each frame p_Update advances the level, player and emitters,
 * and p_Draw layers the background, level, emitters, player and hints. Progress wraps at 36 levels
 * per pack and is capped at pack 5. The music statics m_currentMusic and m_BackSongState are
 * shared: state 2 means playing, state 1 means stopped but resumable.
 */
package com.valronex.slim;

class c_CGamefield extends c_CWidget{
	int m_levelSet;
	int m_levelNum;
	c_CGameInterface m_gameInterface;
	int m_lastTimeUpdate;
	c_Image m_backImage;
	c_CLevel m_level;
	c_CPlayer m_player;
	int m_statMoves;
	int m_levelPlayTime;
	static int m_currentMusic;
	int m_levelHintHelperNeedShow;
	int m_oldLevelNum;
	int m_hintStartTime;
	public c_CGamefield m_new(){
		super.m_new();
		this.m_Emitters=new c_List5().m_new();
		return this;
	}
	public int p_SetHided(int t_hide){
		super.p_SetHided(t_hide);
		if(t_hide==0){
			m_gameInterface.p_startShowing();
			c_CMainMenu.m_PauseBackSong();
			m_ResumeGameMusic();
		}
		m_gameInterface.p_SetHided(t_hide);
		// Resetting the timestamp here keeps hidden time out of m_levelPlayTime on the next
		// p_Update.
		m_lastTimeUpdate=bb_Framework.g_GameTime;
		return 0;
	}
	public int p_Draw(){
		bb_std.g_ImageDraw(m_backImage,0.0f,0.0f,0);
		// Later level drawing is offset by 10,40.
		bb_std.g_SetOrigin(10.0f,40.0f);
		m_level.p_SetSceneScale();
		m_level.p_DrawBeforePlayer();
		bb_std.g_PushGraphicsState();
		c_Enumerator4 t_=m_Emitters.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_CEmitter t_e=t_.p_NextObject();
			t_e.p_Draw();
		}
		bb_std.g_PopGraphicsState();
		bb_std.g_PushGraphicsState();
		// The player is not drawn while a teleport blocks it.
		if(m_player.m_TeleportBlocking==0){
			m_player.p_Draw();
		}
		bb_std.g_PopGraphicsState();
		bb_std.g_PushGraphicsState();
		m_level.p_Draw();
		bb_std.g_PopGraphicsState();
		m_player.p_DrawOnTop();
		m_level.p_DrawHints();
		return 0;
	}
	public int p_LevelComplete(){
		// The next level is unlocked before stars are saved. Example: level 36 of pack 2 unlocks
		// pack 3, level 1. After level 36 of pack 5, level 1 of pack 5 is unlocked.
		int t_newLevel=m_levelNum+1;
		int t_newPack=m_levelSet;
		if(t_newLevel>36){
			t_newLevel=1;
			t_newPack=m_levelSet+1;
			if(t_newPack>5){
				t_newPack=5;
			}
			bb_UserOptions.g_currentUser.m_GameData.p_SetMaxPack(t_newPack);
		}
		bb_UserOptions.g_currentUser.m_GameData.p_SetMaxLevel(t_newPack,t_newLevel);
		bb_UserOptions.g_currentUser.m_GameData.p_SetLevelStar(m_levelSet,m_levelNum,c_CLevelStar.m_starsCollected);
		c_CUserOptions.m_SaveUserList();
		bb_AppClass.g_levelComplete.m_moves=m_statMoves;
		bb_AppClass.g_levelComplete.m_level=m_levelNum;
		bb_AppClass.g_levelComplete.m_time=m_gameInterface.p_GetTimeStr();
		bb_AppClass.g_levelComplete.p_SetHided(0);
		bb_AppClass.g_levelComplete.p_startShowing();
		this.p_SetHided(1);
		return 0;
	}
	public int p_Update(float t_tm){
		m_level.p_Update(t_tm);
		if(m_player.m_TeleportBlocking==0){
			m_player.p_Update(t_tm);
		}
		// the hint button stays hidden while a hint is playing
		if(m_level.p_HintNowShowing()!=0 && (bb_app.g_Millisecs()-m_hintStartTime<=3500 || m_level.p_HintWaitTarget()==0) || m_gameInterface.m_Visible==0){
			m_gameInterface.m_buttonHint.p_SetVisible(0);
		}else{
			m_gameInterface.m_buttonHint.p_SetVisible(1);
		}
		// The on-load hint is retried each frame until p_ShowOnLoadHint returns nonzero, but never
		// while another hint is showing.
		if(m_level.m_hintOnLoadComplete==0 && m_level.p_HintNowShowing()==0){
			m_level.m_hintOnLoadComplete=m_level.p_ShowOnLoadHint();
		}
		c_Enumerator4 t_=m_Emitters.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_CEmitter t_e=t_.p_NextObject();
			t_e.p_Update(t_tm);
			if(t_e.m_Death!=0){
				m_Emitters.p_Remove3(t_e);
			}
		}
		// Play time grows by the game-time delta since the last update or unhide.
		m_levelPlayTime+=bb_Framework.g_GameTime-m_lastTimeUpdate;
		m_lastTimeUpdate=bb_Framework.g_GameTime;
		return 0;
	}
	public int p_SetEnable(int t_enable){
		super.p_SetEnable(t_enable);
		if(t_enable==1){
			c_Enumerator4 t_2=m_Emitters.p_ObjectEnumerator();
			while(t_2.p_HasNext()){
				c_CEmitter t_e=t_2.p_NextObject();
				t_e.m_Pause=0;
				// Resetting m_OldTime stops a resumed emitter from treating the paused time as
				// elapsed.
				t_e.m_OldTime=bb_app.g_Millisecs();
			}
			if(m_player!=null){
				m_player.p_Resume();
			}
		}else{
			c_Enumerator4 t_3=m_Emitters.p_ObjectEnumerator();
			while(t_3.p_HasNext()){
				c_CEmitter t_e2=t_3.p_NextObject();
				t_e2.m_Pause=1;
			}
			if(m_player!=null){
				m_player.p_Pause();
			}
		}
		return 0;
	}
	public int p_AddedToManager(){
		m_gameInterface.p_Resize(0,0,bb_std.g_VirtualDeviceWidth,bb_std.g_VirtualDeviceHeight);
		c_CWidgetManager.m_AddWidget(m_gameInterface);
		return 0;
	}
	public int p_ShowHint(){
		// The level is restarted as a manual restart, which also resets player acceleration. A
		// hint is shown and m_HintsCount decreased only if hints remain.
		this.p_LevelRestart(1);
		m_level.p_DeleteOnLoadHint();
		if(c_CGameInterface.m_HintsCount>0){
			m_hintStartTime=bb_app.g_Millisecs();
			m_level.p_ShowHintBlock();
			c_CGameInterface.m_HintsCount-=1;
		}
		return 0;
	}
	public int p_LevelRestart(int t_manual){
		p_LoadLevel(t_manual);
		return 0;
	}
	public int p_SetNextLevel(){
		m_levelNum+=1;
		if(m_levelNum>36){
			m_levelNum=1;
			m_levelSet+=1;
			// On finishing a pack, the completion screen gets the finished pack number and the
			// game field hides.
			bb_AppClass.g_packComplete.m_pack=m_levelSet-1;
			bb_AppClass.g_packComplete.p_SetHided(0);
			bb_AppClass.g_packComplete.p_startShowing();
			this.p_SetHided(1);
			if(m_levelSet>5){
				m_levelSet=5;
			}
			c_CSelectPack.m_selectedPack=m_levelSet;
		}
		// Integer division gives the level-select screen: levels 1 to 8 map to 0 and level 9 maps
		// to 1.
		c_CSelectLevel.m_selectedScreen=(m_levelNum)/9;
		this.p_LoadLevel(1);
		return 0;
	}
	public int p_LoadLevel(int t_manual){
		// background and music variant alternate every 7 levels
		int t_variant=(int)((float)Math.ceil((float)((m_levelNum)/7)) % 2.0f);
		// The variant changes only at levels 7, 14, 21, 28 and 35, and level 1 always counts.
		// Music is picked again only at those levels.
		if((float)Math.ceil((float)((m_levelNum)/7)) % 2.0f!=(float)Math.ceil((float)((m_levelNum-1)/7)) % 2.0f || m_levelNum==1){
			int t_oldCurrentMusic=m_currentMusic;
			// Base tracks per pack are 1, 3, 5, 3, 5, and the variant adds 0 or 1. Example: pack 3
			// at level 7 gives track 6.
			if(m_levelSet==1){
				m_currentMusic=1;
			}else{
				if(m_levelSet==2){
					m_currentMusic=3;
				}else{
					if(m_levelSet==3){
						m_currentMusic=5;
					}else{
						if(m_levelSet==4){
							m_currentMusic=3;
						}else{
							if(m_levelSet==5){
								m_currentMusic=5;
							}
						}
					}
				}
			}
			m_currentMusic+=t_variant;
			// Music is restarted only if it is already playing and the track changed.
			if(m_BackSongState==2 && m_currentMusic!=t_oldCurrentMusic){
				m_PauseGameMusic();
				m_ResumeGameMusic();
			}
		}
		m_player=new c_CPlayer().m_new();
		if(t_manual!=0){
			c_CPlayer.m_ResetAccel();
		}
		m_level=new c_CLevel().m_new();
		m_level.p_Load3(m_levelSet,m_levelNum);
		m_levelPlayTime=0;
		m_levelHintHelperNeedShow=1;
		m_statMoves=0;
		m_oldLevelNum=m_levelNum;
		// Example: variant 1 in pack 3 gives "IMAGE_GAMEFIELD_BACK_13".
		m_backImage=c_CResManager.m_GetImage("IMAGE_GAMEFIELD_BACK_"+String.valueOf(t_variant)+String.valueOf(m_levelSet),0);
		return 0;
	}
	static int m_BackSongState;
	public static int m_ResumeGameMusic(){
		// Music resumes only from the stopped state 1 and when music is enabled, so calling this
		// while playing does nothing.
		if(m_BackSongState==1 && c_COptions.m_musicEnabled!=0){
			String t_aSong="music/"+String.valueOf(m_currentMusic);
			bb_std_lang.print("RESUME "+t_aSong);
			bb_audio.g_PlayMusic(t_aSong+".mp3",1);
			m_BackSongState=2;
		}
		return 0;
	}
	public static int m_PauseGameMusic(){
		if(m_BackSongState==2){
			bb_audio.g_StopMusic();
			m_BackSongState=1;
			bb_std_lang.print("Stop music game");
		}
		return 0;
	}
	public c_CGamefield(){
		m_levelSet=3;
		m_levelNum=34;
		m_gameInterface=new c_CGameInterface().m_new();
		m_lastTimeUpdate=0;
		m_backImage=null;
		m_level=null;
		m_player=null;
		m_statMoves=0;
		m_levelPlayTime=0;
		m_levelHintHelperNeedShow=0;
		m_oldLevelNum=0;
		m_hintStartTime=0;
	}
}
