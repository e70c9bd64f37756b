/*
 * Base record for a loadable resource: file name, naming fields, handle settings and an optional
 * flag, with the loaded object kept in m_data. Subclasses override p_Load to fill m_data, and this
 * base version loads nothing.
 */
package com.valronex.slim;

class c_TRes {
    Object m_data;
    int m_MidHandle;
    String m_FileName;
    String m_name;
    String m_Scope;
    String m_mask;
    int m_HandleX;
    int m_HandleY;
    int m_Size;
    int m_Optional;

    public c_TRes() {
        m_data = null;
        m_MidHandle = 0;
        m_FileName = "";
        m_name = "";
        m_Scope = "";
        m_mask = "";
        m_HandleX = 0;
        m_HandleY = 0;
        m_Size = 0;
        m_Optional = 0;
    }

    /**
     * Resets only m_data and m_MidHandle and leaves the other fields as they are.
     */
    public c_TRes m_new() {
        m_data = null;
        m_MidHandle = 0;
        return this;
    }

    public int p_IsLoaded() {
        return m_data == null ? 0 : 1;
    }

    public int p_Load() {
        return 0;
    }
}
