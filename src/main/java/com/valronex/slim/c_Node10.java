/*
 * Node of a doubly linked chain that holds a c_CHintFrame. m_new splices the node between the
 * given successor and predecessor by pointing both of them back at it, so neither may be null.
 * PrevNode and NextNode go through the neighbour's p_GetNode, which returns that neighbour.
 */
package com.valronex.slim;

class c_Node10 {
    c_Node10 m__succ = null;
    c_Node10 m__pred = null;
    c_CHintFrame m__data = null;

    public c_Node10 m_new(c_Node10 t_succ, c_Node10 t_pred, c_CHintFrame t_data) {
        this.m__succ = t_succ;
        this.m__pred = t_pred;
        this.m__succ.m__pred = this;
        this.m__pred.m__succ = this;
        this.m__data = t_data;
        return this;
    }

    public c_Node10 m_new2() {
        return this;
    }

    public c_Node10 p_GetNode() {
        return this;
    }

    public c_Node10 p_PrevNode() {
        return m__pred.p_GetNode();
    }

    public c_Node10 p_NextNode() {
        return m__succ.p_GetNode();
    }

    public c_CHintFrame p_Value() {
        return this.m__data;
    }
}
