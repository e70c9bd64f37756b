/*
 * Exit tile. Building it adds an exit emitter to the field right away, and Draw rocks the finish
 * image using a sine of game time.
 */
package com.valronex.slim;

class c_CLevelWin extends c_CLeveObject{
	public c_CLevelWin m_new(int t_pX,int t_pY){
		super.m_new(t_pX,t_pY);
		this.m_passable=1;
		this.m_drawBeforePlayer=1;
		c_CEmitter t_Em1=new c_CEmitter().m_new(this.m_x,this.m_y,bb_ResHelper.g_EFFECT_EXIT,0);
		bb_AppClass.g_gameField.m_Emitters.p_AddLast6(t_Em1);
		return this;
	}
	public c_CLevelWin m_new2(){
		super.m_new2();
		return this;
	}
	public int p_Draw(){
		// Angle = 3 * sin((GameTime/10 + moveSeed) degrees) * movePower, so with power 1 it swings
		// between -3 and 3. Rotation is reset to 0 afterwards so later draws stay upright.
		bb_std.g_SetRotation(3.0f*(float)Math.sin(((bb_Framework.g_GameTime/10.0f)+this.m_moveSeed)*bb_std_lang.D2R)*this.m_movePower);
		bb_std.g_ImageDraw(bb_ResHelper.g_IMAGE_OBJECT_FINISH,this.m_x,this.m_y,0);
		bb_std.g_SetRotation(0.0f);
		return 0;
	}
}
