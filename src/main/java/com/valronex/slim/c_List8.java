/*
 * Keeps c_CHintBlock values in a circular doubly linked chain of c_Node8 objects that starts and
 * ends at m__head, so every walk stops when it gets back to the head. Appending links the new node
 * just before the head. Removal matches values by reference and unlinks every match.
 */
package com.valronex.slim;

class c_List8 {
    c_Node8 m__head;

    c_List8() {
        m__head = new c_HeadNode8().m_new();
    }

    public c_List8 m_new() {
        return this;
    }

    public c_Node8 p_AddLast9(c_CHintBlock t_data) {
        // The node constructor rewires both neighbours, so passing the head as successor and its
        // old predecessor puts the value last.
        return new c_Node8().m_new(m__head, m__head.m__pred, t_data);
    }

    public c_List8 m_new2(c_CHintBlock[] t_data) {
        int i = 0;
        while (i < bb_std_lang.arrayLength(t_data)) {
            c_CHintBlock item = t_data[i];
            i++;
            p_AddLast9(item);
        }
        return this;
    }

    public c_Enumerator8 p_ObjectEnumerator() {
        return new c_Enumerator8().m_new(this);
    }

    public boolean p_Equals5(c_CHintBlock t_lhs, c_CHintBlock t_rhs) {
        return t_lhs == t_rhs;
    }

    public int p_RemoveEach5(c_CHintBlock t_value) {
        c_Node8 t_succ;
        for (c_Node8 t_node = m__head.m__succ; t_node != m__head; t_node = t_succ) {
            // The successor is read before p_Remove unlinks the node, so the walk still reaches
            // the rest of the chain.
            t_succ = t_node.m__succ;
            if (p_Equals5(t_node.m__data, t_value)) {
                t_node.p_Remove();
            }
        }
        // Always returns 0, not the number of nodes removed.
        return 0;
    }

    public int p_Remove6(c_CHintBlock t_value) {
        p_RemoveEach5(t_value);
        return 0;
    }

    public int p_Count() {
        int t_n = 0;
        c_Node8 t_node = m__head.m__succ;
        while (t_node != m__head) {
            t_node = t_node.m__succ;
            t_n++;
        }
        return t_n;
    }
}
