package com.valronex.slim;

import android.graphics.Paint;
import android.graphics.Typeface;

/**
 * A TrueType font stored under the font's data path (a ".txt" name), measured and drawn with a
 * Paint at a fixed size of 20.
 */
class c_BitmapFont implements c_Font
{
	Paint m_paint;
	public c_BitmapFont m_new2(String t_path){
		m_paint=new Paint();
		m_paint.setAntiAlias(true);
		// The path is resolved under the monkey/ asset folder, like data files.
		m_paint.setTypeface(Typeface.createFromAsset(MonkeyGame.BASE.getAssets(),"monkey/"+t_path));
		m_paint.setTextSize(20.0f);
		return this;
	}
	public int p_GetTxtWidth(String t_text){
		return (int)m_paint.measureText(t_text);
	}
	public int p_GetFontHeight(){
		Paint.FontMetricsInt t_fm=m_paint.getFontMetricsInt();
		// ascent is negative, so this gives the full line height.
		return t_fm.descent-t_fm.ascent;
	}
	public int p_DrawText(String t_text,float t_x,float t_y){
		// Outside rendering there is no device, and nothing is drawn.
		if(bb_graphics.g_renderDevice!=null){
			bb_graphics.g_renderDevice.DrawText(t_text,t_x,t_y,m_paint);
		}
		return 0;
	}
}
