/*
 * Doubly linked list node holding a c_CUser; m_new points at both neighbours and makes them point
 * back at it.
 */
package com.valronex.slim;

class c_Node4 {
    c_Node4 m__succ;
    c_Node4 m__pred;
    c_CUser m__data;

    public c_Node4 m_new(c_Node4 t_succ, c_Node4 t_pred, c_CUser t_data) {
        this.m__succ = t_succ;
        this.m__pred = t_pred;
        this.m__succ.m__pred = this;
        this.m__pred.m__succ = this;
        this.m__data = t_data;
        return this;
    }

    public c_Node4 m_new2() {
        return this;
    }
}
