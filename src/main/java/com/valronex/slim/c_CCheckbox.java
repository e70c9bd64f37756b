/*
 * Two-state toggle widget that draws one of two images. On a left-button release over it, it flips
 * m_Checked and reports the new value with its id to m_Listener through p_CheckBoxChecked. It is
 * built either directly with m_new2 or from an XML node, and both take its size from the checked
 * image.
 */
package com.valronex.slim;

class c_CCheckbox extends c_CGuiWidget{
	int m_Checked;
	c_Image m_CheckedImage;
	c_Image m_UnCheckedImage;
	c_CWidget m_Listener;
	int m_id;
	public c_CCheckbox(){
		this.m_Checked = 0;
		this.m_CheckedImage = null;
		this.m_UnCheckedImage = null;
		this.m_Listener = null;
		this.m_id = 0;
	}
	public c_CCheckbox m_new(){
		super.m_new();
		this.m_Checked=0;
		return this;
	}
	public c_CCheckbox m_new2(c_Image pCheckedImage,c_Image pUnCheckedImage,int pChecked,int pX,int pY,int pId,c_CWidget pListener){
		super.m_new();
		this.m__x=pX;
		this.m__y=pY;
		// The size comes from the checked image only; the unchecked image is drawn at the same
		// origin.
		this.m__width=pCheckedImage.p_Width();
		this.m__height=pCheckedImage.p_Height();
		this.m_Checked=pChecked;
		this.m_CheckedImage=pCheckedImage;
		this.m_UnCheckedImage=pUnCheckedImage;
		this.m_Listener=pListener;
		this.m_id=pId;
		return this;
	}
	public int p_SetPosition(int pX,int pY){
		this.p_Resize(pX,pY,this.m__width,this.m__height);
		return 0;
	}
	public static c_CCheckbox m_CreateFromXml(c_XMLElement node,int id,c_CWindow dialog){
		c_CCheckbox c=new c_CCheckbox().m_new();
		c.m_Listener=dialog;
		c.m_id=id;
		c.p_ApplyXmlSettings(node);
		c.m_CheckedImage=c_CResManager.m_GetImage(node.p_GetAttribute("image_checked",""),0);
		c.m_UnCheckedImage=c_CResManager.m_GetImage(node.p_GetAttribute("image_unchecked",""),0);
		c.m__width=c.m_CheckedImage.p_Width();
		c.m__height=c.m_CheckedImage.p_Height();
		// The XML position is applied through p_Resize, using the width and height just taken from
		// the checked image.
		c.p_SetPosition(c.m_x,c.m_y);
		return c;
	}
	public int p_Draw(){
		bb_graphics.g_SetBlend(0);
		if (this.m_Checked!=0) {
			bb_std.g_ImageDraw(this.m_CheckedImage,0.0f,0.0f,0);
		} else {
			bb_std.g_ImageDraw(this.m_UnCheckedImage,0.0f,0.0f,0);
		}
		return 0;
	}
	public int p_MouseUp(int pButton){
		if (pButton==1 && this.m_IsOver!=0) {
			// Flips between 0 and 1, so any non-zero value becomes 0.
			this.m_Checked=(this.m_Checked!=0 ? 0 : 1);
			if (this.m_Listener!=null) {
				this.m_Listener.p_CheckBoxChecked(this.m_id,this.m_Checked);
			}
		}
		return 0;
	}
}
