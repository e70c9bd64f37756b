/*
 * Draws a modal window whose frame is built from one image split into nine frames, with optional
 * edge decorations, a centered header and word-wrapped body text. p_Resize moves the dialog and
 * offsets each child widget by the new position; p_AddedToManager and p_CenterToScreen both go
 * through it. p_Draw switches the dialog's bounds and the virtual device size to device pixels for
 * the frame, then restores them before drawing the text in virtual coordinates. A button-1 press
 * sets m_IsDown when m_Draggable is nonzero, and any release clears it.
 */
package com.valronex.slim;

class c_CDialog extends c_CWindow
{
	public c_CDialog m_new()
	{
		super.m_new();
		m_Modal=1;
		return this;
	}
	c_Image m_Image;
	c_Image m_Tile_Up;
	int m_Tile_Width;
	int m_Tile_UpW;
	c_Image m_Tile_Down;
	int m_Tile_DownW;
	c_Image m_Tile_Left;
	int m_Tile_Height;
	int m_Tile_LeftH;
	c_Image m_Tile_Right;
	int m_Tile_RightH;
	c_BitmapFont m_HEADER_FONT;
	c_CColor m_COLOR_HEADER;
	String m_mDialogHeader;
	c_BitmapFont m_LINES_FONT;
	c_CColor m_COLOR_LINES;
	/**
	 * Only m_x (the left inset) and m_width (the right inset) are read, to place and narrow the
	 * body text.
	 */
	c_CRect m_mContentInsets;
	String m_mDialogLines;
	int m_IsDown;
	int m_Draggable;
	public c_CDialog()
	{
		m_Image=null;
		m_Tile_Up=null;
		m_Tile_Width=0;
		m_Tile_UpW=0;
		m_Tile_Down=null;
		m_Tile_DownW=0;
		m_Tile_Left=null;
		m_Tile_Height=0;
		m_Tile_LeftH=0;
		m_Tile_Right=null;
		m_Tile_RightH=0;
		m_HEADER_FONT=null;
		m_COLOR_HEADER=null;
		m_mDialogHeader="";
		m_LINES_FONT=null;
		m_COLOR_LINES=null;
		m_mContentInsets=(new c_CRect().m_new2());
		m_mDialogLines="";
		m_IsDown=0;
		m_Draggable=1;
	}
	public int p_SetImage(c_Image t_pImage)
	{
		m_Image=t_pImage;
		return 0;
	}
	/**
	 * Each call places every child at its own position (m_x, m_y) offset by pX/pY, so repeated
	 * calls do not add up.
	 */
	public int p_Resize(int t_pX,int t_pY,int t_pWidth,int t_pHeight)
	{
		if(m_Image!=null){
			m_Image.p_Width();
			m_Image.p_Height();
		}
		super.p_Resize(t_pX,t_pY,t_pWidth,t_pHeight);
		c_Enumerator2 t_=m_Widgets.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_CWidget t_i=t_.p_NextObject();
			t_i.p_SetPosition(t_i.m_x+t_pX,t_i.m_y+t_pY);
		}
		return 0;
	}
	public int p_AddedToManager()
	{
		// Repeats the resize with the current bounds so the children get the dialog's offset once
		// it is managed.
		p_Resize((int)(m__x),(int)(m__y),m__width,m__height);
		return 0;
	}
	public int p_Draw()
	{
		bb_std.g_PushGraphicsState();
		bb_graphics.g_SetBlend(0);
		bb_graphics.g_SetColor(255.0F,255.0F,255.0F);
		if(m_Image!=null){
			// Frame is drawn in device pixels: corners first, then tiled edges and center
			bb_std.g_PushGraphicsState();
			bb_std.g_ResetMatrix();
			// The logical bounds and virtual size are overwritten below and must be restored
			// before the pop; with a fit scale of 1.5, a width of 200 becomes 300.
			int t_oldWidth=m__width;
			int t_oldHeight=m__height;
			int t_oldX=(int)(m__x);
			int t_oldY=(int)(m__y);
			m__width=(int)(float)Math.floor((float)(m__width)*bb_std.g_GetFitScaleX());
			m__height=(int)(float)Math.floor((float)(m__height)*bb_std.g_GetFitScaleY());
			m__x=(float)Math.floor(m__x*bb_std.g_GetFitScaleX());
			m__y=(float)Math.floor(m__y*bb_std.g_GetFitScaleY());
			int t_oldVirtualWidth=bb_std.g_VirtualDeviceWidth;
			int t_oldVirtualHeight=bb_std.g_VirtualDeviceHeight;
			bb_std.g_VirtualDeviceWidth=bb_graphics.g_DeviceWidth();
			bb_std.g_VirtualDeviceHeight=bb_graphics.g_DeviceHeight();
			bb_std.g_SetOrigin(m__x,m__y);
			int t_w=m_Image.p_Width();
			int t_h=m_Image.p_Height();
			// Corners shrink to half the dialog when three would not fit: a 64-wide frame in a
			// 150-wide dialog gives 192 > 150, so t_w is 75.
			if(t_w*3>m__width){
				t_w=m__width/2;
			}
			if(t_h*3>m__height){
				t_h=m__height/2;
			}
			// Each corner is clipped by its own viewport: frames 0, 6, 8 and 2 go top-left,
			// bottom-left, bottom-right and top-right.
			bb_std.g_SetViewport(m__x,m__y,t_w+1,t_h+1);
			bb_std.g_ImageDraw(m_Image,0.0F,0.0F,0);
			bb_std.g_SetViewport(m__x,m__y+(float)(m__height-t_h),t_w+1,t_h);
			// Subtracting the trimmed part keeps the frame's bottom on the dialog's bottom: with
			// height 100, frame 64 and t_h 50 it draws at y 36, and the viewport shows rows
			// 50..100.
			bb_std.g_ImageDraw(m_Image,0.0F,(float)(m__height-t_h-(m_Image.p_Height()-t_h)),6);
			bb_std.g_SetViewport(m__x+(float)(m__width-t_w),m__y+(float)(m__height-t_h),t_w+1,t_h);
			bb_std.g_ImageDraw(m_Image,(float)(m__width-t_w-(m_Image.p_Width()-t_w)),(float)(m__height-t_h-(m_Image.p_Height()-t_h)),8);
			bb_std.g_SetViewport(m__x+(float)(m__width-t_w),m__y,t_w,t_h+1);
			bb_std.g_ImageDraw(m_Image,(float)(m__width-t_w-(m_Image.p_Width()-t_w)),0.0F,2);
			t_w=m_Image.p_Width();
			t_h=m_Image.p_Height();
			bb_std.g_SetOrigin(0.0F,0.0F);
			// Edge viewports leave out the corner areas; frames 3 and 5 tile the left and right
			// sides, 1 and 7 the top and bottom, and 4 the center, each at full frame size.
			bb_std.g_SetViewport(m__x,m__y+(float)(t_h),t_w+1,m__height-t_h*2);
			bb_std.g_TileImage(m_Image,m__x,m__y,3);
			bb_std.g_SetViewport(m__x-(float)(t_w)+(float)(m__width),m__y+(float)(t_h),t_w,m__height-t_h*2);
			bb_std.g_TileImage(m_Image,m__x-(float)(t_w)+(float)(m__width),m__y,5);
			bb_std.g_SetViewport(m__x+(float)(t_w),m__y,m__width-t_w*2,t_h+1);
			bb_std.g_TileImage(m_Image,m__x,m__y,1);
			bb_std.g_SetViewport(m__x+(float)(t_w),m__y+(float)(m__height-t_h),m__width-t_w*2,t_h);
			bb_std.g_TileImage(m_Image,m__x,m__y+(float)(m__height-t_h),7);
			bb_std.g_SetViewport(m__x+(float)(t_w),m__y+(float)(t_h),m__width-t_w*2,m__height-t_h*2);
			bb_std.g_TileImage(m_Image,m__x,m__y,4);
			bb_std.g_VirtualDeviceWidth=t_oldVirtualWidth;
			bb_std.g_VirtualDeviceHeight=t_oldVirtualHeight;
			m__width=t_oldWidth;
			m__height=t_oldHeight;
			m__x=(float)(t_oldX);
			m__y=(float)(t_oldY);
			bb_std.g_PopGraphicsState();
		}
		bb_std.g_PushGraphicsState();
		bb_std.g_SetViewport(0.0F,0.0F,(float)(bb_std.g_VirtualDeviceWidth),(float)(bb_std.g_VirtualDeviceHeight));
		bb_std.g_SetOrigin(m__x,m__y);
		// Each decoration is centered on its edge and drawn only when that edge, minus two tile
		// sizes, is longer than it: width 200, m_Tile_Width 40 and m_Tile_UpW 100 give 120 > 100,
		// so it draws.
		if(m_Tile_Up!=null && m__width-m_Tile_Width*2>m_Tile_UpW){
			bb_std.g_ImageDraw(m_Tile_Up,(float)(m__width/2-m_Tile_Up.p_Width()/2),0.0F,0);
		}
		if(m_Tile_Down!=null && m__width-m_Tile_Width*2>m_Tile_DownW){
			bb_std.g_ImageDraw(m_Tile_Down,(float)(m__width/2-m_Tile_Down.p_Width()/2),(float)(m__height-m_Tile_Down.p_Height()),0);
		}
		if(m_Tile_Left!=null && m__height-m_Tile_Height*2>m_Tile_LeftH){
			bb_std.g_ImageDraw(m_Tile_Left,0.0F,(float)(m__height/2-m_Tile_Left.p_Height()/2),0);
		}
		if(m_Tile_Right!=null && m__height-m_Tile_Height*2>m_Tile_RightH){
			bb_std.g_ImageDraw(m_Tile_Right,(float)(m__width-m_Tile_Right.p_Width()),(float)(m__height/2-m_Tile_Right.p_Height()/2),0);
		}
		bb_std.g_PopGraphicsState();
		bb_FontClass.g_SetImageFont(m_HEADER_FONT);
		bb_std.g_SetOrigin(0.0F,0.0F);
		if(m_COLOR_HEADER!=null){
			m_COLOR_HEADER.p_Set();
		}
		// m_Image must be set here, since the header sits just below the frame image's height.
		bb_FontClass.g_TextDraw(m_mDialogHeader,(float)(m__width/2-bb_FontClass.g_TextWidth(m_mDialogHeader)/2)+m__x,(float)(m_Image.p_Height())+m__y);
		bb_FontClass.g_SetImageFont(m_LINES_FONT);
		if(m_COLOR_LINES!=null){
			m_COLOR_LINES.p_Set();
		}
		int t_dy=0;
		// A non-empty header pushes the body down by the header font height plus 5, and then
		// m_HEADER_FONT must be set.
		if(m_mDialogHeader.length()!=0){
			t_dy=m_HEADER_FONT.p_GetFontHeight()+5;
		}
		// The body wraps to the dialog width minus the left and right insets.
		bb_std.g_WriteWordWrapped(m__x+m_mContentInsets.m_x,m__y+(float)(t_dy)+(float)(m_Image.p_Height()),m_mDialogLines,(int)(m__width-m_mContentInsets.m_x-m_mContentInsets.m_width),1,1);
		bb_std.g_PopGraphicsState();
		return 0;
	}
	public int p_Update(float t_dt)
	{
		super.p_Update(t_dt);
		return 0;
	}
	public int p_MouseUp(int t_pButton)
	{
		m_IsDown=0;
		return 0;
	}
	public int p_MouseDown_(int t_pButton)
	{
		if(t_pButton==1 && m_Draggable!=0){
			m_IsDown=1;
		}
		return 0;
	}
	public int p_SetHided(int t_state)
	{
		super.p_SetHided(t_state);
		return 0;
	}
	public int p_CenterToScreen()
	{
		// Uses the virtual device size: an 800-wide screen and a 200-wide dialog give x 300.
		p_Resize(bb_std.g_VirtualDeviceWidth/2-m__width/2,bb_std.g_VirtualDeviceHeight/2-m__height/2,m__width,m__height);
		return 0;
	}
}
