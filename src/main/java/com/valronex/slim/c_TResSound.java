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
        // ".mp3" is appended, so m_FileName is stored without an extension.
        String ext = ".mp3";
        // Loads only when nothing is loaded yet, so repeat calls reuse the sound.
        if (m_data == null) {
            m_data = bb_audio.g_LoadSound(m_FileName + ext);
        }
        Object sound = m_data;
        if (sound instanceof c_Sound) {
            sound = (c_Sound) sound;
        } else {
            sound = null;
        }
        // Also an error when m_data holds something other than a c_Sound.
        if (sound == null) {
            bb_std_lang.error(m_FileName + " not found");
        }
        return 0;
    }
}
