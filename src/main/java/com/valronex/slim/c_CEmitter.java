/*
 * Spawns and runs a particle stream from one effect configuration. p_Update can move the origin
 * along a growing circle. After the configured start delay, it emits particles at a fixed
 * interval, with properties drawn at random from ranges in the configuration, and it removes
 * expired particles. A particle may carry its own child emitter, whose particles can copy color
 * channels from this emitter's configuration. Once generation has stopped and no particles remain,
 * the emitter marks itself dead and clears its list; p_Draw renders glowing particles before the
 * rest.
 */
package com.valronex.slim;

//Particle emitter
class c_CEmitter
{
	c_CEffect m_Config;
	/**
	 * Anchor of the zigzag circle; m_x and m_y move around it while the anchor stays fixed.
	 */
	float m_oldX;
	float m_zigzag_radius;
	/**
	 * Current zigzag angle in degrees.
	 */
	float m_t;
	float m_x;
	float m_oldY;
	float m_y;
	int m_Pause;
	/**
	 * Time of the last emitted interval in ms; 0 means the clock restarts from the current time on
	 * the next unpaused update.
	 */
	int m_OldTime;
	int m_GenerationStop;
	int m_TimeStart;
	/**
	 * Generation time left in ms when TimeOut is positive; each emitted interval subtracts from
	 * it.
	 */
	int m_TimeLeft;
	/**
	 * Extra offset added to every spawn position on top of the origin and the random offset.
	 */
	float m__x;
	float m__y;
	float m_ScaleMult;
	int m_DrawUnder;
	c_CEffect m_Parent;
	float m_AlphaMult;
	c_List6 m_Particles;
	int m_Death;
	public c_CEmitter()
	{
		m_Config = null;
		m_oldX = 0.0f;
		m_zigzag_radius = 0.0f;
		m_t = 0.0f;
		m_x = 0.0f;
		m_oldY = 0.0f;
		m_y = 0.0f;
		m_Pause = 0;
		m_OldTime = 0;
		m_GenerationStop = 0;
		m_TimeStart = bb_app.g_Millisecs();
		m_TimeLeft = 0;
		m__x = 0.0f;
		m__y = 0.0f;
		m_ScaleMult = 1.0f;
		m_DrawUnder = 0;
		m_Parent = null;
		m_AlphaMult = 1.0f;
		m_Particles = (new c_List6()).m_new();
		m_Death = 0;
	}
	public c_CEmitter m_new(float t_pX,float t_pY,c_CEffect t_pConfig,int t_pDrawUnder)
	{
		m_Config = t_pConfig;
		m_x = t_pX;
		m_y = t_pY;
		m_oldX = t_pX;
		m_oldY = t_pY;
		// The zigzag radius starts at its minimum and grows in p_Update.
		if (m_Config.m_ZigZag!=0) {
			m_zigzag_radius = m_Config.m_ZigZag_Radius_min;
		}
		m_TimeLeft = t_pConfig.m_TimeOut;
		m_DrawUnder = t_pDrawUnder;
		return this;
	}
	public c_CEmitter m_new2()
	{
		return this;
	}
	public int p_SetDeath(int t_state)
	{
		m_Death = t_state;
		// Any other state only records the value; particles are deleted only for state 1.
		if (m_Death==1) {
			c_Enumerator6 t_=m_Particles.p_ObjectEnumerator();
			while(t_.p_HasNext()){
				c_CParticle t_p=t_.p_NextObject();
				t_p.p_Delete();
			}
			m_Particles.p_Clear();
		}
		return 0;
	}
	public int p_Update(float t_dt)
	{
		if (m_Config.m_ZigZag!=0) {
			// The origin sits on a circle of radius m_zigzag_radius around the anchor, at angle
			// m_t, computed before the angle advances; m_t wraps to 0 once above 360, and the
			// radius grows by ZigZag_Radius_dt per unit of dt.
			m_x=m_oldX + m_zigzag_radius * (float)Math.sin(m_t * bb_std_lang.D2R);
			m_y=m_oldY + m_zigzag_radius * (float)Math.cos(m_t * bb_std_lang.D2R);
			m_t=m_t + m_Config.m_ZigZag_speed * t_dt;
			if (m_t>360.0f) {
				m_t=0.0f;
			}
			m_zigzag_radius=m_zigzag_radius + m_Config.m_ZigZag_Radius_dt * t_dt;
		}
		// Zeroing m_OldTime while paused makes generation restart from the current time, so no
		// backlog of particles builds up.
		if (m_Pause!=0) {
			m_OldTime=0;
		}
		// Generation starts only after TimeDelay ms have passed since construction; a TimeOut of 0
		// or less never stops it.
		if (m_Pause==0 && m_GenerationStop==0 && m_TimeStart + m_Config.m_TimeDelay<bb_app.g_Millisecs()) {
			if (m_Config.m_TimeOut>0 && m_TimeLeft<=0) {
				m_GenerationStop=1;
			}
			// Interval between particles in ms, at least 1 so that the loop below ends. For example,
			// GenSpeed 20 gives 1000/20 = 50 ms.
			int t_time_particle=Math.max(1,(int)(1000.0f / m_Config.m_GenSpeed));
			// The loop emits one particle per whole interval elapsed and carries the rest over:
			// with 50 ms intervals and 170 ms since m_OldTime, three particles are made and
			// m_OldTime moves 150 ms, leaving 20.
			if (m_OldTime==0) {
				m_OldTime=bb_app.g_Millisecs();
			}
			while(m_OldTime + t_time_particle<bb_app.g_Millisecs()){
				m_OldTime=m_OldTime + t_time_particle;
				m_TimeLeft-=t_time_particle;
				if (m_Config.m_TimeOut>0 && m_TimeLeft<=0) {
					m_GenerationStop=1;
					break;
				}
				c_CParticle t_p=(new c_CParticle()).m_new();
				// Spawn position is the origin plus a random offset from the PosX and PosY ranges
				// plus m__x and m__y.
				t_p.m_x=m_x + bb_random.g_Rnd2(m_Config.m_PosX[0],m_Config.m_PosX[1]) + m__x;
				t_p.m_y=m_y + bb_random.g_Rnd2(m_Config.m_PosY[0],m_Config.m_PosY[1]) + m__y;
				t_p.m_SpeedX=bb_random.g_Rnd2(m_Config.m_SpeedX[0],m_Config.m_SpeedX[1]);
				t_p.m_SpeedY=bb_random.g_Rnd2(m_Config.m_SpeedY[0],m_Config.m_SpeedY[1]);
				t_p.m_angleSpeed=bb_random.g_Rnd2(m_Config.m_Rotation[0],m_Config.m_Rotation[1]);
				t_p.m_Speed=bb_random.g_Rnd2(m_Config.m_Speed[0],m_Config.m_Speed[1]);
				t_p.m_Dir=bb_random.g_Rnd2(m_Config.m_Dir[0],m_Config.m_Dir[1]);
				t_p.m_ScaleX=bb_random.g_Rnd2(m_Config.m_ScaleX[0],m_Config.m_ScaleX[1]) * m_ScaleMult;
				// ScaleY copies ScaleX, so scaling is uniform.
				t_p.m_ScaleY=t_p.m_ScaleX;
				t_p.m_Trajectory=m_Config.m_Trajectory;
				// compareTo("") is positive for any non-empty string, so a child emitter is made
				// only when a child effect name is set.
				if (m_Config.m_ChildName.compareTo("")>0) {
					c_CEffect t_Effect=c_CResManager.m_GetEffect(m_Config.m_ChildName);
					// The child starts at the particle's spawn point, and its m_Parent is this
					// configuration, which its Heritage entries read.
					t_p.m_Child=(new c_CEmitter()).m_new(t_p.m_x,t_p.m_y,t_Effect,0);
					t_p.m_Child.m_Parent=m_Config;
				}
				t_p.m_Salute=m_Config.m_Salute;
				t_p.m_SaluteEmitter=m_Config.m_SaluteEmitter;
				t_p.m_Glowing=m_Config.m_Glowing;
				// Scale holds four bounds: the start scale lies between [0] and [2], the end scale
				// between [1] and [3].
				t_p.m_StartScale=bb_random.g_Rnd2(m_Config.m_Scale[0],m_Config.m_Scale[2]);
				t_p.m_EndScale=bb_random.g_Rnd2(m_Config.m_Scale[1],m_Config.m_Scale[3]);
				t_p.m_AnimSpeed=(int)bb_random.g_Rnd2(m_Config.m_AnimSpeed[0],m_Config.m_AnimSpeed[1]);
				if (m_Config.m_AnimDir!=0) {
					t_p.m_AnimDir=(int)bb_random.g_Rnd2(0.0f,2.0f);
				}
				t_p.m_Lifetime=(int)bb_random.g_Rnd2(m_Config.m_Lifetime[0],m_Config.m_Lifetime[1]);
				if (m_Config.m_ShadowEnabled!=0) {
					t_p.m_Shadow=1;
					t_p.m_ShadowOffcet=(int)bb_random.g_Rnd2(m_Config.m_Shadow[0],m_Config.m_Shadow[1]);
				}
				t_p.m_GravitationX=m_Config.m_GravitationX;
				t_p.m_GravitationY=m_Config.m_GravitationY;
				t_p.m_image=m_Config.m_image;
				if (m_Config.m_animImageRes.compareTo("")>0) {
					t_p.m_image=c_CAnimImage.m_Load2(m_Config.m_animImageRes,-1);
				}
				t_p.m_color=m_Config.m_color.p_Clone();
				// Both alpha bounds are scaled; for example, an m_AlphaMult of 0.5 halves each.
				t_p.m_color.m_a0=t_p.m_color.m_a0 * m_AlphaMult;
				t_p.m_color.m_a1=t_p.m_color.m_a1 * m_AlphaMult;
				if(t_p.m_image instanceof c_CAnimImage){
					c_CAnimImage t_animImg=(c_CAnimImage)t_p.m_image;
					if(t_p.m_AnimDir!=0){
						t_p.m_Frame=(int)bb_random.g_Rnd2(m_Config.m_Frame[0],m_Config.m_Frame[1]);
					}else{
						// With AnimDir 0, the start frame counts back from the frame count: 10
						// frames and Frame bounds 0 and 3 give a value between 10 and 7.
						t_p.m_Frame=(int)bb_random.g_Rnd2(t_animImg.m_Frames-m_Config.m_Frame[0],t_animImg.m_Frames-m_Config.m_Frame[1]);
					}
				}
				// Reads m_Parent, so Heritage needs an emitter whose m_Parent was set, as the child
				// emitters above have.
				if (m_Config.m_Heritage!=null) {
					c_Enumerator5 t_3=m_Config.m_Heritage.p_ObjectEnumerator();
					while(t_3.p_HasNext()){
						String t_param=t_3.p_NextObject();
						String t_name=t_param.toLowerCase();
						// Each named channel copies its current value and both bounds; names match
						// case-insensitively, and unknown names are ignored.
						if (t_name.compareTo("colorred")==0) {
							t_p.m_color.m_r=m_Parent.m_color.m_r;
							t_p.m_color.m_r0=m_Parent.m_color.m_r0;
							t_p.m_color.m_r1=m_Parent.m_color.m_r1;
						}else{
							if (t_name.compareTo("colorblue")==0) {
								t_p.m_color.m_b=m_Parent.m_color.m_b;
								t_p.m_color.m_b0=m_Parent.m_color.m_b0;
								t_p.m_color.m_b1=m_Parent.m_color.m_b1;
							}else{
								if (t_name.compareTo("colorgreen")==0) {
									t_p.m_color.m_g=m_Parent.m_color.m_g;
									t_p.m_color.m_g0=m_Parent.m_color.m_g0;
									t_p.m_color.m_g1=m_Parent.m_color.m_g1;
								}
							}
						}
					}
				}
				m_Particles.p_AddLast7(t_p);
			}
		}
		c_Enumerator6 t_5=m_Particles.p_ObjectEnumerator();
		while(t_5.p_HasNext()){
			c_CParticle t_p2=t_5.p_NextObject();
			t_p2.p_Update(t_dt);
			// A particle expires once its lifetime in ms has passed since its own start time.
			if (t_p2.m_TimeStart + t_p2.m_Lifetime<bb_app.g_Millisecs()) {
				t_p2.p_Delete();
				m_Particles.p_Remove4(t_p2);
			}
		}
		// The emitter dies after generation has stopped and every particle has expired, or when
		// m_Death was set from outside; SetDeath then deletes any particles still listed.
		if (m_Particles.p_IsEmpty() && m_GenerationStop!=0) {
			m_Death=1;
		}
		if (m_Death!=0) {
			p_SetDeath(1);
		}
		return 0;
	}
	public int p_Draw()
	{
		// Pushing and popping the graphics state around both passes keeps the blend changes inside
		// this method.
		bb_std.g_PushGraphicsState();
		int t_Blend=bb_graphics.g_GetBlend();
		// The first pass draws glowing particles with blend mode 1 and only flags the rest, so the
		// others are drawn over them.
		c_Enumerator6 t_=m_Particles.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_CParticle t_p=t_.p_NextObject();
			if (t_p.m_Glowing!=0) {
				if (t_Blend!=1) {
					bb_graphics.g_SetBlend(1);
				}
				t_p.p_Draw();
			}
			if (t_p.m_Glowing==0) {
				t_p.m_ToDraw=1;
			}
		}
		c_Enumerator6 t_2=m_Particles.p_ObjectEnumerator();
		while(t_2.p_HasNext()){
			c_CParticle t_p2=t_2.p_NextObject();
			if (t_p2.m_ToDraw!=0) {
				// Flagged particles use the configuration's blend mode, except smoke particles,
				// which switch to mode 1.
				if (bb_graphics.g_GetBlend()!=m_Config.m_Blend) {
					bb_graphics.g_SetBlend(m_Config.m_Blend);
				}
				if (t_p2.m_Smoke!=0 && m_Config.m_Blend!=1) {
					bb_graphics.g_SetBlend(1);
				}
				t_p2.p_Draw();
			}
			// Clearing the flag means a particle is drawn in the second pass only when the first
			// pass of that call flagged it.
			t_p2.m_ToDraw=0;
		}
		bb_std.g_PopGraphicsState();
		return 0;
	}
	public int p_setPause(int t_state)
	{
		// State 1 pauses; state 0 resumes only when paused and restarts the clock at the current
		// time; any other value does nothing.
		if (t_state==1) {
			m_Pause=1;
		}
		if (t_state==0 && m_Pause==1) {
			m_Pause=0;
			m_OldTime=bb_app.g_Millisecs();
		}
		return 0;
	}
}
