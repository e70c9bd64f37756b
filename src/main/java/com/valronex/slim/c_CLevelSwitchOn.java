/*
 * Passable switch tile that shows one of four images until it is triggered. The first time the
 * player overlaps its half-size box, Update marks it used, which hides its image. It then calls
 * p_Use on every c_CLevelSwitchBlock in the level whose type matches, making those blocks solid.
 * Types 1 and 2 also play their own sound and add a step emitter for each raised block; types 3
 * and 4 raise their blocks silently.
 */
package com.valronex.slim;

class c_CLevelSwitchOn extends c_CLeveObject{
	float m_switch_type=.0f;
	int m_used=0;
	public c_CLevelSwitchOn m_new(int t_pX,int t_pY,int t_code){
		super.m_new(t_pX,t_pY);
		this.m_switch_type=(float)(t_code);
		this.m_used=0;
		this.m_passable=1;
		return this;
	}
	public c_CLevelSwitchOn m_new2(){
		super.m_new2();
		return this;
	}
	public int p_Draw(){
		if(this.m_used==0){
			if(this.m_switch_type==1.0f){
				bb_std.g_ImageDraw(bb_ResHelper.g_IMAGE_OBJECT_SWITCH_ON_1,this.m_x,this.m_y,0);
			}else{
				if(this.m_switch_type==2.0f){
					bb_std.g_ImageDraw(bb_ResHelper.g_IMAGE_OBJECT_SWITCH_ON_2,this.m_x,this.m_y,0);
				}else{
					if(this.m_switch_type==3.0f){
						bb_std.g_ImageDraw(bb_ResHelper.g_IMAGE_OBJECT_SWITCH_ON_3,this.m_x,this.m_y,0);
					}else{
						if(this.m_switch_type==4.0f){
							bb_std.g_ImageDraw(bb_ResHelper.g_IMAGE_OBJECT_SWITCH_ON_4,this.m_x,this.m_y,0);
						}
					}
				}
			}
		}
		return 0;
	}
	public int p_Update(float t_dt){
		c_CLevelSwitchBlock t_block=null;
		c_CEmitter t_EmBlock=null;
		if(this.p_PlayerCollision(0.5f,0.5f)!=0 && this.m_used==0){
			// Nothing in this class clears m_used, so the switch fires once. Setting it before the
			// loop keeps later frames from raising the blocks again.
			this.m_used=1;
			// Raise every block that belongs to this switch type
			c_Enumerator7 t_=bb_AppClass.g_gameField.m_level.m_objects.p_ObjectEnumerator();
			while(t_.p_HasNext()){
				c_CLeveObject t_obj=t_.p_NextObject();
				if(t_obj instanceof c_CLevelSwitchBlock){
					t_block=(c_CLevelSwitchBlock)t_obj;
				}else{
					t_block=null;
				}
				if(t_block!=null && t_block.m_switch_type==this.m_switch_type){
					t_block.p_Use();
					// The sound and emitter come once per matching block, so a type 1 switch with
					// three blocks plays its sound three times.
					if(this.m_switch_type==1.0f){
						bb_std.g_SoundPlay(bb_ResHelper.g_SOUND_ADDBL_1);
						t_EmBlock=new c_CEmitter().m_new(t_block.m_x,t_block.m_y,bb_ResHelper.g_EFFECT_STEP,0);
						bb_AppClass.g_gameField.m_Emitters.p_AddLast6(t_EmBlock);
					}else{
						if(this.m_switch_type==2.0f){
							bb_std.g_SoundPlay(bb_ResHelper.g_SOUND_ADDBL_2);
							t_EmBlock=new c_CEmitter().m_new(t_block.m_x,t_block.m_y,bb_ResHelper.g_EFFECT_STEP,0);
							bb_AppClass.g_gameField.m_Emitters.p_AddLast6(t_EmBlock);
						}
					}
				}
			}
		}
		return 0;
	}
}
