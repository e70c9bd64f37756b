/*
 * Loads its resource with c_CEffect.m_Load on m_FileName and stores the result in m_data.
 */
package com.valronex.slim;

class c_TResEffect extends c_TRes {
    @Override
    public c_TResEffect m_new() {
        super.m_new();
        return this;
    }

    @Override
    public int p_Load() {
        m_data = c_CEffect.m_Load(m_FileName);
        return 0;
    }
}
