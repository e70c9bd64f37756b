/*
 * A ring of strings around a sentinel. p_AddLast3 links each node just before the head, so
 * m__head.m__succ is the first item and m__head.m__pred is the last.
 */
package com.valronex.slim;

/**
 * String list, the base of c_StringList; same ring around m__head as c_List8.
 */
class c_List2 {
    c_Node2 m__head;

    c_List2() {
        m__head = new c_HeadNode2().m_new();
    }

    public c_List2 m_new() {
        return this;
    }

    public c_Node2 p_AddLast3(String t_data) {
        return new c_Node2().m_new(m__head, m__head.m__pred, t_data);
    }

    public c_List2 m_new2(String[] t_data) {
        // Appends the array's items in order; an empty array leaves the list empty.
        int i = 0;
        while (i < bb_std_lang.arrayLength(t_data)) {
            String item = t_data[i];
            i++;
            p_AddLast3(item);
        }
        return this;
    }

    /**
     * No emptiness check: an empty list gives the head sentinel's data, "".
     */
    public String p_First() {
        return m__head.m__succ.m__data;
    }

    public String p_RemoveFirst() {
        // Like p_First, there is no emptiness check, so call it only on a non-empty list.
        String t_data = m__head.m__succ.m__data;
        m__head.m__succ.p_Remove();
        return t_data;
    }

    public int p_Count() {
        // Walks the whole ring on each call, one step per item.
        int t_n = 0;
        c_Node2 t_node = m__head.m__succ;
        while (t_node != m__head) {
            t_node = t_node.m__succ;
            t_n++;
        }
        return t_n;
    }

    public c_Enumerator5 p_ObjectEnumerator() {
        return new c_Enumerator5().m_new(this);
    }
}
