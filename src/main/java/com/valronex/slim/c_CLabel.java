/*
 * Text label widget built from an XML node. The text attribute is an index into the language
 * table, and the position is offset by the owning dialog.
 */
package com.valronex.slim;

class c_CLabel extends c_CGuiWidget {
    String m_id = "";
    String m_XMLText = "";
    String m_text = "";
    c_CColor m_LabelColor = null;
    c_BitmapFont m_Font = null;

    @Override
    public c_CLabel m_new() {
        super.m_new();
        // Default gray, replaced in m_CreateFromXml by the color attribute, which defaults to
        // null.
        this.m_LabelColor = new c_CColor().m_new2(200, 200, 200);
        this.m_Clip = 0;
        return this;
    }

    public static c_CLabel m_CreateFromXml(c_XMLElement t_node, c_CWindow t__dialog) {
        c_CLabel t_h = new c_CLabel().m_new();
        t_h.p_ApplyXmlSettings(t_node);
        t_h.m_text = bb_language.g_LangText[t_node.p_GetAttribute3("text", 0)];
        t_h.m_XMLText = t_h.m_text;
        t_h.m_Font = c_CResManager.m_GetBitmapFont(t_node.p_GetAttribute("font", ""));
        t_h.m_id = t_node.p_GetAttribute("id", "");
        int t_x_centered = t_node.p_GetAttribute3("x_centered", 0);
        if (t_x_centered != 0) {
            // x_centered needs the font to be found, since it measures the text to put x at the
            // text's centre.
            t_h.m_x = (int) (((float) t_h.m_x) - (t_h.m_Font.p_GetTxtWidth(t_h.m_text) / 2.0f));
        }
        t_h.m__x = t__dialog.m__x + t_h.m_x;
        t_h.m__y = t__dialog.m__y + t_h.m_y;
        t_h.m_LabelColor = t_node.p_GetAttributeColor("color", null);
        return t_h;
    }

    @Override
    public int p_Draw() {
        bb_graphics.g_Scale(1.0f, 1.0f);
        // Without a font, the label draws with whatever font is current.
        if (this.m_Font != null) {
            bb_FontClass.g_SetImageFont(this.m_Font);
        }
        bb_Color.g_SetColorV(this.m_LabelColor);
        bb_FontClass.g_TextDraw(this.m_text, this.m__x, this.m__y);
        return 0;
    }
}
