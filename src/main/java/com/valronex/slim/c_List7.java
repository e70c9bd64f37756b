/*
 * Keeps objects in a circular doubly linked list around a sentinel head node. p_AddLast8 links a
 * new node just before the head. p_RemoveEach4 walks from the head's successor back round to the
 * head and unlinks every node whose data is the same reference as the given value.
 */
package com.valronex.slim;

class c_List7 {
    c_Node7 m__head;

    c_List7() {
        m__head = new c_HeadNode7().m_new();
    }

    public c_List7 m_new() {
        return this;
    }

    public c_Node7 p_AddLast8(c_CLeveObject t_data) {
        return new c_Node7().m_new(m__head, m__head.m__pred, t_data);
    }

    public c_Enumerator7 p_ObjectEnumerator() {
        return new c_Enumerator7().m_new(this);
    }

    public boolean p_Equals4(c_CLeveObject t_lhs, c_CLeveObject t_rhs) {
        return t_lhs == t_rhs;
    }

    public int p_RemoveEach4(c_CLeveObject t_value) {
        c_Node7 t_succ;
        for (c_Node7 t_node = m__head.m__succ; t_node != m__head; t_node = t_succ) {
            // The successor is saved before p_Remove unlinks the node, so the walk can go on from
            // it.
            t_succ = t_node.m__succ;
            if (p_Equals4(t_node.m__data, t_value)) {
                t_node.p_Remove();
            }
        }
        return 0;
    }

    public int p_Remove5(c_CLeveObject t_value) {
        p_RemoveEach4(t_value);
        return 0;
    }
}
