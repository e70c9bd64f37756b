/*
 * Implements steps that turn solid one phase at a time. Each step has a phase number, and phase 1
 * starts active. An active step is impassable and drawn pulsing. After more than 1400 time units
 * it deactivates itself and activates every step with the next phase, wrapping past the highest
 * phase to 1. A sound plays once per contact while the player stands still against an active step.
 */
package com.valronex.slim;

class c_CLevelPhaseStep extends c_CLeveObject{
	int m_phase=0;
	c_CAnimImage m_image=null;
	int m_activeStartTime=0;
	int m_soundPlayed=0;
	public int p_SetActive(int t_pState){
		if(t_pState==1){
			// The +1 keeps the start time above 0 even when GameTime is 0, since 0 means inactive.
			this.m_activeStartTime=bb_Framework.g_GameTime+1;
			this.m_passable=0;
		}else{
			this.m_passable=1;
			this.m_activeStartTime=0;
		}
		return 0;
	}
	public c_CLevelPhaseStep m_new(int t_pX,int t_pY,int t_pPhase){
		super.m_new(t_pX,t_pY);
		this.m_phase=t_pPhase;
		this.m_image=c_CAnimImage.m_Load2("IMAGE_OBJECT_STEP"+String.valueOf(this.m_phase),-1);
		// Paused, because Update sets the frame by hand: 1 while the player touches the step, 0
		// otherwise.
		this.m_image.m_Paused=1;
		if(this.m_phase==1){
			this.p_SetActive(1);
		}else{
			this.p_SetActive(0);
		}
		return this;
	}
	public c_CLevelPhaseStep m_new2(){
		super.m_new2();
		return this;
	}
	public int p_Draw(){
		if(this.p_PlayerCollision(0.5f,0.5f)==0 && this.m_activeStartTime>0){
			// The horizontal scale swings between 0.97 and 1.03, and the vertical scale is its
			// inverse, so 1.03 pairs with about 0.971.
			float t_mult1=(float)Math.cos((double)(((float)bb_Framework.g_GameTime/3.0f)*bb_std_lang.D2R))*0.03f+1.0f;
			float t_mult2=1.0f/t_mult1;
			bb_std.g_SetScale(t_mult1,t_mult2);
			this.m_image.p_Draw3((int)this.m_x,(int)this.m_y);
		}
		return 0;
	}
	public int p_Update(float t_dt){
		// Two boxes, each widened on one axis, let touching from the side or from above or below
		// count as contact.
		if(this.p_PlayerCollision(1.1f,1.0f)!=0 || this.p_PlayerCollision(1.0f,1.1f)!=0){
			if(this.m_soundPlayed==0 && this.m_activeStartTime>0 && bb_AppClass.g_gameField.m_player.m_isMoving==0){
				bb_std.g_SoundPlay(bb_ResHelper.g_SOUND_HELLOW);
				this.m_soundPlayed=1;
			}
			this.m_image.m_Frame=1;
		}else{
			this.m_image.m_Frame=0;
			this.m_soundPlayed=0;
		}
		// After the active time runs out, hand activation to the next phase (wrapping to 1)
		if(this.m_activeStartTime>0 && bb_Framework.g_GameTime-this.m_activeStartTime>1400){
			// The first pass finds the highest phase present; for example, with phases 1, 2 and 3,
			// step 3 wraps to 1.
			int t_maxPhase=0;
			c_Enumerator7 t_objects=bb_AppClass.g_gameField.m_level.m_objects.p_ObjectEnumerator();
			while(t_objects.p_HasNext()){
				c_CLeveObject t_obj=t_objects.p_NextObject();
				c_CLevelPhaseStep t_step;
				if(t_obj instanceof c_CLevelPhaseStep){
					t_step=(c_CLevelPhaseStep)t_obj;
				}else{
					t_step=null;
				}
				if(t_step!=null){
					if(t_step.m_phase>t_maxPhase){
						t_maxPhase=t_step.m_phase;
					}
				}
			}
			int t_nextPhase=this.m_phase+1;
			if(t_nextPhase>t_maxPhase){
				t_nextPhase=1;
			}
			// Deactivating before the search lets a level whose only phase is 1 reactivate this
			// same step, restarting its timer.
			this.p_SetActive(0);
			c_Enumerator7 t_objects2=bb_AppClass.g_gameField.m_level.m_objects.p_ObjectEnumerator();
			while(t_objects2.p_HasNext()){
				c_CLeveObject t_obj2=t_objects2.p_NextObject();
				c_CLevelPhaseStep t_step2;
				if(t_obj2 instanceof c_CLevelPhaseStep){
					t_step2=(c_CLevelPhaseStep)t_obj2;
				}else{
					t_step2=null;
				}
				if(t_step2!=null){
					if(t_step2.m_phase==t_nextPhase){
						t_step2.p_SetActive(1);
					}
				}
			}
		}
		return 0;
	}
}
