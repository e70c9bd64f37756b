/*
 * A ring of emitters around a c_HeadNode5 sentinel, appended at the end; removal matches by
 * reference.
 */
package com.valronex.slim;

class c_List5 {
    c_Node5 m__head;

    c_List5() {
        m__head = new c_HeadNode5().m_new();
    }

    public c_List5 m_new() {
        return this;
    }

    public c_Node5 p_AddLast6(c_CEmitter t_data) {
        return new c_Node5().m_new(m__head, m__head.m__pred, t_data);
    }

    public c_Enumerator4 p_ObjectEnumerator() {
        return new c_Enumerator4().m_new(this);
    }

    public boolean p_Equals2(c_CEmitter t_lhs, c_CEmitter t_rhs) {
        return t_lhs == t_rhs;
    }

    public int p_RemoveEach2(c_CEmitter t_value) {
        c_Node5 t_succ;
        for (c_Node5 t_node = m__head.m__succ; t_node != m__head; t_node = t_succ) {
            // The successor is saved before unlinking, so the walk goes on past a removed node.
            t_succ = t_node.m__succ;
            if (p_Equals2(t_node.m__data, t_value)) {
                t_node.p_Remove();
            }
        }
        return 0;
    }

    public int p_Remove3(c_CEmitter t_value) {
        // Removes every occurrence of the emitter, not just the first.
        p_RemoveEach2(t_value);
        return 0;
    }
}
