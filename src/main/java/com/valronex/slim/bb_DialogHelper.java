/*
 * Builds dialog widgets from the shared layout XML returned by c_CDialogHelper.m_XML(), matching
 * its top-level children by element name, id and window_id. Controls found by g_GetGuiNode become
 * checkboxes or buttons, g_AddLabels adds a window's labels and images, and g_AddDialog skins,
 * sizes and places the window. Every created widget goes into the dialog's m_Widgets list. Labels,
 * images and windows are always registered with c_CWidgetManager, and checkboxes and buttons only
 * on request.
 */
package com.valronex.slim;

class bb_DialogHelper {
	/**
	 * Returns the first node of type t_type whose id matches t_gui_id, or null if none does; node
	 * values are lowercased, but t_gui_id is used as given.
	 */
	public static c_XMLElement g_GetGuiNode(c_CWindow t__dialog,String t_gui_id,int t__id,String t_type){
		c_XMLElement t_XML=c_CDialogHelper.m_XML();
		c_ArrayList t_nodes=t_XML.p_Children();
		String t_window_id=t__dialog.m_id.toLowerCase();
		t_type=t_type.toLowerCase();
		c_AbstractEnumerator t_=t_nodes.p_ObjectEnumerator();
		c_XMLElement node=null;
		while(t_.p_HasNext()){
			node=t_.p_NextObject();
			if(node.p_Name().toLowerCase().compareTo(t_type)==0 && node.p_GetAttribute("id","").toLowerCase().compareTo(t_gui_id)==0){
				boolean t_window=false;
				// An empty dialog id accepts a node from any window; otherwise the node's
				// window_id must match the dialog id.
				if(t_window_id.compareTo("")==0){
					t_window=true;
				}else{
					if(node.p_GetAttribute("window_id","").toLowerCase().compareTo(t_window_id)==0){
						t_window=true;
					}
				}
				if(t_window){
					return node;
				}
			}
		}
		
		return null;
	}
	/**
	 * When no node matches, this returns null and adds nothing; a non-zero t_AddToManager also
	 * registers the checkbox with the manager.
	 */
	public static c_CCheckbox g_AddCheckBox(c_CWindow t__dialog,String t_gui_id,int t__id,int t_Checked,int t_AddToManager){
		c_XMLElement t_node=g_GetGuiNode(t__dialog, t_gui_id, t__id, "checkbox");
		if (!((t_node)!=null)){
			return null;
		}
		c_CCheckbox t_b=c_CCheckbox.m_CreateFromXml(t_node,t__id,t__dialog);
		t_b.m_Checked=t_Checked;
		if(t_AddToManager!=0){
			c_CWidgetManager.m_AddWidget(t_b);
		}
		t__dialog.m_Widgets.p_AddLast4(t_b);
		return t_b;
	}
	public static c_CButtonWidget g_AddButton(c_CWindow t__dialog,String t_gui_id,int t__id,int t_AddToManager){
		c_XMLElement t_node=g_GetGuiNode(t__dialog, t_gui_id, t__id, "button");
		if (!((t_node)!=null)){
			return null;
		}
		c_CButtonWidget t_b=c_CButtonWidget.m_CreateFromXml(t_node,t__id,t__dialog);
		if(t_AddToManager!=0){
			c_CWidgetManager.m_AddWidget(t_b);
		}
		t__dialog.m_Widgets.p_AddLast4(t_b);
		return t_b;
	}
	public static int g_AddLabel(c_CWindow t__dialog,c_XMLElement t_node){
		c_CLabel t_h=c_CLabel.m_CreateFromXml(t_node,t__dialog);
		t__dialog.m_Widgets.p_AddLast4(t_h);
		c_CWidgetManager.m_AddWidget(t_h);
		return 0;
	}
	public static int g_AddImage(c_CWindow t__dialog,c_XMLElement t_node){
		c_CImageWidget t_h=c_CImageWidget.m_CreateFromXml(t_node,t__dialog);
		t__dialog.m_Widgets.p_AddLast4(t_h);
		c_CWidgetManager.m_AddWidget(t_h);
		return 0;
	}
	/**
	 * A non-empty t_AnotherID2 replaces the dialog's lowercased id as the window_id to match, and
	 * it is used as given.
	 */
	public static int g_AddLabels(c_CWindow t__dialog,String t_AnotherID2){
		c_XMLElement t_XML=c_CDialogHelper.m_XML();
		c_ArrayList t_nodes=t_XML.p_Children();
		String t_window_id=t__dialog.m_id.toLowerCase();
		String t_AnotherID=t_window_id;
		if(t_AnotherID2.compareTo("")>0){
			t_AnotherID=t_AnotherID2;
		}
		c_AbstractEnumerator t_=t_nodes.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_XMLElement node=t_.p_NextObject();
			if(node.p_Name().toLowerCase().compareTo("label")==0 && node.p_GetAttribute("window_id","").toLowerCase().compareTo(t_AnotherID)==0){
				g_AddLabel(t__dialog, node);
			}
			if(node.p_Name().toLowerCase().compareTo("image")==0 && node.p_GetAttribute("window_id","").toLowerCase().compareTo(t_AnotherID)==0){
				g_AddImage(t__dialog, node);
			}
		}
		
		return 0;
	}
	/**
	 * The id match is case-sensitive and the loop does not stop at a match, so with duplicate ids
	 * the last node wins.
	 */
	public static int g_AddDialog(c_CDialog t_Window){
		c_XMLElement t_XML=c_CDialogHelper.m_XML();
		c_ArrayList t_nodes=t_XML.p_Children();
		c_XMLElement t_node=null;
		c_AbstractEnumerator t_=t_nodes.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_XMLElement t_node_=t_.p_NextObject();
			if(t_node_.p_Name().toLowerCase().compareTo("window")==0 && t_node_.p_GetAttribute("id","").compareTo(t_Window.m_id)==0 ){
				t_node=t_node_;
			}
		}
		// A missing size or pos falls back to (-1, -1), which means unset.
		c_CVector t_Size=t_node.p_GetAttribute2("size",new c_CVector().m_new( -1.0f,-1.0f));
		c_CVector t_Pos=t_node.p_GetAttribute2("pos",new c_CVector().m_new( -1.0f,-1.0f));
		t_Window.p_SetImage(bb_ResHelper.g_IMAGE_DIALOG);
		t_Window.m_Tile_Up=c_CResManager.m_GetImage("IMAGE_DIALOG_UP",1);
		t_Window.m_Tile_Down=c_CResManager.m_GetImage("IMAGE_DIALOG_DOWN",1);
		t_Window.m_Tile_Left=c_CResManager.m_GetImage("IMAGE_DIALOG_LEFT",1);
		t_Window.m_Tile_Right=c_CResManager.m_GetImage("IMAGE_DIALOG_RIGHT",1);
		c_CWidgetManager.m_AddWidget(t_Window);
		// If either component is above -1, both are applied, so (200, -1) sets the width to 200
		// and the height to -1.
		if(t_Size.m_x>-1.0f || t_Size.m_y>-1.0f){
			t_Window.m__width=(int)t_Size.m_x;
			t_Window.m__height=(int)t_Size.m_y;
		}
		// Only (-1, -1) centres the window; a value such as (10, -1) goes to p_SetPosition
		// unchanged.
		if(t_Pos.m_x==-1.0f && t_Pos.m_y==-1.0f){
			t_Window.p_CenterToScreen();
		}else{
			t_Window.p_SetPosition((int)t_Pos.m_x,(int)t_Pos.m_y);
		}
		return 0;
	}
}
