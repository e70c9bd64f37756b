/*
 * Implements a collectible key. On the first overlap with the player it is marked used, shows a
 * key effect, and calls p_Use on every key block in the level's object list. For each block it
 * also plays a sound and spawns a star effect.
 */
package com.valronex.slim;

class c_CLevelKey extends c_CLeveObject{
	/**
	 * 0 until collected; once set to 1 it hides the key and stops the unlock from running again on
	 * later frames while the player still overlaps.
	 */
	int m_used=0;
	public c_CLevelKey m_new(int t_pX,int t_pY){
		super.m_new(t_pX,t_pY);
		this.m_used=0;
		this.m_passable=1;
		return this;
	}
	public c_CLevelKey m_new2(){
		super.m_new2();
		return this;
	}
	public int p_Draw(){
		if(this.m_used==0){
			bb_std.g_ImageDraw(bb_ResHelper.g_IMAGE_OBJECT_KEY,this.m_x,this.m_y,0);
		}
		return 0;
	}
	public int p_Update(float t_dt){
		if(this.p_PlayerCollision(0.5f,0.5f)!=0 && this.m_used==0){
			this.m_used=1;
			c_CEmitter t_EmKey=new c_CEmitter().m_new(this.m_x,this.m_y,bb_ResHelper.g_EFFECT_KEY,0);
			bb_AppClass.g_gameField.m_Emitters.p_AddLast6(t_EmKey);
			// Picking up the key unlocks every key block on the level
			c_Enumerator7 t_objects=bb_AppClass.g_gameField.m_level.m_objects.p_ObjectEnumerator();
			while(t_objects.p_HasNext()){
				c_CLeveObject t_obj=t_objects.p_NextObject();
				c_CLevelKeyBlock t_block;
				if(t_obj instanceof c_CLevelKeyBlock){
					t_block=(c_CLevelKeyBlock)t_obj;
				}else{
					t_block=null;
				}
				if(t_block!=null){
					// The sound and effect run once per block, so a level with three lockers plays
					// the sound three times in the same frame.
					t_block.p_Use();
					bb_std.g_SoundPlay(bb_ResHelper.g_SOUND_BONUSEAT);
					c_CEmitter t_EmBlock=new c_CEmitter().m_new(t_block.m_x,t_block.m_y,bb_ResHelper.g_EFFECT_STARS,0);
					bb_AppClass.g_gameField.m_Emitters.p_AddLast6(t_EmBlock);
				}
			}
		}
		return 0;
	}
}
