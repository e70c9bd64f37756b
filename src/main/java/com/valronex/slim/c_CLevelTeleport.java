/*
 * Paired teleport tile, driven by m_state and two flags. Entering the full-size box starts the
 * animation (state 1). Overlapping the half-size box looks for another teleport with the same code
 * and moves the player there. That target is marked as receiver and set to state 2, which becomes
 * reversed state 3 once its animation pauses. If the target cell is impassable, the player's
 * m_TeleportBlocking is set instead.
 */
package com.valronex.slim;

class c_CLevelTeleport extends c_CLeveObject{
	int m_code=0;
	c_CAnimImage m_animImage=null;
	int m_state=0;
	int m_receiver=0;
	int m_blocking=0;
	public c_CLevelTeleport m_new(int t_pX,int t_pY,int t_pCode){
		super.m_new(t_pX,t_pY);
		this.m_code=t_pCode;
		this.m_passable=1;
		// The image name is built from the code, and so is the sound name later: code 3 loads
		// IMAGE_OBJECT_TELEPORT_3 and SOUND_TELEPORT_3.
		this.m_animImage=c_CAnimImage.m_Load2("IMAGE_OBJECT_TELEPORT_"+String.valueOf(this.m_code),-1);
		this.m_animImage.m_Paused=1;
		this.m_animImage.m_OneShoot=1;
		this.m_drawBeforePlayer=1;
		return this;
	}
	public c_CLevelTeleport m_new2(){
		super.m_new2();
		return this;
	}
	public int p_Draw(){
		bb_std.g_SetRotation(0.0f);
		this.m_animImage.p_Draw3((int)(this.m_x),(int)(this.m_y));
		return 0;
	}
	public int p_Update(float t_dt){
		c_CLevelTeleport t_telep=null;
		c_Sound t_sound=null;
		c_CEmitter t_Em1=null;
		super.p_Update(t_dt);
		if(this.p_PlayerCollision(1.0f,1.0f)!=0 && this.m_state==0){
			this.m_state=1;
			this.m_animImage.p_Reset();
		}
		if(this.m_state==2 && this.m_animImage.m_Paused!=0){
			this.m_state=3;
			this.m_animImage.m_Reverse=1;
			this.m_animImage.p_Reset();
		}
		if(this.p_PlayerCollision(0.5f,0.5f)!=0){
			// A teleport the player just arrived at must not send him back
			if(this.m_receiver==0){
				c_Enumerator7 t_=bb_AppClass.g_gameField.m_level.m_objects.p_ObjectEnumerator();
				while(t_.p_HasNext()){
					c_CLeveObject t_object=t_.p_NextObject();
					if(t_object!=this){
						if(t_object instanceof c_CLevelTeleport){
							t_telep=(c_CLevelTeleport)t_object;
						}else{
							t_telep=null;
						}
						if(t_telep!=null){
							if(t_telep.m_code==this.m_code){
								if(bb_AppClass.g_gameField.m_level.m_mapPassable[t_telep.m_mapY][t_telep.m_mapX]==0){
									bb_AppClass.g_gameField.m_player.m_TeleportBlocking=1;
									this.m_blocking=1;
									// Returning here leaves the player in place and also skips the
									// receiver reset at the end of this frame.
									return 0;
								}
								// Marking the target as receiver stops it from transferring the
								// player again at once. It is cleared when he leaves that
								// teleport's full-size box.
								t_telep.m_receiver=1;
								bb_AppClass.g_gameField.m_player.p_SetPosition(t_telep.m_mapX,t_telep.m_mapY);
								bb_AppClass.g_gameField.m_player.p_MovingAfterTeleportation();
								this.m_animImage.m_Reverse=1;
								this.m_animImage.p_Reset();
								t_telep.m_state=2;
								t_telep.m_animImage.m_Reverse=0;
								t_telep.m_animImage.p_Reset();
								t_sound=c_CResManager.m_GetSound("SOUND_TELEPORT_"+String.valueOf(this.m_code));
								bb_std.g_SoundPlay(t_sound);
								t_Em1=new c_CEmitter().m_new(this.m_x,this.m_y,bb_ResHelper.g_EFFECT_TELEB,0);
								bb_AppClass.g_gameField.m_Emitters.p_AddLast6(t_Em1);
							}
						}
					}
				}
			}
		}else if(this.m_blocking!=0){
			// The flag is cleared once the player is outside the inner box of the teleport that set it.
			bb_AppClass.g_gameField.m_player.m_TeleportBlocking=0;
			this.m_blocking=0;
		}
		if(this.p_PlayerCollision(1.0f,1.0f)==0){
			this.m_receiver=0;
		}
		return 0;
	}
}
