/*
 * Implements a collectible star. On overlap it increments a shared counter and plays a sound
 * chosen by that count. It then removes itself from the level's grid and object list and makes the
 * player swallow.
 */
package com.valronex.slim;

class c_CLevelStar extends c_CLeveObject{
	/**
	 * Static and shared by every star; nothing in this class resets it.
	 */
	static int m_starsCollected;
	public c_CLevelStar m_new(int t_pX,int t_pY){
		super.m_new(t_pX,t_pY);
		this.m_passable=1;
		return this;
	}
	public c_CLevelStar m_new2(){
		super.m_new2();
		return this;
	}
	public int p_Draw(){
		bb_std.g_SetRotation((float)Math.sin((double)(((float)bb_Framework.g_GameTime/10.0f+this.m_moveSeed)*bb_std_lang.D2R))*this.m_movePower);
		float t_mult1=(float)Math.cos((double)(((float)bb_Framework.g_GameTime/3.0f)*bb_std_lang.D2R))*0.03f+1.0f;
		float t_mult2=1.0f/t_mult1;
		bb_std.g_SetScale(t_mult1,t_mult2);
		bb_std.g_ImageDraw(bb_ResHelper.g_IMAGE_OBJECT_STAR,this.m_x,this.m_y,0);
		return 0;
	}
	public int p_Update(float t_dt){
		super.p_Update(t_dt);
		if(this.p_PlayerCollision(1.0f,1.0f)!=0){
			c_CLevelStar.m_starsCollected+=1;
			c_CEmitter t_Em1=new c_CEmitter().m_new(this.m_x,this.m_y,bb_ResHelper.g_EFFECT_STAR,0);
			bb_AppClass.g_gameField.m_Emitters.p_AddLast6(t_Em1);
			// The sound name includes the running count; for example, the third star plays
			// "SOUND_STAR_3".
			c_Sound t_sound=c_CResManager.m_GetSound("SOUND_STAR_"+String.valueOf(c_CLevelStar.m_starsCollected));
			bb_std.g_SoundPlay(t_sound);
			// Clearing the grid cell and removing the object from the list keeps the same star
			// from being collected again.
			bb_AppClass.g_gameField.m_level.m_map[this.m_mapY][this.m_mapX]=null;
			bb_AppClass.g_gameField.m_level.m_objects.p_Remove5(this);
			bb_AppClass.g_gameField.m_player.p_Swallow();
		}
		return 0;
	}
}
