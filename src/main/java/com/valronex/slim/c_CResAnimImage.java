/*
 * Resource that loads a multi-frame image from m_FileName using the frame size and count. It then
 * sets the image handle either to the middle or to m_HandleX and m_HandleY.
 */
package com.valronex.slim;

class c_CResAnimImage extends c_TRes{
	int m_FrameWidth=0;
	int m_FrameHeight=0;
	int m_FramesNum=0;
	int m_AnimSpeed=0;
	public c_CResAnimImage m_new(){
		super.m_new();
		return this;
	}
	public int p_Load(){
		this.m_data=bb_graphics.g_LoadImage2(this.m_FileName,this.m_FrameWidth,this.m_FrameHeight,this.m_FramesNum,c_Image.m_DefaultFlags);
		if((this.m_data)==null){
			bb_std_lang.error(this.m_FileName+" not found");
		}
		if(this.m_MidHandle!=0){
			bb_std.g_MidHandleImage((c_Image)this.m_data);
		}else{
			((c_Image)this.m_data).p_SetHandle(this.m_HandleX,this.m_HandleY);
		}
		return 0;
	}
}
