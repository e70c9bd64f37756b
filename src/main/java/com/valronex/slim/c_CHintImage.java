/*
 * Draws a hint image placed on the level grid, with extras chosen by a text parameter. m_new
 * converts the cell position to screen coordinates, loads the image by a prefixed key and, for the
 * four line parameters only, loads the particle animation. p_Draw reads the same parameter to
 * recentre the image, add two pulsing clouds, or draw that animation one cell away.
 */
package com.valronex.slim;

class c_CHintImage {
    String m_addonParam = "";
    int m_x = 0;
    int m_y = 0;
    c_Image m_image = null;
    c_CAnimImage m_animLine = null;
    String m_imageName = "";

    public int p_Draw() {
        // For "fs" and "f" the position is reset to the virtual screen centre on every draw; pop
        // then push discards transforms set since the last push and leaves the stack depth
        // unchanged.
        if (m_addonParam.compareTo("fs") == 0 || m_addonParam.compareTo("f") == 0) {
            m_x = bb_std.g_VirtualDeviceWidth / 2;
            m_y = bb_std.g_VirtualDeviceHeight / 2;
            bb_std.g_PopGraphicsState();
            bb_std.g_PushGraphicsState();
        }
        bb_std.g_ImageDraw(this.m_image, (float) this.m_x, (float) this.m_y, 0);
        if (m_addonParam.compareTo("sb") == 0) {
            bb_std.g_PushGraphicsState();
            // Cosine stays in -1..1, so this factor stays in 0.9..1.1 and the first cloud's X
            // scale stays in 0.765..0.935.
            float t_multX = ((float) Math.cos((bb_Framework.g_GameTime / 3.0f) * bb_std_lang.D2R) * 0.1f) + 1.0f;
            float t_multY = ((float) Math.cos((bb_Framework.g_GameTime / 3.2f) * bb_std_lang.D2R) * 0.1f) + 1.0f;
            bb_std.g_SetScale(0.85f * t_multX, 0.75f * t_multY);
            bb_std.g_ImageDraw(bb_ResHelper.g_IMAGE_HINT_CLOUD, (float) (this.m_x - 70), (float) (this.m_y + 30), 0);
            // The second cloud uses a 300-unit phase shift and a 0.07 amplitude, so its factor
            // stays in 0.93..1.07.
            t_multX = ((float) Math.cos(((bb_Framework.g_GameTime + 300) / 2.0f) * bb_std_lang.D2R) * 0.07f) + 1.0f;
            t_multY = ((float) Math.cos(((bb_Framework.g_GameTime + 300) / 2.2f) * bb_std_lang.D2R) * 0.07f) + 1.0f;
            bb_std.g_SetScale(0.45f * t_multX, 0.35f * t_multY);
            bb_std.g_ImageDraw(bb_ResHelper.g_IMAGE_HINT_CLOUD, (float) (this.m_x - 100), (float) (this.m_y + 50), 0);
            bb_std.g_PopGraphicsState();
        }
        if (m_addonParam.compareTo("rightline") == 0 || m_addonParam.compareTo("upline") == 0 || m_addonParam.compareTo("downline") == 0 || m_addonParam.compareTo("leftline") == 0) {
            bb_std.g_PushGraphicsState();
            int t_mx = 0;
            int t_my = 0;
            // Each direction rotates the line and shifts it one cell: upline by minus one cell
            // height, rightline by one cell width with a half turn; leftline stays unrotated.
            if (m_addonParam.compareTo("upline") == 0) {
                bb_std.g_SetRotation(-90.0f);
                t_mx = 0;
                t_my = (int) (-c_CLevel.m_GetCellHeight());
            }
            if (m_addonParam.compareTo("downline") == 0) {
                bb_std.g_SetRotation(90.0f);
                t_mx = 0;
                t_my = (int) (c_CLevel.m_GetCellHeight());
            }
            if (m_addonParam.compareTo("rightline") == 0) {
                bb_std.g_SetRotation(180.0f);
                t_mx = (int) c_CLevel.m_GetCellWidth();
                t_my = 0;
            }
            if (m_addonParam.compareTo("leftline") == 0) {
                t_mx = (int) (-c_CLevel.m_GetCellWidth());
                t_my = 0;
            }
            this.m_animLine.p_Draw3(this.m_x + t_mx, this.m_y + t_my);
            bb_std.g_PopGraphicsState();
        }
        return 0;
    }

    public int p_Update(float t_dt) {
        return 0;
    }

    public c_CHintImage m_new(int t_pX, int t_pY, String t_pImage, String t_pAddonParam) {
        this.m_x = c_CLevel.m_GetScaledX(t_pX);
        this.m_y = c_CLevel.m_GetScaledY(t_pY);
        this.m_imageName = t_pImage;
        this.m_image = c_CResManager.m_GetImage("IMAGE_HINT_" + t_pImage, 0);
        this.m_addonParam = t_pAddonParam;
        if (m_addonParam.compareTo("rightline") == 0 || m_addonParam.compareTo("upline") == 0 || m_addonParam.compareTo("downline") == 0 || m_addonParam.compareTo("leftline") == 0) {
            // Only these four parameters load the animation, matching the only branch of p_Draw
            // that draws it.
            this.m_animLine = c_CAnimImage.m_Load2("IMAGE_HINT_PARTICLE", -1);
        }
        return this;
    }

    public c_CHintImage m_new2() {
        return this;
    }
}
