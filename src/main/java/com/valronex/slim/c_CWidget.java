/*
 * Base widget holding a float rectangle, input and visibility flags and a list of child widgets.
 * Its event and update hooks do nothing and return 0 unless a subclass overrides them.
 * c_CWidgetManager reads the rectangle and flags for hit testing, updating and drawing.
 */
package com.valronex.slim;

class c_CWidget{
	float m__x=0.0f;
	int m__width=0;
	float m__y=0.0f;
	int m__height=0;
	/**
	 * Widgets with this or m_Enable at zero are never returned by the manager's hit test.
	 */
	int m_MouseSensetive=1;
	int m_Enable=1;
	int m_IsOver=0;
	int m_OnShowFirst=0;
	int m_Visible=1;
	int m_Modal=0;
	c_List3 m_Widgets=(new c_List3().m_new());
	c_List5 m_Emitters=null;
	int m_x=0;
	public int p_MouseEnter(){
		return 0;
	}
	public int p_MouseDown_(int t_pButton){
		return 0;
	}
	public int p_MouseUp(int t_pButton){
		return 0;
	}
	public int p_MouseLeave(){
		return 0;
	}
	public int p_Update(float t_dt){
		return 0;
	}
	public int p_OnShow(){
		return 0;
	}
	int m_y=0;
	int m_Clip=1;
	float m__originx=0.0f;
	float m__originy=0.0f;
	public c_CWidget m_new(){
		return this;
	}
	public int p_Resize(int t_pX,int t_pY,int t_pWidth,int t_pHeight){
		m__x=(float)(t_pX);
		m__y=(float)(t_pY);
		m__width=t_pWidth;
		m__height=t_pHeight;
		return 0;
	}
	public int p_AddedToManager(){
		return 0;
	}
	public int p_SetEnable(int t_State){
		m_Enable=t_State;
		return 0;
	}
	public int p_SetVisible(int t_State){
		m_Visible=t_State;
		return 0;
	}
	public int p_SetHided(int t_State){
		// Showing a widget that is currently invisible calls p_OnShow before its children are
		// processed.
		if(t_State==0 && m_Visible==0){
			p_OnShow();
		}
		c_Enumerator2 t_=m_Widgets.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_CWidget t_i=t_.p_NextObject();
			t_i.p_SetHided(t_State);
		}
		// Children are handled first, then the state is inverted onto this widget, e.g. state 1
		// gives enable 0 and visible 0.
		p_SetEnable((t_State==0 ? 1 : 0));
		p_SetVisible((t_State!=0 ? 0 : 1));
		return 0;
	}
	public int p_SetPosition(int t_pX,int t_pY){
		p_Resize(t_pX,t_pY,m__width,m__height);
		return 0;
	}
	public int p_Draw(){
		return 0;
	}
	public int p_EventMouseOver(int t_pID){
		return 0;
	}
	public int p_DePress(int t_pID){
		return 0;
	}
	public int p_EventMouseLeave(int t_pID){
		return 0;
	}
	public int p_EventMouseEnter(int t_pID){
		return 0;
	}
	public int p_RemovedFromManager(){
		// Unregisters each child from the manager, which repeats this step down the child tree.
		c_Enumerator2 t_=m_Widgets.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_CWidget t_i=t_.p_NextObject();
			c_CWidgetManager.m_RemoveWidget(t_i);
		}
		return 0;
	}
	public int p_CheckBoxChecked(int t_pID,int t_pChecked){
		return 0;
	}
}
