/*
 * Loads a font from m_FileName with bb_FontClass.g_LoadFont; a null result is always a fatal "not
 * found" error, because m_Optional is not checked here.
 */
package com.valronex.slim;

class c_TResImageFont extends c_TRes {
    @Override
    public c_TResImageFont m_new() {
        super.m_new();
        return this;
    }

    @Override
    public int p_Load() {
        m_data = bb_FontClass.g_LoadFont(m_FileName);
        if (m_data == null) {
            bb_std_lang.error(m_FileName + " not found");
        }
        return 0;
    }
}
