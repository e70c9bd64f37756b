/*
 * Moves and draws one particle. p_Update integrates position, spin, gravity and a time-based
 * scale, and carries an optional child emitter along. p_Draw renders the glow, the shadow and the
 * still or animated image, then the child. A static counter goes up in m_new and down in p_Delete,
 * so it stays right only if each particle gets one p_Delete.
 */
package com.valronex.slim;

class c_CParticle{
	static c_Image m_GlowImage;
	float m_x=0.0F;
	float m_y=0.0F;
	float m_SpeedX=0.0F;
	float m_SpeedY=0.0F;
	float m_angleSpeed=0.0F;
	float m_Speed=0.0F;
	float m_Dir=0.0F;
	float m_ScaleX=0.0F;
	float m_ScaleY=0.0F;
	int m_Trajectory=0;
	c_CEmitter m_Child=null;
	int m_Salute=0;
	String m_SaluteEmitter="";
	int m_Glowing=0;
	static int m_ParticlesCount;
	float m_StartScale=0.0F;
	float m_EndScale=0.0F;
	int m_AnimSpeed=0;
	int m_AnimDir=0;
	int m_Lifetime=0;
	int m_Shadow=0;
	int m_ShadowOffcet=0;
	float m_GravitationX=0.0F;
	float m_GravitationY=0.0F;
	/**
	 * Holds either a c_Image or a c_CAnimImage, and p_Draw checks which on every call.
	 */
	Object m_image=null;
	c_CColor m_color=null;
	int m_Frame=0;
	int m_TrajectoryAngle=0;
	float m__x=0.0F;
	float m__y=0.0F;
	float m_angle=0.0F;
	int m_TimeStart=bb_app.g_Millisecs();
	float m_scale=0.0F;
	int m_Hidden=0;
	float m_GlowingAlpha=0.2F;
	int m_updTime=0;
	int m_ToDraw=0;
	int m_Smoke=0;
	public c_CParticle m_new(){
		m_ParticlesCount+=1;
		return this;
	}
	public int p_Update(float dt){
		if(this.m_Trajectory==1){
			// sideways wave offset perpendicular to the movement direction
			float t_r=30.0f*(float)Math.sin(this.m_TrajectoryAngle * bb_std_lang.D2R);
			this.m__x=t_r*(float)Math.sin((this.m_Dir-90.0F) * bb_std_lang.D2R);
			this.m__y=t_r*(float)Math.cos((this.m_Dir-90.0F) * bb_std_lang.D2R);
			// The phase grows by 5 times dt and restarts at 0 past 360, so the offset swings
			// between -30 and 30.
			this.m_TrajectoryAngle=(int)((float)this.m_TrajectoryAngle+5.0F*dt);
			if(this.m_TrajectoryAngle>360){
				this.m_TrajectoryAngle=0;
			}
		}
		this.m_x+=this.m_SpeedX*dt;
		this.m_y+=this.m_SpeedY*dt;
		// x follows sin and y follows cos, so an m_Dir of 0 moves along +y and an m_Dir of 90
		// moves along +x.
		this.m_x+=this.m_Speed*(float)Math.sin(this.m_Dir * bb_std_lang.D2R) * dt;
		this.m_y+=this.m_Speed*(float)Math.cos(this.m_Dir * bb_std_lang.D2R) * dt;
		this.m_angle+=this.m_angleSpeed*dt;
		if(this.m_angle>=360.0F){
			this.m_angle-=360.0F;
		}
		if(this.m_angle<=-360.0F){
			this.m_angle+=360.0F;
		}
		this.m_SpeedX+=this.m_GravitationX*dt;
		this.m_SpeedY+=this.m_GravitationY*dt;
		// Scale runs linearly from m_StartScale to m_EndScale over m_Lifetime milliseconds. With
		// start 1, end 0 and lifetime 1000, 500 ms gives 0.5. Past the lifetime it keeps going
		// beyond m_EndScale.
		this.m_scale=(float)(bb_app.g_Millisecs()-this.m_TimeStart)*(this.m_EndScale-this.m_StartScale)/((float)(this.m_Lifetime))+this.m_StartScale;
		// The child gets the same movement and wave offset, so it trails the particle. It is
		// dropped once it has stopped generating and has no particles left.
		if(this.m_Child!=null){
			this.m_Child.m_x+=this.m_SpeedX*dt;
			this.m_Child.m_y+=this.m_SpeedY*dt;
			this.m_Child.m_x+=this.m_Speed*(float)Math.sin(this.m_Dir * bb_std_lang.D2R) * dt;
			this.m_Child.m_y+=this.m_Speed*(float)Math.cos(this.m_Dir * bb_std_lang.D2R) * dt;
			this.m_Child.m__x=this.m__x;
			this.m_Child.m__y=this.m__y;
			this.m_Child.p_Update(dt);
			if(this.m_Child.m_Particles.p_IsEmpty() && this.m_Child.m_GenerationStop!=0){
				this.m_Child=null;
			}
		}
		return 0;
	}
	public int p_Delete(){
		m_ParticlesCount-=1;
		if(this.m_Child!=null){
			this.m_Child.p_SetDeath(1);
		}
		return 0;
	}
	public int p_Draw(){
		if(this.m_Hidden==0){
			// The glow starts 180 ms after birth and its alpha drops by 0.001 each drawn frame.
			// Its 3x scale is replaced by the particle scale set just after.
			if(this.m_Glowing!=0 && bb_app.g_Millisecs()>this.m_TimeStart+180){
				bb_graphics.g_SetColor(255.0F,255.0F,255.0F);
				bb_std.g_SetScale(3.0F,3.0F);
				bb_graphics.g_SetAlpha(this.m_GlowingAlpha);
				bb_std.g_ImageDraw(m_GlowImage,this.m_x+this.m__x,this.m_y+this.m__y,0);
				this.m_GlowingAlpha-=0.001F;
			}
			bb_std.g_SetScale(this.m_ScaleX*this.m_scale,this.m_ScaleY*this.m_scale);
			this.m_color.p_SetCalcColor(bb_app.g_Millisecs()-this.m_TimeStart,this.m_Lifetime);
			c_CAnimImage t_anim;
			if(this.m_image instanceof c_CAnimImage){
				t_anim=(c_CAnimImage)this.m_image;
			}else{
				t_anim=null;
			}
			// A frame step happens once m_AnimSpeed ms have passed since the last one. Forward
			// play wraps to 0 at m_Frames, while reverse play stays at frame 0.
			if(t_anim!=null && bb_app.g_Millisecs()>=this.m_updTime+this.m_AnimSpeed){
				if(this.m_AnimDir!=0){
					this.m_Frame-=1;
				}else{
					this.m_Frame+=1;
				}
				if(this.m_Frame<0){
					this.m_Frame=0;
				}
				if(this.m_Frame>=t_anim.m_Frames){
					this.m_Frame=0;
				}
				this.m_updTime=bb_app.g_Millisecs();
			}
			if(this.m_Shadow!=0){
				// The shadow is drawn first, shifted by m_ShadowOffcet on both axes, and the pop
				// restores colour, blend and alpha.
				bb_std.g_PushGraphicsState();
				bb_Color.g_ShadowColor.p_Set();
				bb_graphics.g_SetBlend(0);
				bb_graphics.g_SetAlpha(0.2F);
				if(this.m_image instanceof c_Image){
					bb_std.g_ImageDraw((c_Image)this.m_image,this.m_x+(float)(this.m_ShadowOffcet)+this.m__x,this.m_y+(float)(this.m_ShadowOffcet)+this.m__y,0);
				}
				if(t_anim!=null){
					bb_std.g_ImageDraw(t_anim.m_image,this.m_x+(float)(this.m_ShadowOffcet)+this.m__x,this.m_y+(float)(this.m_ShadowOffcet)+this.m__y,this.m_Frame);
				}
				bb_std.g_PopGraphicsState();
			}
			if(this.m_image instanceof c_Image){
				bb_std.g_ImageDraw((c_Image)this.m_image,this.m_x+this.m__x,this.m_y+this.m__y,0);
			}
			if(t_anim!=null){
				bb_std.g_ImageDraw(t_anim.m_image,this.m_x+this.m__x,this.m_y+this.m__y,this.m_Frame);
			}
		}
		// The child is drawn even while m_Hidden hides the particle itself.
		if(this.m_Child!=null){
			this.m_Child.p_Draw();
		}
		return 0;
	}
}
