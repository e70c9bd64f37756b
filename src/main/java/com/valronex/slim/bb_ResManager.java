/*
 * Loads resource definitions from an XML file into c_CResManager, grouped by scope. g_AddRes
 * parses the file and passes each Resources child of the root to g_ResAddScope, using that
 * element's lowercased id as the scope. g_ResAddScope walks the element's children in order. A
 * setdefaults child changes the path prefix and id prefix applied to every later sibling. Each
 * image, imagefont, effect, sound or animimage child triggers the matching loader, and other
 * element names are skipped.
 */
package com.valronex.slim;

class bb_ResManager {
	public static int g_ResAddScope(c_XMLElement t_pNode,String t_Scope){
		c_ArrayList t_nodes=t_pNode.p_Children();
		String t_DefPath="";
		String t_idprefix="";
		c_AbstractEnumerator t_=t_nodes.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_XMLElement node=t_.p_NextObject();
			c_TRes t_Res=null;
			String t_id=node.p_GetAttribute("id","");
			String t_path=node.p_GetAttribute("path","");
			int t_optional=node.p_GetAttribute3("optional",0);
			String t_nodeName=node.p_Name().toLowerCase();
			// The #NONE# default tells a missing attribute apart from an empty one, so path=""
			// clears the prefix while an absent path keeps the current one.
			if(t_nodeName.compareTo("setdefaults")==0){
				String t__path=node.p_GetAttribute("path","#NONE#");
				if(t__path.compareTo("#NONE#")!=0){
					t_DefPath=t__path;
				}
				String t__idprefix=node.p_GetAttribute("idprefix","#NONE#");
				if(t__idprefix.compareTo("#NONE#")!=0){
					t_idprefix=t__idprefix;
				}
			}else if(t_nodeName.compareTo("image")==0){
				String t_MidHandle=node.p_GetAttribute("midhandle","0");
				String t_mask=node.p_GetAttribute("mask","0");
				int t_HandleX=node.p_GetAttribute3("handlex",0);
				int t_HandleY=node.p_GetAttribute3("handley",0);
				int t_frames=node.p_GetAttribute3("frames",1);
				int t_FrameWidth=node.p_GetAttribute3("width",0);
				int t_FrameHeight=node.p_GetAttribute3("height",0);
				// With default path "gfx/" and idprefix "ui_", path "btn.png" and id "ok" load
				// gfx/btn.png under id ui_ok. parseInt throws NumberFormatException if midhandle
				// is not an integer.
				t_Res=c_CResManager.m_ResLoadImage(t_DefPath+t_path,t_idprefix+t_id,t_Scope,Integer.parseInt(t_MidHandle.trim()),t_HandleX,t_HandleY,t_DefPath+t_mask,t_frames,t_FrameWidth,t_FrameHeight);
			}else if(t_nodeName.compareTo("imagefont")==0){
				String t_Size=node.p_GetAttribute("size","12");
				c_CResManager.m_ResLoadImageFont(t_DefPath+t_path,t_idprefix+t_id,t_Scope,Integer.parseInt(t_Size.trim()));
			}else if(t_nodeName.compareTo("effect")==0){
				c_CResManager.m_ResLoadEffect(t_DefPath+t_path,t_idprefix+t_id,t_Scope);
			}else if(t_nodeName.compareTo("sound")==0){
				int t_Loop=Integer.parseInt(node.p_GetAttribute("loop","0").trim());
				c_CResManager.m_ResLoadSound(t_DefPath+t_path,t_idprefix+t_id,t_Loop,t_Scope);
			}else if(t_nodeName.compareTo("animimage")==0){
				int t_MidHandle2=node.p_GetAttribute3("midhandle",0);
				int t_HandleX2=node.p_GetAttribute3("handlex",0);
				int t_HandleY2=node.p_GetAttribute3("handley",0);
				int t_FrameWidth2=node.p_GetAttribute3("width",0);
				int t_FrameHeight2=node.p_GetAttribute3("height",0);
				int t_frames2=node.p_GetAttribute3("frames",0);
				int t_AnimSpeed=node.p_GetAttribute3("animspeed",-1);
				c_CResManager.m_ResLoadAnimImage(t_DefPath+t_path,t_idprefix+t_id,t_FrameWidth2,t_FrameHeight2,t_frames2,t_AnimSpeed,t_MidHandle2,t_Scope,t_HandleX2,t_HandleY2);
			}
			// Only the image branch assigns t_Res, so optional is stored for images alone.
			if(t_Res!=null){
				t_Res.m_Optional=t_optional;
			}
		}
		
		return 0;

	}
	public static int g_AddRes(String t_FileName){
		c_XMLParser t_parser=new c_XMLParser().m_new();
		c_XMLDocument t_doc=t_parser.p_ParseFile(t_FileName);
		c_XMLElement t_root=t_doc.p_Root();
		c_ArrayList t_nodes=t_root.p_GetChildrenByName("Resources");
		c_AbstractEnumerator t_=t_nodes.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_XMLElement node=t_.p_NextObject();
			g_ResAddScope(node,node.p_GetAttribute("id","").toLowerCase());
		}
		return 0;
	}
}
