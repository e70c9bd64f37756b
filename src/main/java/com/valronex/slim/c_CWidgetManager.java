/*
 * Keeps the static list of top-level widgets and drives them each frame. m_Update first routes
 * touch input through m_WidgetAt and then updates widgets. m_Draw renders visible widgets in list
 * order, so later ones draw over earlier ones. Widgets listed before m_TopModalWidget get no hit
 * tests and no updates, but they are still drawn.
 */
package com.valronex.slim;

class c_CWidgetManager{
	static c_BitmapFont m_DefaultFont;
	/**
	 * Indexed by touch number 0 to 20, so it needs at least 21 slots.
	 */
	static c_CWidget[] m_LastDownWidgetA;
	static c_CWidget m_TopModalWidget;
	static c_List3 m_WidgetsList;
	static float m_originx;
	static float m_originy;
	public static c_CWidget m_WidgetAt(int t_pX,int t_pY){
		c_CWidget t_Res=null;
		int t_ModalFinded=0;
		if(m_TopModalWidget==null){
			t_ModalFinded=1;
		}
		// The smallest hit area wins, and a widget with an area of 4,000,000 or more is never
		// picked. E.g. a 100x100 and a 50x20 widget both under the point give the 50x20 one; equal
		// areas keep the earlier widget.
		int t_Size=4000000;
		c_Enumerator2 t_=m_WidgetsList.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_CWidget t_W=t_.p_NextObject();
			if((m_TopModalWidget)==t_W){
				t_ModalFinded=1;
			}
			// Bounds are exclusive, so a point exactly on an edge misses.
			if(t_ModalFinded!=0 && t_pX>t_W.m__x && t_pX<t_W.m__x+(float)(t_W.m__width) && t_pY>t_W.m__y && t_pY<t_W.m__y+(float)(t_W.m__height)){
				if(t_W.m_MouseSensetive!=0 && t_W.m_Enable!=0){
					if(t_Size>t_W.m__width*t_W.m__height){
						t_Size=t_W.m__width*t_W.m__height;
						t_Res=t_W;
					}
				}
			}
		}
		return t_Res;
	}
	public static int m_UpdateListener(){
		c_CWidget t_w=null;
		for(int t_i=0;t_i<=20;t_i=t_i+1){
			if(bb_input.g_TouchDown(t_i)!=0){
				t_w=m_WidgetAt((int)(bb_std.g_VirtualTouchX(t_i)),(int)(bb_std.g_VirtualTouchY(t_i)));
				if(t_w!=null && t_w.m_IsOver==0){
					t_w.m_IsOver=1;
					t_w.p_MouseEnter();
				}
				if(t_w!=null){
					// Called on every frame the touch stays down, not only on first contact.
					t_w.p_MouseDown_(1);
					m_LastDownWidgetA[t_i]=t_w;
				}
			}else{
				if(m_LastDownWidgetA[t_i]!=null){
					if(m_LastDownWidgetA[t_i]!=null){
						m_LastDownWidgetA[t_i].p_MouseUp(1);
						m_LastDownWidgetA[t_i].p_MouseLeave();
						m_LastDownWidgetA[t_i]=null;
					}
				}
			}
		}
		return 0;
	}
	public static int m_Update(float t_dt){
		bb_FontClass.g_SetImageFont(m_DefaultFont);
		m_UpdateListener();
		int t_ModalFinded=0;
		if(m_TopModalWidget==null){
			t_ModalFinded=1;
		}
		c_Enumerator2 t_=m_WidgetsList.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_CWidget t_Widget=t_.p_NextObject();
			if((m_TopModalWidget)==t_Widget){
				t_ModalFinded=1;
			}
			if(t_ModalFinded!=0){
				if(t_Widget.m_Enable!=0){
					t_Widget.p_Update(t_dt);
					// p_OnShow fires once, on the first update in which the widget is enabled and
					// visible.
					if(t_Widget.m_OnShowFirst==0 && t_Widget.m_Visible==1){
						t_Widget.m_OnShowFirst=1;
						t_Widget.p_OnShow();
					}
				}
			}
		}
		return 0;
	}
	public static int m_AddWidget(c_CWidget t_Widget){
		m_WidgetsList.p_AddLast4(t_Widget);
		if(t_Widget.m_Modal!=0){
			// The most recently added modal widget becomes the top one.
			m_TopModalWidget=t_Widget;
		}
		t_Widget.p_AddedToManager();
		return 0;
	}
	public static int m_Draw(){
		float t_FitScaleX=bb_std.g_GetFitScaleX();
		float t_FitScaleY=bb_std.g_GetFitScaleY();
		bb_graphics.g_Scale(t_FitScaleX,t_FitScaleY);
		bb_std.g_SetViewport(0.0f,0.0f,bb_std.g_VirtualDeviceWidth,bb_std.g_VirtualDeviceHeight);
		bb_std.g_SetOrigin(0.0f,0.0f);
		c_Enumerator2 t_=m_WidgetsList.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_CWidget t_Widget=t_.p_NextObject();
			if(t_Widget.m_Visible!=0){
				bb_std.g_PushGraphicsState();
				bb_std.g_SetScale(1.0f,1.0f);
				bb_std.g_SetRotation(0.0f);
				if(t_Widget.m_Clip!=0){
					// Clipped widgets draw relative to their own origin plus the global offset,
					// inside their own rectangle.
					bb_std.g_SetOrigin(t_Widget.m__x+t_Widget.m__originx+m_originx,t_Widget.m__y+t_Widget.m__originy+m_originy);
					bb_std.g_SetViewport(t_Widget.m__x,t_Widget.m__y,(float)(t_Widget.m__width),(float)(t_Widget.m__height));
				}
				t_Widget.p_Draw();
				bb_std.g_PopGraphicsState();
			}
		}
		return 0;
	}
	public static int m_RemoveWidget(c_CWidget t_Widget){
		if(t_Widget!=null){
			m_WidgetsList.p_Remove2(t_Widget);
			if((t_Widget)==m_TopModalWidget){
				m_TopModalWidget=null;
				// Picks the last modal widget still in the list, or none.
				c_Enumerator2 t_=m_WidgetsList.p_ObjectEnumerator();
				while(t_.p_HasNext()){
					c_CWidget t_W=t_.p_NextObject();
					if(t_W.m_Modal!=0){
						m_TopModalWidget=t_W;
					}
				}
			}
			t_Widget.p_RemovedFromManager();
		}
		return 0;
	}
}
