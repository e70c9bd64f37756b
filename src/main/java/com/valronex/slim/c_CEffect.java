/*
 * Loads particle effect settings from an XML file into one object. m_Load parses the file and
 * reads each setting from a named child element and attribute through the bb_xml helpers, passing
 * a default per setting. Most numeric settings become [min, max] pairs. It also resolves the image
 * resource by name and builds a c_CColor with start and end values, so that color can be faded
 * over time.
 */
package com.valronex.slim;

class c_CEffect
{
	public c_CEffect m_new()
	{
		return this;
	}
	/**
	 * Stays null when no Heritage list comes back; otherwise it holds the name of each returned
	 * element whose name is non-empty.
	 */
	c_StringList m_Heritage;
	int m_ZigZag;
	float m_ZigZag_Radius_dt;
	float m_ZigZag_Radius_min;
	float m_ZigZag_speed;
	int m_Glowing;
	String m_ChildName;
	int m_Trajectory;
	int m_Blend;
	int m_Salute;
	String m_SaluteEmitter;
	/**
	 * Index 0 holds the min attribute and index 1 the max attribute.
	 */
	float[] m_PosX=new float[2];
	float[] m_PosY=new float[2];
	float[] m_Frame=new float[2];
	float[] m_AnimSpeed=new float[2];
	float[] m_ScaleX=new float[2];
	float[] m_ScaleY=new float[2];
	/**
	 * Holds start, end, start2 and end2; start2 and end2 default to the start and end values just
	 * read.
	 */
	float[] m_Scale=new float[4];
	float[] m_SpeedX=new float[2];
	float[] m_SpeedY=new float[2];
	float[] m_Speed=new float[2];
	float[] m_Rotation=new float[2];
	int m_ShadowEnabled;
	float[] m_Shadow=new float[2];
	float[] m_Dir=new float[2];
	int[] m_Lifetime=new int[2];
	/**
	 * The 10 here never survives m_Load, which always overwrites it.
	 */
	float m_GenSpeed;
	float m_GravitationX;
	float m_GravitationY;
	int m_TimeOut;
	int m_TimeDelay;
	int m_AnimDir;
	/**
	 * m_Load sets m_image for a plain image resource and m_animImageRes for an animated one; if
	 * neither matches, they stay null and the empty string.
	 */
	Object m_image;
	String m_animImageRes;
	/**
	 * Index 0 comes from the Alpha start attribute and index 1 from Alpha end.
	 */
	float[] m_alpha=new float[2];
	c_CColor m_color;
	public c_CEffect()
	{
		m_Heritage=null;
		m_ZigZag=0;
		m_ZigZag_Radius_dt=0.0F;
		m_ZigZag_Radius_min=0.0F;
		m_ZigZag_speed=0.0F;
		m_Glowing=0;
		m_ChildName="";
		m_Trajectory=0;
		m_Blend=0;
		m_Salute=0;
		m_SaluteEmitter="";
		m_ShadowEnabled=0;
		m_GenSpeed=10.0F;
		m_GravitationX=0.0F;
		m_GravitationY=0.0F;
		m_TimeOut=0;
		m_TimeDelay=0;
		m_AnimDir=0;
		m_image=null;
		m_animImageRes="";
		m_color=null;
	}
	public static c_CEffect m_Load(String t_pFileName)
	{
		c_XMLParser t_parser=(new c_XMLParser().m_new());
		c_XMLDocument t_doc=t_parser.p_ParseFile(t_pFileName);
		c_XMLElement t_XML=t_doc.p_Root();
		c_CEffect t_Config=(new c_CEffect().m_new());
		c_ArrayList t_Heir=t_XML.p_GetChildrenByName("Heritage");
		// A null result leaves m_Heritage null rather than an empty list.
		if(t_Heir!=null){
			t_Config.m_Heritage=(new c_StringList().m_new2());
			c_AbstractEnumerator t_=t_Heir.p_ObjectEnumerator();
			while(t_.p_HasNext()){
				c_XMLElement t_node=t_.p_NextObject();
				if(t_node.p_Name().compareTo("")!=0){
					t_Config.m_Heritage.p_AddLast3(t_node.p_Name());
				}
			}
		}
		t_Config.m_ZigZag=bb_xml.g_XMLParamInt(t_XML,"ZigZag","enabled",0);
		t_Config.m_ZigZag_Radius_dt=bb_xml.g_XMLParamFloat(t_XML,"ZigZag","radius_dt",0.0F);
		t_Config.m_ZigZag_Radius_min=bb_xml.g_XMLParamFloat(t_XML,"ZigZag","radius_min",0.0F);
		t_Config.m_ZigZag_speed=bb_xml.g_XMLParamFloat(t_XML,"ZigZag","speed",0.0F);
		t_Config.m_Glowing=bb_xml.g_XMLParamInt(t_XML,"Glowing","enabled",0);
		t_Config.m_ChildName=bb_xml.g_XMLParamStr(t_XML,"Child","name","");
		t_Config.m_Trajectory=bb_xml.g_XMLParamInt(t_XML,"Trajectory","id",0);
		t_Config.m_Blend=bb_xml.g_XMLParamInt(t_XML,"Image","blend",0);
		// The file's blend flag is stored inverted
		if(t_Config.m_Blend==1){
			// A value of 1 becomes 0, and any other value, including the default 0, becomes 1.
			t_Config.m_Blend=0;
		}else{
			t_Config.m_Blend=1;
		}
		t_Config.m_Salute=bb_xml.g_XMLParamInt(t_XML,"Salute","enabled",0);
		t_Config.m_SaluteEmitter=bb_xml.g_XMLParamStr(t_XML,"Salute","emitter","0");
		t_Config.m_PosX[0]=bb_xml.g_XMLParamFloat(t_XML,"PosX","min",0.0F);
		t_Config.m_PosX[1]=bb_xml.g_XMLParamFloat(t_XML,"PosX","max",0.0F);
		t_Config.m_PosY[0]=bb_xml.g_XMLParamFloat(t_XML,"PosY","min",0.0F);
		t_Config.m_PosY[1]=bb_xml.g_XMLParamFloat(t_XML,"PosY","max",0.0F);
		t_Config.m_Frame[0]=bb_xml.g_XMLParamFloat(t_XML,"Frame","min",0.0F);
		t_Config.m_Frame[1]=bb_xml.g_XMLParamFloat(t_XML,"Frame","max",0.0F);
		t_Config.m_AnimSpeed[0]=bb_xml.g_XMLParamFloat(t_XML,"AnimSpeed","min",0.0F);
		t_Config.m_AnimSpeed[1]=bb_xml.g_XMLParamFloat(t_XML,"AnimSpeed","max",0.0F);
		t_Config.m_ScaleX[0]=bb_xml.g_XMLParamFloat(t_XML,"ScaleX","min",1.0F);
		t_Config.m_ScaleX[1]=bb_xml.g_XMLParamFloat(t_XML,"ScaleX","max",1.0F);
		t_Config.m_ScaleY[0]=bb_xml.g_XMLParamFloat(t_XML,"ScaleY","min",1.0F);
		t_Config.m_ScaleY[1]=bb_xml.g_XMLParamFloat(t_XML,"ScaleY","max",1.0F);
		t_Config.m_Scale[0]=bb_xml.g_XMLParamFloat(t_XML,"Scale","start",1.0F);
		t_Config.m_Scale[1]=bb_xml.g_XMLParamFloat(t_XML,"Scale","end",1.0F);
		// Must follow the reads of start and end, because their values serve as the defaults here.
		t_Config.m_Scale[2]=bb_xml.g_XMLParamFloat(t_XML,"Scale","start2",t_Config.m_Scale[0]);
		t_Config.m_Scale[3]=bb_xml.g_XMLParamFloat(t_XML,"Scale","end2",t_Config.m_Scale[1]);
		t_Config.m_SpeedX[0]=bb_xml.g_XMLParamFloat(t_XML,"SpeedX","min",0.0F);
		t_Config.m_SpeedX[1]=bb_xml.g_XMLParamFloat(t_XML,"SpeedX","max",0.0F);
		t_Config.m_SpeedY[0]=bb_xml.g_XMLParamFloat(t_XML,"SpeedY","min",0.0F);
		t_Config.m_SpeedY[1]=bb_xml.g_XMLParamFloat(t_XML,"SpeedY","max",0.0F);
		t_Config.m_Speed[0]=bb_xml.g_XMLParamFloat(t_XML,"Speed","min",0.0F);
		t_Config.m_Speed[1]=bb_xml.g_XMLParamFloat(t_XML,"Speed","max",0.0F);
		t_Config.m_Rotation[0]=bb_xml.g_XMLParamFloat(t_XML,"Rotation","min",0.0F);
		t_Config.m_Rotation[1]=bb_xml.g_XMLParamFloat(t_XML,"Rotation","max",0.0F);
		t_Config.m_ShadowEnabled=bb_xml.g_XMLParamInt(t_XML,"Shadow","enabled",0);
		// Read as ints, then widened into the float array.
		t_Config.m_Shadow[0]=bb_xml.g_XMLParamInt(t_XML,"Shadow","min",0);
		t_Config.m_Shadow[1]=bb_xml.g_XMLParamInt(t_XML,"Shadow","max",0);
		t_Config.m_Dir[0]=bb_xml.g_XMLParamFloat(t_XML,"Dir","min",0.0F);
		t_Config.m_Dir[1]=bb_xml.g_XMLParamFloat(t_XML,"Dir","max",0.0F);
		// Casting truncates toward zero, so a lifetime of 2.9 becomes 2.
		t_Config.m_Lifetime[0]=(int)bb_xml.g_XMLParamFloat(t_XML,"LifeTime","min",0.0F);
		t_Config.m_Lifetime[1]=(int)bb_xml.g_XMLParamFloat(t_XML,"LifeTime","max",0.0F);
		t_Config.m_GenSpeed=bb_xml.g_XMLParamFloat(t_XML,"GenSpeed","value",0.0F);
		t_Config.m_GravitationX=bb_xml.g_XMLParamFloat(t_XML,"GravitationX","value",0.0F);
		t_Config.m_GravitationY=bb_xml.g_XMLParamFloat(t_XML,"GravitationY","value",0.0F);
		t_Config.m_TimeOut=(int)bb_xml.g_XMLParamFloat(t_XML,"TimeOut","value",0.0F);
		t_Config.m_TimeDelay=(int)bb_xml.g_XMLParamFloat(t_XML,"TimeDelay","value",0.0F);
		t_Config.m_AnimDir=bb_xml.g_XMLParamInt(t_XML,"AnimDir","rand",0);
		// The name is looked up once to check its type; an image resource is then fetched again
		// through m_GetImage.
		Object t_res=c_CResManager.m_GetRes(bb_xml.g_XMLParamStr(t_XML,"Image","value","0"));
		if(t_res instanceof c_TResImage){
			t_Config.m_image=c_CResManager.m_GetImage(bb_xml.g_XMLParamStr(t_XML,"Image","value","0"),0);
		}
		if(t_res instanceof c_CResAnimImage){
			t_Config.m_animImageRes=bb_xml.g_XMLParamStr(t_XML,"Image","value","0");
		}
		t_Config.m_alpha[0]=bb_xml.g_XMLParamFloat(t_XML,"Alpha","start",0.0F);
		t_Config.m_alpha[1]=bb_xml.g_XMLParamFloat(t_XML,"Alpha","end",0.0F);
		int t_RedS=bb_xml.g_XMLParamInt(t_XML,"Red","start",0);
		int t_GreenS=bb_xml.g_XMLParamInt(t_XML,"Green","start",0);
		int t_BlueS=bb_xml.g_XMLParamInt(t_XML,"Blue","start",0);
		// Same source as m_alpha[0]; it becomes the color's start alpha.
		float t_AlphaS=bb_xml.g_XMLParamFloat(t_XML,"Alpha","start",0.0F);
		int t_RedE=bb_xml.g_XMLParamInt(t_XML,"Red","End",0);
		int t_GreenE=bb_xml.g_XMLParamInt(t_XML,"Green","End",0);
		int t_BlueE=bb_xml.g_XMLParamInt(t_XML,"Blue","End",0);
		float t_AlphaE=bb_xml.g_XMLParamFloat(t_XML,"Alpha","End",0.0F);
		// The color starts at the start values and gets the end values from p_EndColor, so
		// p_SetCalcColor can fade between them.
		t_Config.m_color=bb_Color.g_ColorRGBA(t_RedS,t_GreenS,t_BlueS,t_AlphaS);
		t_Config.m_color.p_EndColor(t_RedE,t_GreenE,t_BlueE,t_AlphaE);
		return t_Config;
	}
}
