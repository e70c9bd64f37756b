/*
 * Implements a lock block that stays impassable and visible until p_Use, called from a key pickup,
 * makes it passable and stops drawing it.
 */
package com.valronex.slim;

class c_CLevelKeyBlock extends c_CLeveObject{
	int m_used=0;
	public c_CLevelKeyBlock m_new(int t_pX,int t_pY){
		super.m_new(t_pX,t_pY);
		this.m_used=0;
		this.m_passable=0;
		return this;
	}
	public c_CLevelKeyBlock m_new2(){
		super.m_new2();
		return this;
	}
	public int p_Use(){
		this.m_used=1;
		this.m_passable=1;
		return 0;
	}
	public int p_Draw(){
		if(this.m_used==0){
			bb_std.g_ImageDraw(bb_ResHelper.g_IMAGE_OBJECT_LOCKER,this.m_x,this.m_y,0);
		}
		return 0;
	}
}
