/*
 * Level tile that stops the player. When he overlaps its half-size box, Update puts him on this
 * tile's map cell and zeroes his move direction. It also plays a sound and adds an effect emitter
 * to the game field. m_nowItsFree lets this happen only once per visit, and the full-size test
 * sets it again.
 */
package com.valronex.slim;

class c_CLevelStopper extends c_CLeveObject{
	int m_nowItsFree;
	public c_CLevelStopper m_new(int t_pX,int t_pY){
		super.m_new(t_pX,t_pY);
		this.m_passable=1;
		this.m_drawBeforePlayer=1;
		this.m_nowItsFree=1;
		return this;
	}
	public c_CLevelStopper m_new2(){
		super.m_new2();
		return this;
	}
	public int p_Draw(){
		bb_std.g_ImageDraw(bb_ResHelper.g_IMAGE_OBJECT_STOPPER,this.m_x,this.m_y,0);
		return 0;
	}
	public int p_Update(float t_dt){
		c_CEmitter t_Em1=null;
		if(this.p_PlayerCollision(0.5f,0.5f)!=0 && this.m_nowItsFree!=0){
			this.m_nowItsFree=0;
			// The player is placed on the stopper's cell and loses his direction, so he must start
			// a new move to leave.
			bb_AppClass.g_gameField.m_player.p_SetPosition(this.m_mapX,this.m_mapY);
			bb_AppClass.g_gameField.m_player.m_moveDirX=0;
			bb_AppClass.g_gameField.m_player.m_moveDirY=0;
			bb_std.g_SoundPlay(bb_ResHelper.g_SOUND_STOPPER);
			t_Em1=new c_CEmitter().m_new(this.m_x,this.m_y,bb_ResHelper.g_EFFECT_STOP,0);
			bb_AppClass.g_gameField.m_Emitters.p_AddLast6(t_Em1);
		}
		// Re-arm only once the player has fully left the tile
		if(this.p_PlayerCollision(1.0f,1.0f)==0){
			this.m_nowItsFree=1;
		}
		return 0;
	}
}
