/*
 * GUI widget that shows one image, built either directly from an image or from an XML node inside
 * a dialog; its size comes from the image.
 */
package com.valronex.slim;

class c_CImageWidget extends c_CGuiWidget {
    c_Image m_image = null;
    String m_id = "";
    c_CColor m_Color = null;

    @Override
    public c_CImageWidget m_new() {
        super.m_new();
        // Only this constructor clears mouse sensitivity; m_new2 calls the base constructor
        // directly.
        this.m_MouseSensetive = 0;
        return this;
    }

    public c_CImageWidget m_new2(c_Image t_pImage, int t_x, int t_y, int t_AddToManager) {
        super.m_new();
        this.m_image = t_pImage;
        this.m__x = t_x;
        this.m__y = t_y;
        this.m__width = t_pImage.p_Width();
        this.m__height = t_pImage.p_Height();
        if (t_AddToManager == 1) {
            c_CWidgetManager.m_AddWidget(this);
        }
        return this;
    }

    public static c_CImageWidget m_CreateFromXml(c_XMLElement t_node, c_CWindow t__dialog) {
        c_CImageWidget t_h = new c_CImageWidget().m_new();
        t_h.m_image = c_CResManager.m_GetImage(t_node.p_GetAttribute("image", ""), 0);
        // A missing image is printed and null is returned, so callers must handle a null widget.
        if (t_h.m_image == null) {
            bb_std_lang.print("IMAGE TO WIDGET NOT FOUND: " + t_node.p_GetAttribute("image", ""));
            t_h = null;
        } else {
            t_h.p_ApplyXmlSettings(t_node);
            t_h.m_id = t_node.p_GetAttribute("id", "");
            int t_x_centered = t_node.p_GetAttribute3("x_centered", 0);
            if (t_x_centered != 0) {
                // x_centered treats x as the image's centre: x 100 with a 40-wide image gives 80.
                t_h.m_x = (int) (((float) t_h.m_x) - (bb_std.g_ImageWidth(t_h.m_image) / 2.0f));
            }
            // The absolute position is the dialog's position plus the offset read from XML.
            t_h.m__x = t__dialog.m__x + t_h.m_x;
            t_h.m__y = t__dialog.m__y + t_h.m_y;
            t_h.m__width = bb_std.g_ImageWidth(t_h.m_image);
            t_h.m__height = bb_std.g_ImageHeight(t_h.m_image);
            t_h.m_Color = t_node.p_GetAttributeColor("color", null);
        }
        return t_h;
    }

    @Override
    public int p_Draw() {
        if (this.m_Color != null) {
            this.m_Color.p_Set();
        }
        // Draws at the origin of the current transform; when m_Color is null the current color is
        // left unchanged.
        bb_std.g_ImageDraw(this.m_image, 0.0f, 0.0f, 0);
        return 0;
    }
}
