/*
 * A ring of c_CHintFrame nodes around a c_HeadNode10 sentinel, appended before the head.
 */
package com.valronex.slim;

class c_List10 {
    c_Node10 m__head;

    c_List10() {
        m__head = new c_HeadNode10().m_new();
    }

    public c_List10 m_new() {
        return this;
    }

    public c_Node10 p_AddLast11(c_CHintFrame t_data) {
        return new c_Node10().m_new(m__head, m__head.m__pred, t_data);
    }

    public c_Node10 p_FirstNode() {
        // First and last give null rather than the sentinel when the ring is empty.
        if (m__head.m__succ != m__head) {
            return m__head.m__succ;
        }
        return null;
    }

    public c_Node10 p_LastNode() {
        if (m__head.m__pred != m__head) {
            return m__head.m__pred;
        }
        return null;
    }
}
