/*
 * Node holding a String in a doubly linked chain. m_new links it between a non-null successor and
 * predecessor and rewires both of them. p_Remove joins those two neighbours to each other but
 * keeps this node's own links, so a walk that is holding this node can still step on through
 * m__succ.
 */
package com.valronex.slim;

class c_Node2 {
    c_Node2 m__succ;
    c_Node2 m__pred;
    String m__data;

    c_Node2() {
        m__succ = null;
        m__pred = null;
        m__data = "";
    }

    public c_Node2 m_new(c_Node2 t_succ, c_Node2 t_pred, String t_data) {
        this.m__succ = t_succ;
        this.m__pred = t_pred;
        this.m__succ.m__pred = this;
        this.m__pred.m__succ = this;
        this.m__data = t_data;
        return this;
    }

    public c_Node2 m_new2() {
        return this;
    }

    public c_Node2 p_GetNode() {
        return this;
    }

    public c_Node2 p_NextNode() {
        return m__succ.p_GetNode();
    }

    public int p_Remove() {
        m__succ.m__pred = m__pred;
        m__pred.m__succ = m__succ;
        return 0;
    }
}
