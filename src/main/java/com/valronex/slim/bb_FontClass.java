/*
 * Holds one shared current bitmap font and routes text width, height and drawing through it. With
 * no font set, width and height return 0 and drawing is skipped.
 */
package com.valronex.slim;

class bb_FontClass {
	static c_BitmapFont g_gCurrentFont;
	public static int g_SetImageFont(c_BitmapFont t_pFont){
		g_gCurrentFont=t_pFont;
		return 0;
	}
	public static c_BitmapFont g_GetImageFont(){
		return g_gCurrentFont;
	}
	public static c_BitmapFont g_LoadFont(String t_Filename){
		// The .txt suffix is appended, so "arial" loads "arial.txt".
		c_BitmapFont t_font=new c_BitmapFont().m_new2(t_Filename+".txt");
		return t_font;
	}
	public static int g_TextWidth(String t_text){
		if (g_gCurrentFont==null){
			return 0;
		}
		return g_gCurrentFont.p_GetTxtWidth(t_text);
	}
	public static int g_TextHeight(String t_text){
		if (g_gCurrentFont==null){
			return 0;
		}
		return g_gCurrentFont.p_GetFontHeight();
	}
	public static int g_TextDraw(String t_text,float t_x,float t_y){
		if(g_gCurrentFont!=null){
			g_gCurrentFont.p_DrawText(t_text,t_x,t_y);
		}
		return 0;
	}
}
