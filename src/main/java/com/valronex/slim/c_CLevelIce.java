/*
 * Static ice block that draws one of six block images, chosen by the code passed at construction,
 * and has no behaviour of its own.
 */
package com.valronex.slim;

class c_CLevelIce extends c_CLeveObject{
	float m_block_type=0.0f;
	public c_CLevelIce m_new(int t_pX,int t_pY,int t_code){
		super.m_new(t_pX,t_pY);
		// Stored as a float and compared with exact whole values, so only codes 0 to 5 draw
		// anything; any other code draws nothing.
		this.m_block_type=(float)t_code;
		return this;
	}
	public c_CLevelIce m_new2(){
		super.m_new2();
		return this;
	}
	public int p_Draw(){
		// Rotation and scale are global and may be left changed by other objects' Draw calls, such
		// as the star's wobble, so they are reset first.
		bb_std.g_SetRotation(0.0f);
		bb_std.g_SetScale(1.0f,1.0f);
		if(this.m_block_type==0.0f){
			bb_std.g_ImageDraw(bb_ResHelper.g_IMAGE_OBJECT_BLOCK,this.m_x,this.m_y,0);
		}else{
			if(this.m_block_type==1.0f){
				bb_std.g_ImageDraw(bb_ResHelper.g_IMAGE_OBJECT_BLOCK1,this.m_x,this.m_y,0);
			}else{
				if(this.m_block_type==2.0f){
					bb_std.g_ImageDraw(bb_ResHelper.g_IMAGE_OBJECT_BLOCK2,this.m_x,this.m_y,0);
				}else{
					if(this.m_block_type==3.0f){
						bb_std.g_ImageDraw(bb_ResHelper.g_IMAGE_OBJECT_BLOCK3,this.m_x,this.m_y,0);
					}else{
						if(this.m_block_type==4.0f){
							bb_std.g_ImageDraw(bb_ResHelper.g_IMAGE_OBJECT_BLOCK4,this.m_x,this.m_y,0);
						}else{
							if(this.m_block_type==5.0f){
								bb_std.g_ImageDraw(bb_ResHelper.g_IMAGE_OBJECT_BLOCK5,this.m_x,this.m_y,0);
							}
						}
					}
				}
			}
		}
		return 0;
	}
}
