/*
 * Static helpers for 1-based string slicing and delimited fields, virtual-resolution input and
 * scissor scaling, a graphics-state stack, image drawing, easing, sound-channel rotation and word
 * wrapping. Virtual coordinates are device values divided by the fit scale, which is the device
 * size over g_VirtualDeviceWidth or g_VirtualDeviceHeight. g_ScaleX, g_ScaleY and g_RotateAngle
 * are shared drawing state: g_SetScale and g_SetRotation write them, g_ImageDraw reads them, and
 * the push/pop pair saves and restores them.
 */
package com.valronex.slim;

class bb_std
{
	public static String g_Chr( int t_charCode ){
		return String.valueOf( (char)( t_charCode ) );
	}
	/**
	 * Each character adds its code minus 48 for digits, or minus 55 otherwise, so A-F give 10-15
	 * after upper-casing: "1a" gives 1*16+10 = 26.
	 */
	public static int g_HexToDecimal( String t_token ){
		int t_val=0;
		String t_hex=t_token.toUpperCase();
		for( int t_i=0;t_i<t_hex.length();t_i=t_i+1 ){
			t_val*=16;
			if( t_hex.charAt( t_i )>=48 && t_hex.charAt( t_i )<=57 ){
				t_val+=t_hex.charAt( t_i )-48;
			}else{
				t_val+=t_hex.charAt( t_i )-55;
			}
		}
		return t_val;
	}
	public static String g_Left( String t_str,int t_n ){
		return bb_std_lang.slice( t_str,0,(t_n>t_str.length())?t_str.length():t_n );
	}
	/**
	 * Pos is 1-based. A negative size takes the rest of the string, and a pos below 1 shortens
	 * size by the overhang: Mid("hello",2,3) is "ell" and Mid("hello",0,3) is "he".
	 */
	public static String g_Mid( String t_str,int t_pos,int t_size ){
		String t_result;
		if(t_pos>t_str.length()){
			t_result="";
		}else{
			t_pos-=1;
			if(t_size<0){
				t_result=bb_std_lang.slice( t_str,t_pos );
			}else{
				if(t_pos<0){
					t_size+=t_pos;
					t_pos=0;
				}
				if(t_pos+t_size>t_str.length()){
					t_size=t_str.length()-t_pos;
				}
				t_result=bb_std_lang.slice( t_str,t_pos,t_pos+t_size );
			}
		}
		return t_result;
	}
	public static String g_PrepareString( String t_s,String t_del ){
		String t_s2=t_s.trim();
		while( t_s2.indexOf( t_del+t_del,0 )>0 ){
			t_s2=bb_std_lang.replace( t_s2,t_del+t_del,t_del );
		}
		return t_s2;
	}
	/**
	 * Hops from delimiter to delimiter, with t_oldc marking the start of the current field. With
	 * no closing delimiter the field runs to the end: for "a,b,c", param 2 slices 2..3 to "b", and
	 * param 3 reaches -1, which becomes 5, giving "c".
	 */
	public static String g_GetParam( int t_param,String t_s,String t_del ){
		if(t_param<1){
			bb_std_lang.error( "Get Param started for 1. Not 0" );
		}
		String t_r;
		int t_c=0;
		int t_n=0;
		int t_oldc=0;
		t_c=t_s.indexOf( t_del,0 );
		t_n=1;
		while( t_n<t_param ){
			t_oldc=t_c+1;
			t_c=t_s.indexOf( t_del,t_c+1 );
			t_n+=1;
		}
		if( t_c==-1 ){
			t_c=t_s.length();
		}
		t_r=bb_std_lang.slice( t_s,t_oldc,t_c );
		return t_r;
	}
	static int g_LastSoundPlayChannel;
	static int g_globalSoundEnable;
	static int g_VirtualDeviceWidth;
	/**
	 * Device pixels per virtual unit: a device width of 1280 over a virtual width of 640 gives 2,
	 * so touch x 300 maps to 150.
	 */
	public static float g_GetFitScaleX(){
		return (float)bb_graphics.g_DeviceWidth()/(float)g_VirtualDeviceWidth;
	}
	public static float g_VirtualTouchX( int t_index ){
		float t_FitScaleX=g_GetFitScaleX();
		return bb_input.g_TouchX( t_index )/t_FitScaleX;
	}
	static int g_VirtualDeviceHeight;
	public static float g_GetFitScaleY(){
		return (float)bb_graphics.g_DeviceHeight()/(float)g_VirtualDeviceHeight;
	}
	public static float g_VirtualTouchY( int t_index ){
		float t_FitScaleY=g_GetFitScaleY();
		return bb_input.g_TouchY( t_index )/t_FitScaleY;
	}
	public static int g_SetViewport( float t_x,float t_y,float t_width,float t_height ){
		float t_FitScaleX=g_GetFitScaleX();
		float t_FitScaleY=g_GetFitScaleY();
		bb_graphics.g_SetScissor( t_x*t_FitScaleX,t_y*t_FitScaleY,t_width*t_FitScaleX,t_height*t_FitScaleY );
		return 0;
	}
	public static int g_SetViewport2( float[] t_viewport ){
		g_SetViewport( t_viewport[0],t_viewport[1],t_viewport[2],t_viewport[3] );
		return 0;
	}
	/**
	 * Dividing the current translation (entries 4 and 5) by the scale entries (0 and 3) lets the
	 * Translate call cancel the existing offset before adding (x, y). This makes (x, y) the origin
	 * rather than an increment.
	 */
	public static int g_SetOrigin( float t_x,float t_y ){
		float[] t_matrix=bb_graphics.g_GetMatrix();
		bb_graphics.g_Translate( -t_matrix[4]/t_matrix[0]+t_x,-t_matrix[5]/t_matrix[3]+t_y );
		return 0;
	}
	static float g_ScaleX;
	static float g_ScaleY;
	static float g_RotateAngle;
	/**
	 * Must be paired with g_PopGraphicsState; m_Depth counts the outstanding pushes.
	 */
	public static int g_PushGraphicsState(){
		c_CGraphicsState t_state=new c_CGraphicsState().m_new();
		t_state.m_blend=bb_graphics.g_GetBlend();
		t_state.m_alpha=bb_graphics.g_GetAlpha();
		t_state.m_color=bb_graphics.g_GetColor();
		t_state.m_viewport=bb_graphics.g_GetScissor();
		t_state.m_matrix=bb_graphics.g_GetMatrix();
		t_state.m_font=bb_FontClass.g_GetImageFont();
		t_state.m_ScaleX=g_ScaleX;
		t_state.m_ScaleY=g_ScaleY;
		t_state.m_RotateAngle=g_RotateAngle;
		c_CGraphicsState.m_stack.p_Push( t_state );
		c_CGraphicsState.m_Depth+=1;
		return 0;
	}
	public static int g_SetScale( float t_pScaleX,float t_pScaleY ){
		g_ScaleX=t_pScaleX;
		g_ScaleY=t_pScaleY;
		return 0;
	}
	public static int g_SetRotation( float t_pAngle ){
		g_RotateAngle=t_pAngle;
		return 0;
	}
	public static int g_PopGraphicsState(){
		c_CGraphicsState t_state=c_CGraphicsState.m_stack.p_Pop();
		// An empty stack yields null, so an extra pop is ignored and m_Depth is left unchanged.
		if((t_state)!=null){
			bb_graphics.g_SetAlpha( t_state.m_alpha );
			bb_graphics.g_SetBlend( t_state.m_blend );
			bb_graphics.g_SetColor( t_state.m_color[0],t_state.m_color[1],t_state.m_color[2] );
			bb_graphics.g_SetScissor( t_state.m_viewport[0],t_state.m_viewport[1],t_state.m_viewport[2],t_state.m_viewport[3] );
			bb_graphics.g_SetMatrix2( t_state.m_matrix );
			g_ScaleX=t_state.m_ScaleX;
			g_ScaleY=t_state.m_ScaleY;
			g_RotateAngle=t_state.m_RotateAngle;
			bb_FontClass.g_SetImageFont( t_state.m_font );
			c_CGraphicsState.m_Depth-=1;
		}
		return 0;
	}
	public static int g_MidHandleImage( c_Image t_image ){
		t_image.p_SetHandle( t_image.p_Width()/2,t_image.p_Height()/2 );
		return 0;
	}
	/**
	 * A zero or negative alpha skips the draw. An alpha above 1 is clamped by setting the
	 * renderer's alpha to 1, which stays set after the call.
	 */
	public static int g_ImageDraw( c_Image t_image,float t_x,float t_y,int t_frame ){
		float t_alpha=bb_graphics.g_GetAlpha();
		if(t_alpha<=0.0f){
			return 0;
		}
		if(t_alpha>1.0f){
			bb_graphics.g_SetAlpha( 1.0f );
		}
		bb_graphics.g_DrawImage2( t_image,t_x,t_y,g_RotateAngle,g_ScaleX,g_ScaleY,t_frame );
		return 0;
	}
	/**
	 * Inverse of g_SetViewport: divides the device-pixel scissor by the fit scales, in place on
	 * the returned array.
	 */
	public static float[] g_GetViewport(){
		float t_FitScaleX=g_GetFitScaleX();
		float t_FitScaleY=g_GetFitScaleY();
		float[] t_res=bb_graphics.g_GetScissor();
		t_res[0]/=t_FitScaleX;
		t_res[2]/=t_FitScaleX;
		t_res[1]/=t_FitScaleY;
		t_res[3]/=t_FitScaleY;
		return t_res;
	}
	/**
	 * A 64-pixel-wide image drawn 128 wide gets scale 2. PushMatrix and PopMatrix keep this
	 * transform from leaking into later draws.
	 */
	public static int g_DrawImageRect( c_Image t_image,float t_x,float t_y,float t_width,float t_height ){
		float t_ScaleX=t_width/(float)t_image.p_Width();
		float t_ScaleY=t_height/(float)t_image.p_Height();
		bb_graphics.g_PushMatrix();
		bb_graphics.g_Translate( t_x,t_y );
		bb_graphics.g_Scale( t_ScaleX,t_ScaleY );
		bb_graphics.g_DrawImage( t_image,0.0f,0.0f,0 );
		bb_graphics.g_PopMatrix();
		return 0;
	}
	public static int g_Rand2( int t_a,int t_b ){
		return (int)(float)Math.floor( bb_random.g_Rnd2( (float)t_a,(float)t_b ) );
	}
	/**
	 * Moves 1/curve of the remaining gap per call: going from 0 towards 10 with curve 4 gives 2.5,
	 * then 4.375.
	 */
	public static float g_CurveValue( float t_Current,float t_destination,float t_curve ){
		return t_Current+(t_destination-t_Current)/t_curve;
	}
	/**
	 * Cycles through channels 4, 5, 6 and back to 4: the initial 0, or a wrap past 6, restarts at
	 * 4. Returns 0 when sound is disabled.
	 */
	public static int g_SoundPlay( c_Sound t_sound ){
		if( g_globalSoundEnable==0 ){
			return 0;
		}
		int t_channel=g_LastSoundPlayChannel+1;
		if( t_channel<4 ){
			t_channel=4;
		}
		if( t_channel>6 ){
			t_channel=4;
		}
		bb_audio.g_SetChannelVolume( t_channel,0.8f );
		bb_audio.g_PlaySound( t_sound,t_channel,0 );
		g_LastSoundPlayChannel=t_channel;
		return t_channel;
	}
	/**
	 * Returns the number of delimiters found plus one: "a,b,c" finds commas at 1 and 3, then -1,
	 * returning 3. The loop runs only while the match index is above 0.
	 */
	public static int g_CountParam( String t_s,String t_del ){
		int t_c=t_s.indexOf( t_del,0 );
		int t_n=1;
		while( t_c>0 ){
			t_c=t_s.indexOf( t_del,t_c+1 );
			t_n+=1;
		}
		return t_n;
	}
	public static int g_VirtualMouseX(){
		float t_FitScaleX=g_GetFitScaleX();
		return (int)(bb_input.g_MouseX()/t_FitScaleX);
	}
	public static int g_VirtualMouseY(){
		float t_FitScaleY=g_GetFitScaleY();
		return (int)(bb_input.g_MouseY()/t_FitScaleY);
	}
	public static int g_ResetMatrix(){
		bb_graphics.g_SetMatrix( 1.0f,0.0f,0.0f,1.0f,0.0f,0.0f );
		return 0;
	}
	/**
	 * Tiles right and down from (x, y) to the viewport's far edges, in virtual units. Image width
	 * and height must be positive, since each step advances by them.
	 */
	public static int g_TileImage( c_Image t_image,float t_x,float t_y,int t_frame ){
		int t_w=t_image.p_Width();
		int t_h=t_image.p_Height();
		int t_ix=0;
		int t_iy=0;
		float[] t_viewport=g_GetViewport();
		int t_vr=(int)(t_viewport[0]+t_viewport[2]);
		int t_vb=(int)(t_viewport[1]+t_viewport[3]);
		t_iy=(int)t_y;
		while( t_iy<t_vb ){
			t_ix=(int)t_x;
			while( t_ix<t_vr ){
				g_ImageDraw( t_image,(float)t_ix,(float)t_iy,t_frame );
				t_ix+=t_w;
			}
			t_iy+=t_h;
		}
		return 0;
	}
	/**
	 * Returns a 1-based position, or 0 when not found, while t_start is passed to indexOf as a
	 * 0-based index.
	 */
	public static int g_Instr( String t_s,String t_str,int t_start ){
		return t_s.indexOf( t_str,t_start )+1;
	}
	public static int g_Asc( String t_char ){
		return (int)t_char.charAt( 0 );
	}
	public static int g_Len( String t_s ){
		return t_s.length();
	}
	public static String g_Right( String t_str,int t_n ){
		t_n=(t_n>t_str.length())?t_str.length():t_n;
		return bb_std_lang.slice( t_str,t_str.length()-t_n,t_str.length() );
	}
	/**
	 * Returns the total height, one text height per line, so a t_Draw of 0 only measures. The
	 * first pass inserts carriage returns (code 13) where a line would reach t_width. The second
	 * pass draws each CR-terminated line, centred when t_h_align is non-zero.
	 */
	public static int g_WriteWordWrapped( float t_x,float t_y,String t_txt,int t_width,int t_h_align,int t_Draw ){
		int t_flines=0;
		int t_i=0;
		String t_s_=g_Chr( 13 );
		int t_ww=0;
		int t_w=0;
		int t_xx=0;
		int t_yy=0;
		String t_s=" ";
		// Literal backslash-n pairs become CRs, and the appended space ensures the last word ends
		// at a separator.
		String t_s2=bb_std_lang.replace( t_txt,"\\n",g_Chr( 13 ) )+" ";
		if(t_h_align!=0){
			t_x+=(float)(t_width/2);
		}
		t_flines=bb_FontClass.g_TextHeight( "" );
		while( g_Instr( t_s2,t_s,t_i+1)>0 ){
			int t_a=0;
			int t_j=t_i+1;
			lbl_1:
			while( t_j<=g_Instr( t_s2,t_s,t_i+1) ){
				t_a=g_Asc( g_Mid( t_s2,t_j,1 ) );
				if(t_a>=g_Asc( t_s )){
					t_ww+=bb_FontClass.g_TextWidth( g_Chr( t_a ) );
				}else if(t_a==13){
					t_j+=1;
					t_flines+=bb_FontClass.g_TextHeight( "" );
					t_ww=0;
					break lbl_1;
				}
				// t_w is the line width up to the previous word, so a line breaks only if it
				// already holds a word. A lone word wider than t_width is not split.
				if(bb_FontClass.g_TextWidth( g_Chr( t_a ) )+t_ww>=t_width && t_w>0){
					// t_i is the 1-based position of the space ending the previous word; this
					// replaces that space with a CR and rescans after it.
					t_s2=g_Left( t_s2,t_i-1 )+g_Chr( 13 )+g_Right( t_s2,g_Len( t_s2 )-t_i );
					t_ww=0;
					t_w=0;
					t_flines+=bb_FontClass.g_TextHeight( "" );
					t_j=t_i+1;
				}
				t_j+=1;
			}
			t_i=t_j-1;
			t_w=t_ww;
		}
		t_i=0;
		t_s2=g_Left( t_s2,g_Len( t_s2 )-1 )+g_Chr( 13 );
		t_xx=(int)t_x;
		t_yy=(int)t_y;
		while( g_Instr( t_s2,t_s_,t_i+1) >0 ){
			String t_l_s="";
			int t_j2=t_i+1;
			while( t_j2<=g_Instr( t_s2,t_s_,t_i+1 )-1 ){
				t_l_s=t_l_s+g_Mid( t_s2,t_j2,1 );
				t_j2+=1;
			}
			// t_xx restarts at t_x for each line, so subtracting half the line width centres the
			// line on t_x, which was already shifted by half of t_width.
			if(t_h_align!=0){
				t_xx-=bb_FontClass.g_TextWidth( t_l_s )*0.5f;
			}
			if(t_Draw!=0){
				bb_FontClass.g_TextDraw( t_l_s,t_xx,t_yy );
			}
			t_xx+=bb_FontClass.g_TextWidth( t_l_s );
			t_i=t_j2;
			t_yy+=bb_FontClass.g_TextHeight( "" );
			t_xx=(int)t_x;
		}
		return t_flines;
	}
	public static int g_ImageWidth( c_Image t_image ){
		return t_image.p_Width();
	}
	public static int g_ImageHeight( c_Image t_image ){
		return t_image.p_Height();
	}
	public static float g_CurveValueDt( float t_Current,float t_destination,float t_curve,float t_dt ){
		return t_Current+(t_destination-t_Current)/t_curve*t_dt;
	}
}
