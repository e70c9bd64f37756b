/*
 * Static XML helpers: unescaping the five predefined entities, and reading a typed attribute from
 * the first child with a given name. They fall back to the caller's default when that child is
 * missing.
 */
package com.valronex.slim;

class bb_xml
{
	/**
	 * "&amp;" is replaced last, so "&amp;lt;" becomes "&lt;" and not "<".
	 */
	public static String g_UnescapeXMLString( String t_str ){
		return bb_std_lang.replace( bb_std_lang.replace( bb_std_lang.replace( bb_std_lang.replace( bb_std_lang.replace( t_str,"&quot;","\"" ),"&apos;","'" ),"&gt;",">" ),"&lt;","<" ),"&amp;","&" );
	}
	/**
	 * t_def is passed on to the attribute lookup as well as returned when no child named t_path
	 * exists.
	 */
	public static int g_XMLParamInt( c_XMLElement t_node,String t_path,String t_param,int t_def ){
		c_XMLElement t_node_=t_node.p_GetFirstChildrenByName( t_path );
		if((t_node_)!=null){
			return t_node_.p_GetAttribute3( t_param,t_def );
		}else{
			return t_def;
		}
	}
	public static float g_XMLParamFloat( c_XMLElement t_node,String t_path,String t_param,float t_def ){
		c_XMLElement t_node_=t_node.p_GetFirstChildrenByName( t_path );
		if((t_node_)!=null){
			return t_node_.p_GetAttribute4( t_param,t_def );
		}else{
			return t_def;
		}
	}
	public static String g_XMLParamStr( c_XMLElement t_node,String t_path,String t_param,String t_def ){
		c_XMLElement t_node_=t_node.p_GetFirstChildrenByName( t_path );
		if((t_node_)!=null){
			return t_node_.p_GetAttribute( t_param,t_def );
		}else{
			return t_def;
		}
	}
}
