/*
 * Controls and draws the player piece on a grid level: Update slides it one cell at a time toward
 * a destination until the level reports no free cell, reads keys, mouse drags and clicks on
 * neighbouring cells, and checks the map cell under it for a win or a death. m_new must run before
 * Draw, DrawOnTop or Update, because it creates the animations and the emitter list that they use
 * without null checks. Update writes m_isMoving, the map cell, the four move flags and the drag
 * shift, and the drawing methods read them. While moving, Draw keeps rewinding the stop animation
 * for the current direction, so that animation plays once the slide ends. MovingAfterTeleportation
 * repeats Update's end-of-cell check without stepping the position.
 */
package com.valronex.slim;

class c_CPlayer
{
	int m_TeleportBlocking;
	float m_x;
	float m_y;
	int m_mapY;
	/**
	 * The four move flags hold the level's free-cell results; Update and DrawOnTop treat a
	 * negative value as blocked and any other value as open.
	 */
	int m_moveDown;
	int m_moveUp;
	c_CAnimImage m_swallowAnim;
	c_CAnimImage m_idleAnim;
	c_CAnimImage m_stopDown;
	c_CAnimImage m_stopUp;
	int m_mapX;
	int m_moveLeft;
	c_CAnimImage m_stopLeft;
	c_CAnimImage m_stopRight;
	int m_lastIdleTime;
	int m_shiftX;
	/**
	 * Static, so one accelerometer baseline is shared by every player instance; ResetAccel writes
	 * it.
	 */
	static float m_startAccelX;
	int m_shiftY;
	static float m_startAccelY;
	/**
	 * Pixel destination of the current slide; Update derives the move direction from the sign of
	 * destination minus position.
	 */
	float m_destX;
	int m_moveRight;
	c_List5 m_Emitters;
	float m_destY;
	/**
	 * Clamped to 5..18 by Update before each step; the 20 set when a move starts is capped to 18
	 * before it is ever applied.
	 */
	int m_moveSpeed;
	int m_moveDirX;
	int m_isMoving;
	int m_mouseDown;
	/**
	 * Set to 1 when the accelerometer reads inside the dead zone and cleared on every moving
	 * frame, so a tilt must return to rest before it can start another move.
	 */
	int m_accelAccessMove;
	int m_moveDirY;
	int m_mouseDownX;
	int m_mouseDownY;
	c_CPlayer()
	{
		m_TeleportBlocking=0;
		m_Emitters=null;
		m_isMoving=0;
		m_stopRight=null;
		m_stopLeft=null;
		m_stopDown=null;
		m_stopUp=null;
		m_swallowAnim=null;
		m_moveDirX=0;
		m_x=.0f;
		m_y=.0f;
		m_moveDirY=0;
		m_lastIdleTime=0;
		m_idleAnim=null;
		m_shiftX=0;
		m_shiftY=0;
		m_moveRight=0;
		m_mapX=0;
		m_mapY=0;
		m_moveLeft=0;
		m_moveUp=0;
		m_moveDown=0;
		m_moveSpeed=20;
		m_accelAccessMove=0;
		m_destY=.0f;
		m_destX=.0f;
		m_mouseDown=0;
		m_mouseDownX=0;
		m_mouseDownY=0;
	}

	/**
	 * Both accelerometer readings are always zero here, so the tilt branches in Update never pass
	 * the 0.3 threshold and the idle target shift in Draw is 0.
	 */
	public float p_accelV(){
		return 0.0f;
	}
	public float p_accelH(){
		return 0.0f;
	}
	public int p_Draw(){
		c_Enumerator4 t_2=m_Emitters.p_ObjectEnumerator();
		while(t_2.p_HasNext()){
			c_CEmitter t_e=t_2.p_NextObject();
			t_e.p_Draw();
		}
		// Squash-and-stretch pulse: t_s runs from 0.95 to 1.05, and the x and y scales are 0.7*t_s
		// and 0.7/t_s; for t_s = 1.05 that gives about 0.735 by 0.667.
		float t_s=1.0f+((float)Math.cos(((float)(bb_Framework.g_GameTime)) / 3.0f * bb_std_lang.D2R) * 0.05f);
		bb_std.g_SetScale(0.7f*t_s,0.7f*(1.0f / t_s));
		// Finish plus Reset each frame means only the stop animation for the last direction is
		// rewound, so it starts from its first frame on the first still frame.
		if((m_isMoving)!=0){
			m_stopRight.p_Finish();
			m_stopLeft.p_Finish();
			m_stopDown.p_Finish();
			m_stopUp.p_Finish();
			// m_new leaves the swallow animation finished, so the plain sprites show until Swallow
			// rewinds it.
			if(m_swallowAnim.p_CheckComplete()!=0){
				//alive
				if(m_moveDirX>0){
					bb_std.g_ImageDraw(bb_ResHelper.g_IMAGE_PLAYER_MAIN,m_x,m_y,0);
					m_stopRight.p_Reset();
				}
				if(m_moveDirX<0){
					bb_std.g_ImageDraw(bb_ResHelper.g_IMAGE_PLAYER_MAIN,m_x,m_y,0);
					m_stopLeft.p_Reset();
				}
				if(m_moveDirY>0){
					bb_std.g_ImageDraw(bb_ResHelper.g_IMAGE_PLAYER_FLY_DN,m_x,m_y,0);
					m_stopDown.p_Reset();
				}
				if(m_moveDirY<0){
					bb_std.g_ImageDraw(bb_ResHelper.g_IMAGE_PLAYER_FLY_UP,m_x,m_y,0);
					m_stopUp.p_Reset();
				}
			}else{
				//animation
				m_swallowAnim.p_Draw3((int)m_x,(int)m_y);
			}
			// Moving counts as activity, so the idle timer restarts from the end of each slide.
			m_lastIdleTime=bb_Framework.g_GameTime;
		}else{
			int t_isAnimated=0;
			if(m_stopDown.p_CheckComplete()==0){
				m_stopDown.p_Draw3((int)m_x,(int)m_y);
				t_isAnimated=1;
			}
			if(m_stopUp.p_CheckComplete()==0){
				m_stopUp.p_Draw3((int)m_x,(int)m_y);
				t_isAnimated=1;
			}
			if(m_stopRight.p_CheckComplete()==0){
				m_stopRight.p_Draw3((int)m_x,(int)m_y);
				t_isAnimated=1;
			}
			if(m_stopLeft.p_CheckComplete()==0){
				m_stopLeft.p_Draw3((int)m_x,(int)m_y);
				t_isAnimated=1;
			}
			if(t_isAnimated==0){
				//IDLE
				if(m_idleAnim==null && m_lastIdleTime+1500<bb_Framework.g_GameTime){
					if(bb_std.g_Rand2(0,100)<10){
						int t_idle=bb_std.g_Rand2(1,5);
						if(t_idle==1){
							m_idleAnim=c_CAnimImage.m_Load2("IMAGE_PLAYER_IDLE",-1);
						}else{
							if(t_idle==2){
								m_idleAnim=c_CAnimImage.m_Load2("IMAGE_PLAYER_AIM_RIGHT",-1);
							}else{
								if(t_idle==3){
									m_idleAnim=c_CAnimImage.m_Load2("IMAGE_PLAYER_AIM_UP",-1);
								}else{
									if(t_idle==4){
										m_idleAnim=c_CAnimImage.m_Load2("IMAGE_PLAYER_AIM_DOWN",-1);
									}else{
										if(t_idle==5){
											m_idleAnim=c_CAnimImage.m_Load2("IMAGE_PLAYER_SAD",-1);
										}
									}
								}
							}
						}
						// One-shot, so CheckComplete turns true after a single run and the next
						// block clears it for a later pick.
						m_idleAnim.m_OneShoot=1;
					}
					m_lastIdleTime=bb_Framework.g_GameTime;
				}
				if(m_idleAnim!=null && m_idleAnim.p_CheckComplete()!=0){
					m_idleAnim=null;
				}
				// With the button up, the shift is passed to CurveValue with a target of
				// accel*200, which is zero here.
				if(bb_input.g_MouseDown(0)==0){
					m_shiftX=(int)bb_std.g_CurveValue(m_shiftX,p_accelV() * 200.0f,8);
					m_shiftY=(int)bb_std.g_CurveValue(m_shiftY,p_accelH() * 200.0f,8);
					if(bb_math.g_Abs(m_shiftX)>bb_math.g_Abs(m_shiftY)){
						m_shiftY=0;
					}else{
						m_shiftX=0;
					}
				}
				float t_size=1.0f/bb_AppClass.g_gameField.m_level.p_GetSceneScale();
				int t_sign=bb_Framework.g_GameTime;
				float t_dist=.2f;
				float t_diff=0;
				// Only the larger axis sets the wobble; Update clamps the drag shift to ±77 and
				// then damps it to at most 35, so t_diff stays within about ±0.45.
				if(bb_math.g_Abs(m_shiftX)>bb_math.g_Abs(m_shiftY)){
					t_diff=m_shiftX/77.0f;
				}else{
					t_diff=m_shiftY/77.0f;
				}
				// Worked case: shift 35 gives t_diff about 0.45, and t_blur swings between 0 and
				// about 0.18 as the sine goes from -1 to 1.
				float t_blur=(1.0f+(float)Math.sin(((float)(t_sign)) * bb_std_lang.D2R)*t_diff)*t_dist*t_diff;
				if(m_idleAnim!=null){
					m_idleAnim.p_Draw3((int)(m_x+m_shiftX*t_size+m_shiftX*t_blur),(int)(m_y+m_shiftY*t_size+m_shiftY*t_blur));
				}else{
					bb_std.g_ImageDraw(bb_ResHelper.g_IMAGE_PLAYER_MAIN,m_x+m_shiftX*t_size+m_shiftX*t_blur,m_y+m_shiftY*t_size+m_shiftY*t_blur,0);
				}
			}
		}
		bb_graphics.g_SetAlpha(1.0f);
		return 0;
	}
	/**
	 * Direction arrows are drawn only while the player is still, one on each neighbouring cell
	 * whose move flag is not negative, rotated 180, 0, -90 or 90 degrees for right, left, up and
	 * down.
	 */
	public int p_DrawOnTop(){
		if(!((m_isMoving)!=0)){
			bb_std.g_PushGraphicsState();
			//draw arrows
			float t_size=1.0f/bb_AppClass.g_gameField.m_level.p_GetSceneScale();
			// The inverse of the scene scale keeps the arrows at the same size whatever the
			// level's zoom.
			bb_std.g_SetScale(t_size,t_size);
			if(m_moveRight>=0){
				bb_std.g_SetRotation(180.0f);
				bb_std.g_ImageDraw(bb_ResHelper.g_IMAGE_OBJECT_PLAYER_MOVE,c_CLevel.m_GetScaledX(m_mapX+1),c_CLevel.m_GetScaledY(m_mapY),0);
			}
			if(m_moveLeft>=0){
				bb_std.g_SetRotation(0.0f);
				bb_std.g_ImageDraw(bb_ResHelper.g_IMAGE_OBJECT_PLAYER_MOVE,c_CLevel.m_GetScaledX(m_mapX-1),c_CLevel.m_GetScaledY(m_mapY),0);
			}
			if(m_moveUp>=0){
				bb_std.g_SetRotation(-90.0f);
				bb_std.g_ImageDraw(bb_ResHelper.g_IMAGE_OBJECT_PLAYER_MOVE,c_CLevel.m_GetScaledX(m_mapX),c_CLevel.m_GetScaledY(m_mapY-1),0);
			}
			if(m_moveDown>=0){
				bb_std.g_SetRotation(90.0f);
				bb_std.g_ImageDraw(bb_ResHelper.g_IMAGE_OBJECT_PLAYER_MOVE,c_CLevel.m_GetScaledX(m_mapX),c_CLevel.m_GetScaledY(m_mapY+1),0);
			}
			// Restores the scale and rotation changed above so later drawing is not affected.
			bb_std.g_PopGraphicsState();
		}
		return 0;
	}
	public c_CPlayer m_new(){
		m_stopRight=c_CAnimImage.m_Load2("IMAGE_PLAYER_STOP_RIGHT",-1);
		m_stopRight.m_OneShoot=1;
		m_stopLeft=c_CAnimImage.m_Load2("IMAGE_PLAYER_STOP_LEFT",-1);
		m_stopLeft.m_OneShoot=1;
		m_stopUp=c_CAnimImage.m_Load2("IMAGE_PLAYER_STOP_UP",-1);
		m_stopUp.m_OneShoot=1;
		m_stopDown=c_CAnimImage.m_Load2("IMAGE_PLAYER_STOP_DOWN",-1);
		m_stopDown.m_OneShoot=1;
		// All one-shot animations start finished, so Draw shows none of them until something
		// rewinds them.
		m_stopRight.p_Finish();
		m_stopLeft.p_Finish();
		m_stopDown.p_Finish();
		m_stopUp.p_Finish();
		m_swallowAnim=c_CAnimImage.m_Load2("IMAGE_PLAYER_SWALLOW",-1);
		m_swallowAnim.m_OneShoot=1;
		m_swallowAnim.p_Finish();
		m_Emitters=(new c_List5()).m_new();
		// The trail emitter's start coordinates do not last; Update moves every emitter to the
		// player each frame.
		c_CEmitter t_e=(new c_CEmitter()).m_new(100.0f,100.0f,bb_ResHelper.g_EFFECT_PLAYER,0);
		m_Emitters.p_AddLast6(t_e);
		return this;
	}
	public static int m_ResetAccel(){
		m_startAccelX=bb_input.g_AccelX();
		m_startAccelY=bb_input.g_AccelY();
		return 0;
	}
	/**
	 * Destination is set equal to the new position, so Update derives zero direction and nothing
	 * slides until new input arrives.
	 */
	public int p_SetPosition(int pX,int pY){
		m_mapX=pX;
		m_mapY=pY;
		m_x=c_CLevel.m_GetScaledX(m_mapX);
		m_y=c_CLevel.m_GetScaledY(m_mapY);
		m_destX=m_x;
		m_destY=m_y;
		bb_std_lang.print(String.valueOf(m_mapX)+", "+String.valueOf(m_mapY));
		return 0;
	}
	public int p_Update(float pTime){
		// Cleared each frame and set again only by an axis that still has a direction, so the win
		// check, the emitter pause and drawing see this frame's state.
		m_isMoving=0;
		if(m_moveDirX!=0){
			//recalc move speed
			int t_freeX=bb_AppClass.g_gameField.m_level.p_GetFreeCellX(m_mapX,m_mapY,m_moveDirX);
			if(t_freeX>-1){
				int t_distance=(int)bb_math.g_Abs2(c_CLevel.m_GetScaledX(t_freeX)-m_x);
				if(t_distance<c_CLevel.m_GetCellWidth()){
					m_moveSpeed=(int)((float)(t_distance)*0.05f);
				}else{
					m_moveSpeed=18;
				}
			}
			if(m_moveSpeed>18){
				m_moveSpeed=18;
			}
			if(m_moveSpeed<5){
				m_moveSpeed=5;
			}
			//slide
			m_isMoving=1;
			m_accelAccessMove=0;
			// Pinning the vertical destination to the current y keeps the vertical direction at
			// zero during a horizontal slide.
			m_destY=m_y;
			// The player has passed its destination, so the map cell is taken from the
			// destination, and the slide either goes on to the next cell or stops with x snapped
			// exactly onto the destination.
			if((m_destX<m_x && m_moveDirX>0) || (m_destX>m_x && m_moveDirX<0)){
				//if dest not equal x - check flag by moving system
				m_mapX=c_CLevel.m_GetMapX((int)m_destX);
				int t_freeX2=bb_AppClass.g_gameField.m_level.p_GetFreeCellX(m_mapX,m_mapY,m_moveDirX);
				if(t_freeX2>-1 && c_CLevel.m_GetScaledX(t_freeX2)!=m_mapX){
					m_destX=c_CLevel.m_GetScaledX(m_mapX+m_moveDirX);
				}else{
					bb_std.g_SoundPlay(bb_ResHelper.g_SOUND_WALL);
					m_isMoving=0;
					m_moveDirX=0;
					m_x=m_destX;
					bb_std_lang.print(String.valueOf(m_mapX)+", "+String.valueOf(m_mapY));
				}
			}
			// Step is direction × frame time × speed, so movement scales with pTime.
			m_x+=((float)(m_moveDirX))*pTime*((float)(m_moveSpeed));
		}
		if(m_moveDirY!=0){
			//recalc move speed
			int t_freeY=bb_AppClass.g_gameField.m_level.p_GetFreeCellY(m_mapX,m_mapY,m_moveDirY);
			if(t_freeY>-1){
				int t_distance2=(int)bb_math.g_Abs2(c_CLevel.m_GetScaledY(t_freeY)-m_y);
				if(t_distance2<c_CLevel.m_GetCellHeight()){
					m_moveSpeed=(int)((float)(t_distance2)*0.05f);
				}else{
					m_moveSpeed=18;
				}
			}
			if(m_moveSpeed>18){
				m_moveSpeed=18;
			}
			if(m_moveSpeed<5){
				m_moveSpeed=5;
			}
			//slide
			m_isMoving=1;
			m_accelAccessMove=0;
			m_destX=m_x;
			if((m_destY<m_y && m_moveDirY>0)|| (m_destY>m_y && m_moveDirY<0)){
				//if dest not equal y - check flag by moving system
				m_mapY=c_CLevel.m_GetMapY((int)m_destY);
				int t_freeY2=bb_AppClass.g_gameField.m_level.p_GetFreeCellY(m_mapX,m_mapY,m_moveDirY);
				if(t_freeY2>-1 && c_CLevel.m_GetScaledY(t_freeY2)!=m_mapY){
					m_destY=c_CLevel.m_GetScaledY(m_mapY+m_moveDirY);
				}else{
					bb_std.g_SoundPlay(bb_ResHelper.g_SOUND_WALL);
					m_isMoving=0;
					m_moveDirY=0;
					m_y=m_destY;
					bb_std_lang.print(String.valueOf(m_mapX)+", "+String.valueOf(m_mapY));
				}
			}
			m_y+=((float)(m_moveDirY))*pTime*((float)(m_moveSpeed));
		}
		if(bb_input.g_KeyHit(76)!=0){
			//WIN
			bb_AppClass.g_gameField.p_LevelComplete();
		}else{
			if(bb_input.g_KeyHit(82)!=0){
				//restart
				bb_AppClass.g_gameField.p_LevelRestart(1);
			}else{
				//check position
				c_CLeveObject t_lo=bb_AppClass.g_gameField.m_level.m_map[m_mapY][m_mapX];
				// A win counts only once the slide has stopped, while a death cell ends the level
				// even in mid-slide.
				if(t_lo instanceof c_CLevelWin && m_isMoving==0){
					// win + block any input
					bb_std.g_SoundPlay(bb_ResHelper.g_SOUND_LEVELEND);
					bb_AppClass.g_gameField.p_LevelComplete();
				}else{
					if(t_lo instanceof c_CLevelDeath){
						// die + restart level
						bb_AppClass.g_gameField.p_LevelRestart(0);
						c_CEmitter t_e=(new c_CEmitter()).m_new(m_x,m_y,bb_ResHelper.g_EFFECT_TELER,0);
						bb_AppClass.g_gameField.m_Emitters.p_AddLast6(t_e);
						bb_std.g_SoundPlay(bb_ResHelper.g_SOUND_FALL_GG);
					}else{
						//next check dir flag
						if(!((m_isMoving)!=0)){
							// Recomputed only while still, and the same values gate the keys, the
							// drag limits and the arrows in DrawOnTop.
							m_moveRight=bb_AppClass.g_gameField.m_level.p_GetFreeCellX(m_mapX,m_mapY,1);
							m_moveLeft=bb_AppClass.g_gameField.m_level.p_GetFreeCellX(m_mapX,m_mapY,-1);
							m_moveUp=bb_AppClass.g_gameField.m_level.p_GetFreeCellY(m_mapX,m_mapY,-1);
							m_moveDown=bb_AppClass.g_gameField.m_level.p_GetFreeCellY(m_mapX,m_mapY,1);
							//allow move over dead zone
							float t_diff=0.3f;
							boolean t_allow=bb_math.g_Abs((p_accelV()<t_diff && p_accelH()<t_diff)?1:0)!=0;
							if(t_allow){
								m_accelAccessMove=1;
							}
							if((bb_input.g_KeyHit(39)!=0 || (p_accelV()>t_diff && m_accelAccessMove!=0)) && m_moveRight>=0){
								m_destX=c_CLevel.m_GetScaledX(m_mapX+1);
								// After a horizontal move, the vertical flags are set to -1 so
								// later vertical inputs in this frame are refused and no diagonal
								// move can start.
								m_moveUp=-1;
								m_moveDown=-1;
								bb_std.g_SoundPlay(bb_ResHelper.g_SOUND_MOVE_1);
								bb_AppClass.g_gameField.m_statMoves+=1;
							}
							if((bb_input.g_KeyHit(37)!=0 || (p_accelV()<-t_diff && m_accelAccessMove!=0)) && m_moveLeft>=0){
								m_destX=c_CLevel.m_GetScaledX(m_mapX-1);
								m_moveUp=-1;
								m_moveDown=-1;
								bb_std.g_SoundPlay(bb_ResHelper.g_SOUND_MOVE_2);
								bb_AppClass.g_gameField.m_statMoves+=1;
							}
							if((bb_input.g_KeyHit(38)!=0 || (p_accelH()<-t_diff && m_accelAccessMove!=0)) && m_moveUp>=0){
								m_destY=c_CLevel.m_GetScaledY(m_mapY-1);
								bb_std.g_SoundPlay(bb_ResHelper.g_SOUND_MOVE_3);
								bb_AppClass.g_gameField.m_statMoves+=1;
							}
							if((bb_input.g_KeyHit(40)!=0 || (p_accelH()>t_diff && m_accelAccessMove!=0)) && m_moveDown>=0){
								m_destY=c_CLevel.m_GetScaledY(m_mapY+1);
								bb_std.g_SoundPlay(bb_ResHelper.g_SOUND_MOVE_4);
								bb_AppClass.g_gameField.m_statMoves+=1;
							}
							//direction towards the destination
							m_moveDirX=(int)bb_math.g_Sgn2(m_destX-m_x);
							m_moveDirY=(int)bb_math.g_Sgn2(m_destY-m_y);
							//new move
							if(m_moveDirX!=0 || m_moveDirY!=0){
								m_moveSpeed=20;
							}
						}
						//calc shift on mouse drag
						if(bb_input.g_MouseDown(0)!=0 && m_mouseDown==0){
							m_mouseDownX=bb_std.g_VirtualMouseX();
							m_mouseDownY=bb_std.g_VirtualMouseY();
							m_mouseDown=1;
						}
						if(m_mouseDown!=0){
							m_shiftX=bb_std.g_VirtualMouseX()-m_mouseDownX;
							m_shiftY=bb_std.g_VirtualMouseY()-m_mouseDownY;
							//x limit
							if(bb_math.g_Abs(m_shiftX)>77){
								m_shiftX=bb_math.g_Sgn(m_shiftX)*77;
							}
							if(bb_math.g_Abs(m_shiftY)>77){
								m_shiftY=bb_math.g_Sgn(m_shiftY)*77;
							}
							// Damped as s - s²·0.007: a raw 77 becomes 35 and a raw 10 becomes 9,
							// so the sprite lags more the further it is dragged.
							m_shiftX=(int)((float)(m_shiftX)-((float)(m_shiftX*m_shiftX)*0.007f*(float)(bb_math.g_Sgn(m_shiftX))));
							m_shiftY=(int)((float)(m_shiftY)-((float)(m_shiftY*m_shiftY)*0.007f*(float)(bb_math.g_Sgn(m_shiftY))));
							// A drag toward a blocked side is zeroed, so the sprite never leans
							// toward a cell it cannot enter.
							if(m_shiftY<0){
								if(!(m_moveUp>=0)){
									m_shiftY=0;
								}
							}
							if(m_shiftY>0){
								if(!(m_moveDown>=0)){
									m_shiftY=0;
								}
							}
							if(m_shiftX>0){
								if(!(m_moveRight>=0)){
									m_shiftX=0;
								}
							}
							if(m_shiftX<0){
								if(!(m_moveLeft>=0)){
									m_shiftX=0;
								}
							}
							// Only the dominant axis keeps its shift; on a tie X is dropped.
							if(bb_math.g_Abs(m_shiftX)>bb_math.g_Abs(m_shiftY)){
								m_shiftY=0;
							}else{
								m_shiftX=0;
							}
						}else{
							m_shiftX=0;
							m_shiftY=0;
						}
						//calc on end drag
						int t_moveAll=10;
						// On release, a damped shift over 10 px picks a neighbouring cell; the
						// click hit tests below can override it.
						if(bb_input.g_MouseDown(0)==0 && m_mouseDown==1){
							m_mouseDown=0;
							int t_virMouseX=0;
							int t_virMouseY=0;
							if(m_shiftX>t_moveAll){
								t_virMouseX=m_mapX+1;
								t_virMouseY=m_mapY;
							}
							if(m_shiftX<-t_moveAll){
								t_virMouseX=m_mapX-1;
								t_virMouseY=m_mapY;
							}
							if(m_shiftY>t_moveAll){
								t_virMouseY=m_mapY+1;
								t_virMouseX=m_mapX;
							}
							if(m_shiftY<-t_moveAll){
								t_virMouseY=m_mapY-1;
								t_virMouseX=m_mapX;
							}
							float t_size=1.0f/bb_AppClass.g_gameField.m_level.p_GetSceneScale();
							int t_cellW=(int)(c_CLevel.m_GetCellWidth());
							int t_cellH=(int)(c_CLevel.m_GetCellHeight());
							// Virtual mouse coordinates, less fixed offsets of 10 and 40 and times
							// the inverse scene scale, are compared with the player position in
							// scene space.
							int t_mx=(int)((bb_std.g_VirtualMouseX()-10)*t_size);
							int t_my=(int)((bb_std.g_VirtualMouseY()-40)*t_size);
							// Each test is a one-cell box beside the player; with a cell width of
							// 100 and m_x 300, the right box spans x 350 to 450 and keeps y within
							// half a cell of m_y.
							if(t_mx>m_x+t_cellW/2 && t_mx<m_x+t_cellW/2+t_cellW && t_my>m_y-t_cellH/2 && t_my<m_y-t_cellH/2+t_cellH){
								t_virMouseX=m_mapX+1;
								t_virMouseY=m_mapY;
							}
							if(t_mx>m_x-t_cellW/2-t_cellW && t_mx<m_x-t_cellW/2 && t_my>m_y-t_cellH/2 && t_my<m_y-t_cellH/2+t_cellH){
								t_virMouseX=m_mapX-1;
								t_virMouseY=m_mapY;
							}
							if(t_mx>m_x-t_cellW/2 && t_mx<m_x-t_cellW/2+t_cellW && t_my>m_y-t_cellH/2-t_cellH && t_my<m_y-t_cellH/2){
								t_virMouseY=m_mapY-1;
								t_virMouseX=m_mapX;
							}
							if(t_mx>m_x-t_cellW/2 && t_mx<m_x-t_cellW/2+t_cellW && t_my>m_y+t_cellH/2 && t_my<m_y+t_cellH/2+t_cellH){
								t_virMouseY=m_mapY+1;
								t_virMouseX=m_mapX;
							}
							// A release mid-slide is dropped, and the chosen cell is used only if
							// its move flag is open.
							if(!((m_isMoving)!=0)){
								if(m_mapX+1==t_virMouseX && m_mapY==t_virMouseY && m_moveRight>=0){
									m_destX=c_CLevel.m_GetScaledX(m_mapX+1);
								}
								if(m_mapX-1==t_virMouseX && m_mapY==t_virMouseY && m_moveLeft>=0){
									m_destX=c_CLevel.m_GetScaledX(m_mapX-1);
								}
								if(m_mapX==t_virMouseX && m_mapY-1==t_virMouseY && m_moveUp>=0){
									m_destY=c_CLevel.m_GetScaledY(m_mapY-1);
								}
								if(m_mapX==t_virMouseX && m_mapY+1==t_virMouseY && m_moveDown>=0){
									m_destY=c_CLevel.m_GetScaledY(m_mapY+1);
								}
								m_moveDirX=(int)bb_math.g_Sgn2(m_destX-m_x);
								m_moveDirY=(int)bb_math.g_Sgn2(m_destY-m_y);
								if(m_moveDirX!=0 || m_moveDirY!=0){
									m_moveSpeed=20;
									bb_AppClass.g_gameField.m_statMoves+=1;
								}
							}
						}
						// Emitters pause while still and run while sliding.
						if(m_isMoving==0){
							c_Enumerator4 t_3=m_Emitters.p_ObjectEnumerator();
							while(t_3.p_HasNext()){
								c_CEmitter t_e2=t_3.p_NextObject();
								t_e2.p_setPause(1);
							}
						}else{
							c_Enumerator4 t_4=m_Emitters.p_ObjectEnumerator();
							while(t_4.p_HasNext()){
								c_CEmitter t_e3=t_4.p_NextObject();
								t_e3.p_setPause(0);
							}
						}
						// Every emitter follows the player, updates with this frame's time and is
						// taken off the list once it reports death.
						c_Enumerator4 t_5=m_Emitters.p_ObjectEnumerator();
						while(t_5.p_HasNext()){
							c_CEmitter t_emitter=t_5.p_NextObject();
							t_emitter.m_x=m_x;
							t_emitter.m_y=m_y;
							t_emitter.p_Update(pTime);
							if(t_emitter.m_Death!=0){
								m_Emitters.p_Remove3(t_emitter);
							}
						}
					}
				}
			}
		}
		return 0;
	}
	public int p_Resume(){
		c_Enumerator4 t_1=m_Emitters.p_ObjectEnumerator();
		while(t_1.p_HasNext()){
			c_CEmitter t_e=t_1.p_NextObject();
			t_e.p_setPause(0);
		}
		return 0;
	}
	public int p_Pause(){
		// Dropping the drag state means a drag in progress does not count as a release after
		// Resume.
		m_mouseDown=0;
		c_Enumerator4 t_1=m_Emitters.p_ObjectEnumerator();
		while(t_1.p_HasNext()){
			c_CEmitter t_e=t_1.p_NextObject();
			t_e.p_setPause(1);
		}
		return 0;
	}
	public int p_Swallow(){
		// Rewinding the swallow animation makes Draw play it instead of the direction sprites
		// until it completes.
		m_swallowAnim.p_Reset();
		return 0;
	}
	/**
	 * Repeats Update's end-of-cell check against the destination but moves nothing; on the
	 * vertical axis it stops without the wall sound.
	 */
	public int p_MovingAfterTeleportation(){
		if(m_moveDirX!=0){
			m_mapX=c_CLevel.m_GetMapX((int)m_destX);
			int t_freeX=bb_AppClass.g_gameField.m_level.p_GetFreeCellX(m_mapX,m_mapY,m_moveDirX);
			if(t_freeX>-1 && c_CLevel.m_GetScaledX(t_freeX)!=m_mapX){
				m_destX=c_CLevel.m_GetScaledX(m_mapX+m_moveDirX);
			}else{
				bb_std.g_SoundPlay(bb_ResHelper.g_SOUND_WALL);
				m_isMoving=0;
				m_moveDirX=0;
				m_x=m_destX;
				bb_std_lang.print(String.valueOf(m_mapX)+", "+String.valueOf(m_mapY));
			}
		}
		if(m_moveDirY!=0){
			m_mapY=c_CLevel.m_GetMapY((int)m_destY);
			int t_freeY=bb_AppClass.g_gameField.m_level.p_GetFreeCellY(m_mapX,m_mapY,m_moveDirY);
			if(t_freeY>-1 && c_CLevel.m_GetScaledY(t_freeY)!=m_mapY){
				m_destY=c_CLevel.m_GetScaledY(m_mapY+m_moveDirY);
			}else{
				m_isMoving=0;
				m_moveDirY=0;
				m_y=m_destY;
				bb_std_lang.print(String.valueOf(m_mapX)+", "+String.valueOf(m_mapY));
			}
		}
		return 0;
	}
}
