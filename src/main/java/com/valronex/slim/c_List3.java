/*
 * A ring of widgets around a c_HeadNode3 sentinel, appended at the end; removal matches by
 * reference, not by equals.
 */
package com.valronex.slim;

class c_List3 {
    c_Node3 m__head;

    c_List3() {
        m__head = new c_HeadNode3().m_new();
    }

    public c_List3 m_new() {
        return this;
    }

    public c_Node3 p_AddLast4(c_CWidget t_data) {
        return new c_Node3().m_new(m__head, m__head.m__pred, t_data);
    }

    public c_Enumerator2 p_ObjectEnumerator() {
        return new c_Enumerator2().m_new(this);
    }

    public boolean p_Equals(c_CWidget t_lhs, c_CWidget t_rhs) {
        return t_lhs == t_rhs;
    }

    public int p_RemoveEach(c_CWidget t_value) {
        c_Node3 t_succ;
        for (c_Node3 t_node = m__head.m__succ; t_node != m__head; t_node = t_succ) {
            // The successor is saved before unlinking, so the walk goes on past a removed node.
            t_succ = t_node.m__succ;
            if (p_Equals(t_node.m__data, t_value)) {
                t_node.p_Remove();
            }
        }
        return 0;
    }

    public int p_Remove2(c_CWidget t_value) {
        // Removes every occurrence, not just the first.
        p_RemoveEach(t_value);
        return 0;
    }
}
