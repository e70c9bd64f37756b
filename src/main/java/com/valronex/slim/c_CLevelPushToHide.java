/*
 * Implements a block that vanishes when the player, standing still, touches it, and becomes solid
 * again later. Hiding makes it passable and plays a sound and an ice effect. It reappears after
 * more than 5000 time units, but only when the player is not on it and the level's passable grid
 * marks its cell as 1.
 */
package com.valronex.slim;

class c_CLevelPushToHide extends c_CLeveObject{
	int m_hideState=0;
	/**
	 * Contact state from the last still-player check, so hiding triggers only on a new touch and
	 * not on continued contact.
	 */
	int m_oldCollision=0;
	int m_hideStart=0;
	public c_CLevelPushToHide m_new(int t_pX,int t_pY){
		super.m_new(t_pX,t_pY);
		return this;
	}
	public c_CLevelPushToHide m_new2(){
		super.m_new2();
		return this;
	}
	public int p_Draw(){
		if(this.m_hideState==1){
			bb_std.g_ImageDraw(bb_ResHelper.g_IMAGE_OBJECT_BLOCK_TO_HIDE_INVISIBLE,this.m_x,this.m_y,0);
		}else{
			// A wobble angle from game time, a per-object seed and movePower, so blocks do not
			// sway in sync.
			bb_std.g_SetRotation((float)Math.sin((double)(((float)bb_Framework.g_GameTime/10.0f+this.m_moveSeed)*bb_std_lang.D2R))*this.m_movePower);
			bb_std.g_ImageDraw(bb_ResHelper.g_IMAGE_OBJECT_BLOCK_TO_HIDE,this.m_x,this.m_y,0);
			bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		}
		return 0;
	}
	public int p_Update(float t_dt){
		super.p_Update(t_dt);
		// Contact is checked only while the player is stationary, and oldCollision keeps its value
		// while the player moves.
		if(bb_AppClass.g_gameField.m_player.m_isMoving==0){
			int t_i=0;
			if(this.p_PlayerCollision(1.1f,1.0f)!=0 || this.p_PlayerCollision(1.0f,1.1f)!=0){
				t_i=1;
			}
			// Hide only when the player newly touches the block
			if(t_i!=0 && this.m_oldCollision!=t_i){
				this.m_hideStart=bb_Framework.g_GameTime;
				this.m_hideState=1;
				this.m_passable=1;
				bb_std.g_SoundPlay(bb_ResHelper.g_SOUND_SHOW_1);
				c_CEmitter t_Em1=new c_CEmitter().m_new(this.m_x,this.m_y,bb_ResHelper.g_EFFECT_ICE,0);
				bb_AppClass.g_gameField.m_Emitters.p_AddLast6(t_Em1);
			}
			this.m_oldCollision=t_i;
		}
		// The grid is indexed as [mapY][mapX].
		if(this.m_hideState==1 && bb_Framework.g_GameTime-this.m_hideStart>5000 && this.p_PlayerCollision(1.0f,1.0f)==0 && bb_AppClass.g_gameField.m_level.m_mapPassable[this.m_mapY][this.m_mapX]==1){
			this.m_passable=0;
			this.m_hideState=0;
			bb_std.g_SoundPlay(bb_ResHelper.g_SOUND_HIDE_1);
			c_CEmitter t_Em12=new c_CEmitter().m_new(this.m_x,this.m_y,bb_ResHelper.g_EFFECT_ICE,0);
			bb_AppClass.g_gameField.m_Emitters.p_AddLast6(t_Em12);
		}
		return 0;
	}
}
