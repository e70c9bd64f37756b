/*
 * Plays a sprite-sheet animation. m_Load2 builds an instance from a resource fetched through
 * c_CResManager and copies its frame count, frame size and speed. p_Draw3 advances the frame once
 * the framework's game time has passed m_UpdTime plus m_AnimSpeed, then draws the frame. m_Reverse
 * sets the direction and m_Paused stops the frame from advancing. p_Finish, p_Reset and
 * p_CheckComplete set or test the end frames for either direction.
 */
package com.valronex.slim;

class c_CAnimImage extends Object{
	int m_UpdTime;
	c_Image m_image;
	int m_Frames;
	int m_AnimSpeed;
	int m_FrameWidth;
	int m_FrameHeight;
	int m_Paused;
	int m_Reverse;
	int m_Frame;
	int m_OneShoot;
	public c_CAnimImage(){
		this.m_UpdTime = 0;
		this.m_image = null;
		this.m_Frames = 0;
		this.m_AnimSpeed = 0;
		this.m_FrameWidth = 0;
		this.m_FrameHeight = 0;
		this.m_Paused = 0;
		this.m_Reverse = 0;
		this.m_Frame = 0;
		this.m_OneShoot = 0;
	}
	public c_CAnimImage m_new(){
		// Starting the timer at the current game time means the first frame change comes only
		// after a full m_AnimSpeed interval.
		this.m_UpdTime = bb_Framework.g_GameTime;
		return this;
	}
	public static c_CAnimImage m_Load2(String pName,int AnimSpeed){
		c_CAnimImage p=new c_CAnimImage().m_new();
		Object t_obj=c_CResManager.m_GetRes(pName);
		c_CResAnimImage t_res;
		if (t_obj instanceof c_CResAnimImage) {
			t_res=(c_CResAnimImage)t_obj;
		} else {
			t_res=null;
		}
		Object t_resobj=t_res.m_data;
		if (t_resobj instanceof c_Image) {
			p.m_image=(c_Image)t_resobj;
		} else {
			p.m_image=null;
		}
		p.m_Frames=t_res.m_FramesNum;
		p.m_AnimSpeed=AnimSpeed;
		// -1 means the speed stored with the resource is used; any other value, including 0,
		// overrides it.
		if (AnimSpeed==-1) {
			p.m_AnimSpeed=t_res.m_AnimSpeed;
		}
		p.m_FrameWidth=t_res.m_FrameWidth;
		p.m_FrameHeight=t_res.m_FrameHeight;
		return p;
	}
	public int p_Finish(){
		this.m_Paused=1;
		if (this.m_Reverse==0) {
			this.m_Frame=this.m_Frames-1;
		} else {
			this.m_Frame=0;
		}
		return 0;
	}
	public int p_CheckComplete(){
		if (this.m_Reverse==0 ? this.m_Frame>=this.m_Frames-1 : this.m_Frame<=0) {
			return 1;
		}
		return 0;
	}
	public int p_Reset(){
		this.m_Paused=0;
		this.m_UpdTime=bb_Framework.g_GameTime;
		if (this.m_Reverse!=0) {
			this.m_Frame=this.m_Frames-1;
		} else {
			this.m_Frame=0;
		}
		return 0;
	}
	public int p_Draw3(int px,int py){
		if (this.m_Reverse==0) {
			// In one-shot mode, reaching the last frame pauses the animation so it stays there.
			// Otherwise the frame wraps: with 4 frames, frame 3 steps to 4, which equals m_Frames
			// and is reset to 0.
			if (this.m_OneShoot!=0 && this.m_Frame==this.m_Frames-1) {
				this.m_Paused=1;
			}
			// The test is strictly greater: with speed 100 and m_UpdTime 1000, the frame moves at
			// game time 1001 or later. It moves at most one step per call, however much time has
			// passed.
			if (bb_Framework.g_GameTime>this.m_UpdTime+this.m_AnimSpeed && this.m_Paused==0) {
				this.m_Frame+=1;
				if (this.m_Frame==this.m_Frames) {
					this.m_Frame=0;
				}
				this.m_UpdTime=bb_Framework.g_GameTime;
			}
		} else {
			if (this.m_OneShoot!=0 && this.m_Frame==0) {
				this.m_Paused=1;
			}
			if (bb_Framework.g_GameTime>this.m_UpdTime+this.m_AnimSpeed && this.m_Paused==0) {
				this.m_Frame-=1;
				if (this.m_Frame==-1) {
					this.m_Frame=this.m_Frames-1;
				}
				this.m_UpdTime=bb_Framework.g_GameTime;
			}
		}
		bb_std.g_ImageDraw(this.m_image,(float)(px),(float)(py),this.m_Frame);
		return 0;
	}
}
