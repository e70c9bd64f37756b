package com.valronex.slim;

class c_TResSound extends c_TRes {
    int m_Loop;

    public c_TResSound() {
        m_Loop = 0;
    }

    @Override
    public c_TResSound m_new() {
        super.m_new();
        return this;
    }

    @Override
    public int p_Load() {
        // ".mp3" is appended, so m_FileName is stored without an extension. Loads only when nothing
        // is loaded yet, so repeat calls reuse the sound.
        if (m_data == null) {
            m_data = bb_audio.g_LoadSound(m_FileName + ".mp3");
        }
        // Also an error when m_data holds something other than a c_Sound.
        if (!(m_data instanceof c_Sound)) {
            bb_std_lang.error(m_FileName + " not found");
        }
        return 0;
    }
}
