/*
 * A ring of c_TRes nodes around a c_HeadNode sentinel; p_AddLast2 links each new node just before
 * the head, which is the end of the list.
 */
package com.valronex.slim;

class c_List {
    c_Node m__head;

    c_List() {
        m__head = new c_HeadNode().m_new();
    }

    public c_List m_new() {
        return this;
    }

    public c_Node p_AddLast2(c_TRes t_data) {
        return new c_Node().m_new(m__head, m__head.m__pred, t_data);
    }

    public c_Enumerator p_ObjectEnumerator() {
        return new c_Enumerator().m_new(this);
    }
}
