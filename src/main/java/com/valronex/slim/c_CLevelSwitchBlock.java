/*
 * Passable level tile that turns solid when its switch fires. p_Use sets m_used and clears
 * m_passable. Only after that does Draw show one of four block images, chosen by the switch type;
 * an unused block draws nothing.
 */
package com.valronex.slim;

class c_CLevelSwitchBlock extends c_CLeveObject{
	float m_switch_type=.0f;
	int m_used=0;
	public c_CLevelSwitchBlock m_new(int t_pX,int t_pY,int t_code){
		super.m_new(t_pX,t_pY);
		// The code is kept as a float and compared with the exact values 1 to 4, both here in Draw
		// and by c_CLevelSwitchOn. A used block with any other code draws nothing.
		this.m_switch_type=(float)(t_code);
		this.m_used=0;
		this.m_passable=1;
		return this;
	}
	public c_CLevelSwitchBlock m_new2(){
		super.m_new2();
		return this;
	}
	public int p_Use(){
		this.m_used=1;
		this.m_passable=0;
		return 0;
	}
	public int p_Draw(){
		if(this.m_used!=0){
			if(this.m_switch_type==1.0f){
				bb_std.g_ImageDraw(bb_ResHelper.g_IMAGE_OBJECT_BLOCK2,this.m_x,this.m_y,0);
			}else{
				if(this.m_switch_type==2.0f){
					bb_std.g_ImageDraw(bb_ResHelper.g_IMAGE_OBJECT_BLOCK3,this.m_x,this.m_y,0);
				}else{
					if(this.m_switch_type==3.0f){
						bb_std.g_ImageDraw(bb_ResHelper.g_IMAGE_OBJECT_BLOCK4,this.m_x,this.m_y,0);
					}else{
						if(this.m_switch_type==4.0f){
							bb_std.g_ImageDraw(bb_ResHelper.g_IMAGE_OBJECT_BLOCK5,this.m_x,this.m_y,0);
						}
					}
				}
			}
		}
		return 0;
	}
}
