/*
 * Holds the drawing state in g_context and sends each draw to the device. Setters write fields of
 * the context, and getters return new arrays built from it. Transforms compose into the current
 * matrix, and PushMatrix/PopMatrix save and restore that matrix on a stack inside the context.
 * Images load through g_device at any time. g_Cls and g_DrawImage use g_renderDevice without a
 * null check, so they belong between g_BeginRender and the end of c_GameDelegate.RenderGame.
 */
package com.valronex.slim;

/**
 * The drawing state and the image calls. State changes are kept in g_context; each draw hands the
 * context to the render device, which is set only while the App renders.
 */
class bb_graphics{
	/**
	 * Set by c_GameDelegate.StartGame; gives the device size and loads surfaces, whether or not a
	 * frame is being rendered.
	 */
	static gxtkGraphics g_device;
	/**
	 * Points at g_device only from g_BeginRender until RenderGame sets it back to null; before the
	 * first frame it is null.
	 */
	static gxtkGraphics g_renderDevice;
	static c_GraphicsContext g_context;
	/**
	 * Starts a frame as mojo does: identity matrix, white, opaque, alpha blend, the whole device.
	 */
	public static int g_BeginRender(){
		g_renderDevice=g_device;
		// Dropping the stack pointer to 0 discards any pushes that the previous frame left
		// unpopped.
		g_context.m_matrixSp=0;
		g_SetMatrix(1.0f,0.0f,0.0f,1.0f,0.0f,0.0f);
		g_SetColor(255.0f,255.0f,255.0f);
		g_SetAlpha(1.0f);
		g_SetBlend(0);
		g_SetScissor(0.0f,0.0f,(float)g_DeviceWidth(),(float)g_DeviceHeight());
		return 0;
	}
	public static int g_DeviceWidth(){
		return g_device.Width();
	}
	public static int g_DeviceHeight(){
		return g_device.Height();
	}
	public static int g_Cls(float t_r,float t_g,float t_b){
		g_renderDevice.Cls(t_r,t_g,t_b);
		return 0;
	}
	public static int g_SetColor(float t_r,float t_g,float t_b){
		g_context.m_color_r=t_r;
		g_context.m_color_g=t_g;
		g_context.m_color_b=t_b;
		return 0;
	}
	public static float[] g_GetColor(){
		return new float[]{g_context.m_color_r,g_context.m_color_g,g_context.m_color_b};
	}
	public static int g_SetAlpha(float t_alpha){
		g_context.m_alpha=t_alpha;
		return 0;
	}
	public static float g_GetAlpha(){
		return g_context.m_alpha;
	}
	public static int g_SetBlend(int t_blend){
		g_context.m_blend=t_blend;
		return 0;
	}
	public static int g_GetBlend(){
		return g_context.m_blend;
	}
	public static int g_SetScissor(float t_x,float t_y,float t_width,float t_height){
		g_context.m_scissor_x=t_x;
		g_context.m_scissor_y=t_y;
		g_context.m_scissor_width=t_width;
		g_context.m_scissor_height=t_height;
		return 0;
	}
	public static float[] g_GetScissor(){
		return new float[]{g_context.m_scissor_x,g_context.m_scissor_y,g_context.m_scissor_width,g_context.m_scissor_height};
	}
	public static int g_SetMatrix(float t_ix,float t_iy,float t_jx,float t_jy,float t_tx,float t_ty){
		g_context.m_ix=t_ix;
		g_context.m_iy=t_iy;
		g_context.m_jx=t_jx;
		g_context.m_jy=t_jy;
		g_context.m_tx=t_tx;
		g_context.m_ty=t_ty;
		return 0;
	}
	public static int g_SetMatrix2(float[] t_m){
		return g_SetMatrix(t_m[0],t_m[1],t_m[2],t_m[3],t_m[4],t_m[5]);
	}
	public static float[] g_GetMatrix(){
		c_GraphicsContext t_c=g_context;
		return new float[]{t_c.m_ix,t_c.m_iy,t_c.m_jx,t_c.m_jy,t_c.m_tx,t_c.m_ty};
	}
	public static int g_PushMatrix(){
		// Saves the six matrix floats at m_matrixSp and moves up by six, so the 192-float stack in
		// c_GraphicsContext holds 32 nested pushes.
		System.arraycopy(g_GetMatrix(),0,g_context.m_matrixStack,g_context.m_matrixSp,6);
		g_context.m_matrixSp+=6;
		return 0;
	}
	public static int g_PopMatrix(){
		// Must pair with an earlier push: steps back six floats and restores the matrix saved
		// there.
		g_context.m_matrixSp-=6;
		float[] t_m=new float[6];
		System.arraycopy(g_context.m_matrixStack,g_context.m_matrixSp,t_m,0,6);
		return g_SetMatrix2(t_m);
	}
	/**
	 * Multiplies the given matrix into the current one.
	 */
	public static int g_Transform(float t_ix,float t_iy,float t_jx,float t_jy,float t_tx,float t_ty){
		c_GraphicsContext t_c=g_context;
		// The new axes are the given ones expressed in the current frame, and the new origin is
		// the given offset mapped through the current matrix. Example: Translate(10,5) and then
		// Scale(2,2) give ix=2, jy=2, tx=10, ty=5, so point (1,1) maps to (12,7), and the later
		// call acts on points first.
		return g_SetMatrix(t_ix*t_c.m_ix+t_iy*t_c.m_jx,t_ix*t_c.m_iy+t_iy*t_c.m_jy,t_jx*t_c.m_ix+t_jy*t_c.m_jx,t_jx*t_c.m_iy+t_jy*t_c.m_jy,t_tx*t_c.m_ix+t_ty*t_c.m_jx+t_c.m_tx,t_tx*t_c.m_iy+t_ty*t_c.m_jy+t_c.m_ty);
	}
	public static int g_Translate(float t_x,float t_y){
		return g_Transform(1.0f,0.0f,0.0f,1.0f,t_x,t_y);
	}
	public static int g_Scale(float t_x,float t_y){
		return g_Transform(t_x,0.0f,0.0f,t_y,0.0f,0.0f);
	}
	public static int g_Rotate(float t_angle){
		// The angle is in degrees. For 90, c is about 0 and s is 1, so the i axis (1,0) becomes
		// (0,-1).
		float t_c=(float)Math.cos(t_angle*bb_std_lang.D2R);
		float t_s=(float)Math.sin(t_angle*bb_std_lang.D2R);
		return g_Transform(t_c,-t_s,t_s,t_c,0.0f,0.0f);
	}
	public static int g_DrawImage(c_Image t_image,float t_x,float t_y,int t_frame){
		// Subtracting the handle puts m_tx,m_ty at x,y. The frame's offset and the image size pick
		// the source rectangle, and the device applies the context.
		g_renderDevice.DrawSurface(t_image.m_surface,t_x-t_image.m_tx,t_y-t_image.m_ty,t_image.m_frameX[t_frame],t_image.m_frameY[t_frame],t_image.m_width,t_image.m_height,g_context);
		return 0;
	}
	public static int g_DrawImage2(c_Image t_image,float t_x,float t_y,float t_rotation,float t_scaleX,float t_scaleY,int t_frame){
		// The image is scaled, then rotated about its handle, then moved to x,y; the pop restores
		// the caller's matrix.
		g_PushMatrix();
		g_Translate(t_x,t_y);
		g_Rotate(t_rotation);
		g_Scale(t_scaleX,t_scaleY);
		g_DrawImage(t_image,0.0f,0.0f,t_frame);
		g_PopMatrix();
		return 0;
	}
	/**
	 * Frames lie side by side, each the surface's width over the count; null when the file is missing.
	 */
	public static c_Image g_LoadImage(String t_path,int t_frameCount,int t_flags){
		gxtkSurface t_surface=g_device.LoadSurface(bb_data.g_FixDataPath(t_path));
		// Integer division: a 100 px strip of 3 frames gives 33 px frames.
		return t_surface==null ? null : g_Frames(t_surface,t_surface.Width()/t_frameCount,t_surface.Height(),t_frameCount);
	}
	/**
	 * Frames of the given size, left to right then down; null when the file is missing.
	 */
	public static c_Image g_LoadImage2(String t_path,int t_frameWidth,int t_frameHeight,int t_frameCount,int t_flags){
		gxtkSurface t_surface=g_device.LoadSurface(bb_data.g_FixDataPath(t_path));
		return t_surface==null ? null : g_Frames(t_surface,t_frameWidth,t_frameHeight,t_frameCount);
	}
	static c_Image g_Frames(gxtkSurface t_surface,int t_width,int t_height,int t_count){
		c_Image t_image=new c_Image();
		t_image.m_surface=t_surface;
		t_image.m_width=t_width;
		t_image.m_height=t_height;
		t_image.m_frameX=new int[t_count];
		t_image.m_frameY=new int[t_count];
		// At least one frame fits across, so a frame wider than the surface still gets a column.
		// Example: a 128 px surface with 32 px frames has 4 across, so frame 5 sits at x=32,
		// y=height.
		int t_across=Math.max(1,t_surface.Width()/t_width);
		for(int t_i=0;t_i<t_count;t_i++){
			t_image.m_frameX[t_i]=t_i%t_across*t_width;
			t_image.m_frameY[t_i]=t_i/t_across*t_height;
		}
		return t_image;
	}
}
