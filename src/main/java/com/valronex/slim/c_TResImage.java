/*
 * Loads an image from m_FileName, either as a single image or as m_frames frames of m_FrameWidth
 * by m_FrameHeight, and then sets its drawing handle. A missing file stops with an error unless
 * m_Optional is non-zero.
 */
package com.valronex.slim;

class c_TResImage extends c_TRes {
    int m_frames;
    int m_FrameWidth;
    int m_FrameHeight;

    public c_TResImage() {
        m_frames = 0;
        m_FrameWidth = 0;
        m_FrameHeight = 0;
    }

    @Override
    public c_TResImage m_new() {
        super.m_new();
        return this;
    }

    @Override
    public int p_Load() {
        // Any m_frames value other than 1, including 0, takes the multi-frame branch.
        if (m_frames == 1) {
            m_data = bb_graphics.g_LoadImage(m_FileName, 1, c_Image.m_DefaultFlags);
        } else {
            m_data = bb_graphics.g_LoadImage2(m_FileName, m_FrameWidth, m_FrameHeight, m_frames, c_Image.m_DefaultFlags);
        }
        if (m_data == null) {
            if (m_Optional == 0) {
                bb_std_lang.error(m_FileName + " not found");
            }
        } else if (m_MidHandle != 0) {
            // Non-zero m_MidHandle centres the handle: a 64 by 32 image gets handle (32, 16).
            c_Image t_image = (c_Image) m_data;
            t_image.p_SetHandle(t_image.p_Width() / 2, t_image.p_Height() / 2);
        } else {
            ((c_Image) m_data).p_SetHandle((float) m_HandleX, (float) m_HandleY);
        }
        return 0;
    }
}
