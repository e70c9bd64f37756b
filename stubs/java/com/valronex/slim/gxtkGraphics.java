package com.valronex.slim;

/**
 * Stand-in for the renderer (GL on a phone): not rebuilt here. It gives the game view's size and
 * loads surfaces with the PNG's real size; Cls and the draw calls draw nothing.
 */
class gxtkGraphics{
	public int Width(){
		return MonkeyGame.BASE.view.getWidth();
	}
	public int Height(){
		return MonkeyGame.BASE.view.getHeight();
	}
	/**
	 * The size is read from the PNG's header; null when the file is missing.
	 */
	public gxtkSurface LoadSurface(String t_path){
		byte[] t_data=BBGame.Game().LoadData(t_path);
		if(t_data==null) return null;
		java.nio.ByteBuffer t_header=java.nio.ByteBuffer.wrap(t_data);
		// Reads just the PNG width (byte 16) and height (20).
		return new gxtkSurface(t_header.getInt(16),t_header.getInt(20));
	}
	public int Cls(float t_r,float t_g,float t_b){
		return 0;
	}
	public int DrawSurface(gxtkSurface t_surface,float t_x,float t_y,int t_srcX,int t_srcY,int t_srcWidth,int t_srcHeight,c_GraphicsContext t_context){
		return 0;
	}
	public int DrawText(String t_text,float t_x,float t_y,android.graphics.Paint t_paint){
		return 0;
	}
}
