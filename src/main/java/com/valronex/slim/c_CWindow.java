/*
 * Runs a show or hide transition over its direct c_CGuiWidget children, with m_state 1 for
 * showing, 2 for hiding and 0 for idle. p_startShowing or p_startHiding sets the state and starts
 * each child. p_Update then steps every child each frame until all of them report done, and
 * children of other types are ignored.
 */
package com.valronex.slim;

class c_CWindow extends c_CGuiWidget{
	String m_id="";
	int m_state=0;
	public c_CWindow m_new(){
		super.m_new();
		return this;
	}
	public int p_startShowing(){
		m_state=1;
		c_Enumerator2 t_=m_Widgets.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_CWidget t_w=t_.p_NextObject();
			c_CGuiWidget t_guiWidget;
			if(t_w instanceof c_CGuiWidget){
				t_guiWidget=(c_CGuiWidget)t_w;
			}else{
				t_guiWidget=null;
			}
			if(t_guiWidget!=null){
				t_guiWidget.p_startShowing();
			}
		}
		return 0;
	}
	public int p_Update(float t_dt){
		super.p_Update(t_dt);
		if(m_state>0){
			int t_stageDone=1;
			c_Enumerator2 t_=m_Widgets.p_ObjectEnumerator();
			while(t_.p_HasNext()){
				c_CWidget t_w=t_.p_NextObject();
				c_CGuiWidget t_guiWidget;
				if(t_w instanceof c_CGuiWidget){
					t_guiWidget=(c_CGuiWidget)t_w;
				}else{
					t_guiWidget=null;
				}
				if(t_guiWidget!=null){
					if(m_state==1){
						// A zero result means this child still has steps left, so the window keeps
						// its state.
						if(t_guiWidget.p_UpdateShowing(t_dt)==0){
							t_stageDone=0;
						}
					}else{
						if(t_guiWidget.p_UpdateHiding(t_dt)==0){
							t_stageDone=0;
						}
					}
				}
			}
			if(t_stageDone!=0){
				// The window returns to idle only when every child finished in the same frame.
				m_state=0;
			}
		}
		return 0;
	}
	public int p_startHiding(){
		m_state=2;
		c_Enumerator2 t_=m_Widgets.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_CWidget t_w=t_.p_NextObject();
			c_CGuiWidget t_guiWidget;
			if(t_w instanceof c_CGuiWidget){
				t_guiWidget=(c_CGuiWidget)t_w;
			}else{
				t_guiWidget=null;
			}
			if(t_guiWidget!=null){
				t_guiWidget.p_startHiding();
			}
		}
		return 0;
	}
}
