/*
 * Holds c_CHintImage values in c_Node9 nodes hanging off the m__head node. m_new2 appends the
 * array's elements in index order, and p_ObjectEnumerator hands this list to a new c_Enumerator9.
 */
package com.valronex.slim;

class c_List9 {
    c_Node9 m__head;

    c_List9() {
        m__head = new c_HeadNode9().m_new();
    }

    public c_List9 m_new() {
        return this;
    }

    public c_Node9 p_AddLast10(c_CHintImage t_data) {
        return new c_Node9().m_new(m__head, m__head.m__pred, t_data);
    }

    public c_List9 m_new2(c_CHintImage[] t_data) {
        int i = 0;
        while (i < bb_std_lang.arrayLength(t_data)) {
            c_CHintImage item = t_data[i];
            i++;
            p_AddLast10(item);
        }
        return this;
    }

    public c_Enumerator9 p_ObjectEnumerator() {
        return new c_Enumerator9().m_new(this);
    }
}
