/*
 * Clickable button widget drawn from up to four images (normal, hover, pressed, disabled) plus an
 * optional text label. p_Update fades the hover image in or out by m_OverAlphaSpeed per time unit
 * and steps particle emitters, dropping dead ones. p_MouseEnter spawns an emitter at the button
 * centre when m_EffectOver is set. Mouse events go to m_Listener with m_ID, and a release while
 * still over the button reports p_DePress. While the button is pressed and hovered, its drawing is
 * shifted by m_TranslateX/Y and restored afterwards.
 */
package com.valronex.slim;

class c_CButtonWidget extends c_CGuiWidget{
	static c_BitmapFont m_DefaultFont;
	float m_OverAlpha;
	float m_OverAlphaSpeed;
	c_CWidget m_Listener;
	int m_ID;
	int m_IsDown;
	int m_TranslateX;
	int m_TranslateY;
	c_Image m_DisableImage;
	c_Image m_ButtonImage;
	c_Image m_OverImage;
	c_Image m_DownImage;
	c_BitmapFont m_Font;
	String m_Label;
	int m_LabelJustify;
	int m_LabelYDef;
	c_CEffect m_EffectOver;
	public c_CButtonWidget(){
		this.m_OverAlpha = 0.0f;
		this.m_OverAlphaSpeed = 0.0f;
		this.m_Listener = null;
		this.m_ID = 0;
		this.m_IsDown = 0;
		this.m_TranslateX = 0;
		this.m_TranslateY = 0;
		this.m_DisableImage = null;
		this.m_ButtonImage = null;
		this.m_OverImage = null;
		this.m_DownImage = null;
		this.m_Font = null;
		this.m_Label = "";
		this.m_LabelJustify = 0;
		this.m_LabelYDef = 0;
		this.m_EffectOver = null;
	}
	public int p_Update(float pDT){
		if (this.m_IsOver!=0) {
			// With the default speed 0.1 and pDT 1, the hover image reaches full opacity in 10
			// updates; the clamps keep m_OverAlpha between 0 and 1.
			this.m_OverAlpha+=this.m_OverAlphaSpeed * pDT;
			if (this.m_OverAlpha>1.0f) {
				this.m_OverAlpha=1.0f;
			}
		} else {
			this.m_OverAlpha-=this.m_OverAlphaSpeed * pDT;
			if (this.m_OverAlpha<0.0f) {
				this.m_OverAlpha=0.0f;
			}
		}
		if (this.m_IsOver!=0 && this.m_Listener!=null) {
			// This is sent on every update while hovered, not only once on entry.
			this.m_Listener.p_EventMouseOver(this.m_ID);
		}
		c_Enumerator4 t_=this.m_Emitters.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_CEmitter t_p=t_.p_NextObject();
			t_p.p_Update(pDT);
			// Emitters flagged m_Death are taken out of the list after their last update, so they
			// are not drawn again.
			if (t_p.m_Death!=0) {
				this.m_Emitters.p_Remove3(t_p);
			}
		}
		return 0;
	}
	public int p_DrawEffect(){
		bb_std.g_PushGraphicsState();
		// Emitters are placed in screen coordinates (p_MouseEnter uses m__x/m__y), so the viewport
		// and origin are reset to the full virtual screen and then restored by the pop.
		bb_std.g_SetViewport(0.0f,0.0f,(float)(bb_std.g_VirtualDeviceWidth),(float)(bb_std.g_VirtualDeviceHeight));
		bb_std.g_SetOrigin(0.0f,0.0f);
		c_Enumerator4 t_=this.m_Emitters.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_CEmitter t_p=t_.p_NextObject();
			t_p.p_Draw();
		}
		bb_std.g_PopGraphicsState();
		return 0;
	}
	public int p_Draw(){
		this.p_DrawEffect();
		// The shift and the later restore test the same pressed-and-hovered condition, so the
		// saved viewport is read only when it was filled.
		float[] t_vp=new float[0];
		if (this.m_IsDown!=0 && this.m_IsOver!=0) {
			t_vp=bb_std.g_GetViewport();
			bb_std.g_SetViewport(t_vp[0]+(float)(this.m_TranslateX),t_vp[1]+(float)(this.m_TranslateY),t_vp[2],t_vp[3]);
			bb_std.g_SetOrigin(t_vp[0]+(float)(this.m_TranslateX),t_vp[1]+(float)(this.m_TranslateY));
		}
		bb_graphics.g_SetBlend(0);
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		// Disabled buttons are tinted grey. When a disabled image exists, it replaces the normal,
		// hover and pressed images entirely.
		if (this.m_Enable==0) {
			bb_graphics.g_SetColor(128.0f,128.0f,128.0f);
		}
		if (this.m_Enable==0 && this.m_DisableImage!=null) {
			bb_std.g_DrawImageRect(this.m_DisableImage,0.0f,0.0f,(float)(this.m__width),(float)(this.m__height));
		} else {
			if (this.m_ButtonImage!=null) {
				bb_std.g_DrawImageRect(this.m_ButtonImage,0.0f,0.0f,(float)(this.m__width),(float)(this.m__height));
			}
			if (this.m_OverAlpha>0.0f) {
				bb_graphics.g_SetAlpha(this.m_OverAlpha);
				if (this.m_OverImage!=null) {
					bb_std.g_DrawImageRect(this.m_OverImage,0.0f,0.0f,(float)(this.m__width),(float)(this.m__height));
				}
			}
			if (this.m_IsDown!=0 && this.m_IsOver!=0) {
				bb_graphics.g_SetAlpha(1.0f);
				if (this.m_DownImage!=null) {
					bb_std.g_DrawImageRect(this.m_DownImage,0.0f,0.0f,(float)(this.m__width),(float)(this.m__height));
				}
			}
		}
		if (this.m_Font!=null) {
			bb_FontClass.g_SetImageFont(this.m_Font);
		} else {
			bb_FontClass.g_SetImageFont(c_CButtonWidget.m_DefaultFont);
		}
		// compareTo with "" above 0 means the label is non-empty.
		if (this.m_Label.compareTo("")>0) {
			bb_graphics.g_SetAlpha(1.0f);
			bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
			int t_stX=0;
			float t_w=(float)bb_FontClass.g_TextWidth(this.m_Label);
			// The label is centred vertically. m_LabelJustify 1 is left, 2 (the m_new default) is
			// centre, 3 is right, and any other value keeps x at 0. Example: width 200 and text
			// width 80 with justify 2 gives x = 100 - 40 = 60.
			int t_h=this.m__height / 2-bb_FontClass.g_TextHeight(this.m_Label) / 2;
			if (this.m_LabelJustify==1) {
				t_stX=0;
			} else {
				if (this.m_LabelJustify==2) {
					t_stX=(int)((float)(this.m__width / 2)-t_w / 2.0f);
				} else {
					if (this.m_LabelJustify==3) {
						t_stX=(int)((float)(this.m__width)-t_w);
					}
				}
			}
			bb_FontClass.g_TextDraw(this.m_Label,(float)t_stX,(float)(this.m_LabelYDef+t_h));
		}
		if (this.m_IsDown!=0 && this.m_IsOver!=0) {
			bb_std.g_SetViewport2(t_vp);
			bb_std.g_SetOrigin(t_vp[0],t_vp[1]);
		}
		return 0;
	}
	public int p_MouseUp(int pButton){
		if (this.m_IsOver!=0 && this.m_Listener!=null) {
			// Clearing m_OverAlpha makes the hover image vanish at once on a click. m_IsDown is
			// cleared whether or not the release was over the button.
			this.m_OverAlpha=0.0f;
			this.m_Listener.p_DePress(this.m_ID);
		}
		this.m_IsDown=0;
		return 0;
	}
	public int p_MouseDown_(int pButton){
		// Only button 1 marks the button as pressed.
		if (pButton==1) {
			this.m_IsDown=1;
		}
		return 0;
	}
	public int p_MouseLeave(){
		if (this.m_Listener!=null) {
			this.m_Listener.p_EventMouseLeave(this.m_ID);
		}
		return 0;
	}
	public int p_MouseEnter(){
		if (this.m_Listener!=null) {
			this.m_Listener.p_EventMouseEnter(this.m_ID);
		}
		if (this.m_EffectOver!=null) {
			c_CEmitter t_n=new c_CEmitter().m_new(this.m__x+this.m__width / 2,this.m__y+this.m__height / 2,this.m_EffectOver,0);
			this.m_Emitters.p_AddLast6(t_n);
		}
		return 0;
	}
	public int p_SetHided(int pHided){
		// Clearing the hover state on hide or show keeps an old highlight from showing when the
		// button reappears.
		this.m_OverAlpha=0.0f;
		this.m_IsOver=0;
		super.p_SetHided(pHided);
		return 0;
	}
	public c_CButtonWidget m_new(){
		super.m_new();
		this.m_OverAlphaSpeed=0.1f;
		this.m_LabelJustify=2;
		this.m_TranslateX=0;
		this.m_TranslateY=0;
		this.m_Emitters=new c_List5().m_new();
		return this;
	}
	public static c_CButtonWidget m_CreateFromXml(c_XMLElement node,int id,c_CWindow dialog){
		c_CButtonWidget b=new c_CButtonWidget().m_new();
		b.m_Listener=dialog;
		b.m_ID=id;
		b.p_ApplyXmlSettings(node);
		b.m_ButtonImage=c_CResManager.m_GetImage(node.p_GetAttribute("image",""),0);
		b.m_OverImage=c_CResManager.m_GetImage(node.p_GetAttribute("image_over",""),0);
		b.m_DownImage=c_CResManager.m_GetImage(node.p_GetAttribute("image_press",""),0);
		int t_centered=node.p_GetAttribute3("x_centered",0);
		if (t_centered!=0) {
			// With x_centered set, the XML x is treated as the button's centre; x 320 with a
			// 100-wide image gives a left edge of 270.
			b.m_x=(int)((float)(b.m_x)-bb_std.g_ImageWidth(b.m_ButtonImage)/2.0f);
		}
		if (node.p_GetAttribute3("text",0)>0) {
			// The text attribute is an index into bb_language.g_LangText; 0 or an absent attribute
			// leaves the label empty.
			b.m_Label=bb_language.g_LangText[node.p_GetAttribute3("text",0)];
		}
		// The widget's size is taken from the normal image. A pressed button is drawn 1 pixel
		// right and 2 pixels down.
		b.p_Resize(b.m_x,b.m_y,b.m_ButtonImage.p_Width(),b.m_ButtonImage.p_Height());
		b.m_TranslateX=1;
		b.m_TranslateY=2;
		return b;
	}
}
