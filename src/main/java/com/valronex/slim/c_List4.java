/*
 * A ring of c_CUser nodes around a sentinel, appended at the end. p_Count walks the whole ring on
 * each call.
 */
package com.valronex.slim;

class c_List4 {
    c_Node4 m__head;

    c_List4() {
        m__head = new c_HeadNode4().m_new();
    }

    public c_List4 m_new() {
        return this;
    }

    public c_Node4 p_AddLast5(c_CUser t_data) {
        return new c_Node4().m_new(m__head, m__head.m__pred, t_data);
    }

    public int p_Count() {
        int t_n = 0;
        c_Node4 t_node = m__head.m__succ;
        while (t_node != m__head) {
            t_node = t_node.m__succ;
            t_n++;
        }
        return t_n;
    }

    public c_Enumerator3 p_ObjectEnumerator() {
        return new c_Enumerator3().m_new(this);
    }
}
