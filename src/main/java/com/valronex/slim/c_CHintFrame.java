/*
 * One step of a hint: a set of images shown together. With a target, the frame stays active until
 * the player's map cell equals that target. Without one, it stops once m_showTime game-time units
 * have passed since p_Start. While active it updates its images and draws them with a gentle
 * pulsing scale.
 */
package com.valronex.slim;

class c_CHintFrame{
	int m_active;
	c_List9 m_hintImages;
	int m_hasTarget;
	c_CVector m_targetPos;
	int m_startTime;
	int m_showTime;
	public c_CHintFrame m_new(){
		return this;
	}
	public int p_Draw(){
		if(m_active!=0){
			c_Enumerator9 t_=m_hintImages.p_ObjectEnumerator();
			while(t_.p_HasNext()){
				c_CHintImage t_hi=t_.p_NextObject();
				// slight pulsing squash and stretch
				float t_scaleX=(float)Math.cos(((float)bb_Framework.g_GameTime)/3.0f*bb_std_lang.D2R)*0.03f+1.0f;
				float t_scaleY=1.0f/t_scaleX;
				bb_std.g_SetScale(t_scaleX,t_scaleY);
				t_hi.p_Draw();
			}
		}
		return 0;
	}
	public int p_Update(float t_tm){
		if(m_active!=0){
			// The target is in map cells, so the player's position is converted with
			// GetMapX/GetMapY before comparing.
			if(m_hasTarget!=0 && c_CLevel.m_GetMapX((int)bb_AppClass.g_gameField.m_player.m_x)==m_targetPos.m_x && c_CLevel.m_GetMapY((int)bb_AppClass.g_gameField.m_player.m_y)==m_targetPos.m_y){
				this.p_Stop();
			}else{
				// The timeout applies only to frames without a target.
				if(m_startTime+m_showTime<bb_Framework.g_GameTime && m_hasTarget==0){
					this.p_Stop();
				}else{
					c_Enumerator9 t_=m_hintImages.p_ObjectEnumerator();
					while(t_.p_HasNext()){
						c_CHintImage t_hi=t_.p_NextObject();
						t_hi.p_Update(t_tm);
					}
				}
			}
		}
		return 0;
	}
	public int p_Finished(){
		if(m_active!=0){
			return 0;
		}else{
			return 1;
		}
	}
	public int p_Stop(){
		m_active=0;
		return 0;
	}
	public int p_setTarget(int t_x,int t_y){
		m_hasTarget=1;
		m_targetPos=new c_CVector().m_new((float)t_x,(float)t_y);
		return 0;
	}
	public int p_Start(){
		m_startTime=bb_Framework.g_GameTime;
		m_active=1;
		return 0;
	}
	public c_CHintFrame(){
		m_active=0;
		m_hintImages=new c_List9().m_new();
		m_hasTarget=0;
		m_targetPos=null;
		m_startTime=0;
		m_showTime=0;
	}
}
