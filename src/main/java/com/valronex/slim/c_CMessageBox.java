/*
 * Dialog that shows wrapped text with one or two buttons and passes the chosen id to m_Listener.
 * The buttons use ids 15001 and 15002, and the key checks in Update map to the same ids. The
 * second key works only when there are two buttons. p_DePress removes the dialog from the widget
 * manager before it forwards the id.
 */
package com.valronex.slim;

class c_CMessageBox extends c_CDialog{
	c_CWidget m_Listener=null;
	String m_Text="";
	int m_ButtonsCount=0;
	String m_ButtonName1="";
	String m_ButtonName2="";
	c_CButtonWidget m_Button_1=null;
	c_CButtonWidget m_Button_2=null;
	public c_CMessageBox m_new(){
		super.m_new();
		this.m_id="messagebox";
		return this;
	}
	public int p_Resize(int t_pX,int t_pY,int t_pWidth,int t_pHeight){
		super.p_Resize(t_pX,t_pY,t_pWidth,t_pHeight);
		// m_Button_1 must already exist, so AddedToManager has to run before Resize. The height is
		// the button height, plus the measured text, plus 160, plus 70.
		int t_bw=this.m_Button_1.m__width+5;
		// Measure the wrapped text without drawing it
		int t_y=bb_std.g_WriteWordWrapped(0.0f,0.0f,this.m_Text,this.m__width-100,1,0)+160;
		this.m__height=this.m_Button_1.m__height+t_y+70;
		if(this.m_ButtonsCount==1){
			this.m_Button_1.p_SetPosition((int)(this.m__x+this.m__width/2-t_bw/2),(int)(this.m__y+t_y));
		}else{
			if(this.m_ButtonsCount==2){
				// With two buttons, the first ends 5 pixels left of centre and the second starts 5
				// pixels right of it. For example, a width of 400 and a button width of 100 give
				// x+95 and x+205.
				this.m_Button_1.p_SetPosition((int)(this.m__x+this.m__width/2-t_bw),(int)(this.m__y+t_y));
				this.m_Button_2.p_SetPosition((int)(this.m__x+this.m__width/2+5.0f),(int)(this.m__y+t_y));
			}
		}
		return 0;
	}
	public int p_RemovedFromManager(){
		super.p_RemovedFromManager();
		return 0;
	}
	public int p_AddedToManager(){
		if(this.m_ButtonsCount>=1){
			this.m_Button_1=bb_DialogHelper.g_AddButton(this,"button_1",15001,1);
			this.m_Button_1.m_Label=this.m_ButtonName1;
		}
		if(this.m_ButtonsCount>=2){
			this.m_Button_2=bb_DialogHelper.g_AddButton(this,"button_2",15002,1);
			this.m_Button_2.m_Label=this.m_ButtonName2;
		}
		return 0;
	}
	public int p_DePress(int t_pID){
		c_CWidgetManager.m_RemoveWidget(this);
		// m_Listener is called without a null check, so it must be set before any button or key
		// event.
		this.m_Listener.p_DePress(t_pID);
		return 0;
	}
	public int p_Update(float t_dt){
		if(bb_input.g_KeyHit(13)!=0){
			this.p_DePress(15001);
		}
		if(bb_input.g_KeyHit(27)!=0){
			if(this.m_ButtonsCount>=2){
				this.p_DePress(15002);
			}
		}
		return 0;
	}
	public int p_Draw(){
		super.p_Draw();
		bb_FontClass.g_SetImageFont(bb_ResHelper.g_FONT_MAIN);
		bb_std.g_WriteWordWrapped(50.0f,100.0f,this.m_Text,this.m__width-100,1,1);
		return 0;
	}
}
