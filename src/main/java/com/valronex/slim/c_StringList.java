package com.valronex.slim;

class c_StringList extends c_List2 {
    /**
     * Fills the list from the array through c_List2; m_new2 builds an empty list.
     */
    public c_StringList m_new(String[] t_data) {
        super.m_new2(t_data);
        return this;
    }

    public c_StringList m_new2() {
        super.m_new();
        return this;
    }
}
