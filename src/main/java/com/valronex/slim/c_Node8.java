/*
 * Node for c_CHintBlock values. m_new splices it between a non-null successor and predecessor.
 * p_Remove unlinks it by joining its neighbours, and it keeps m__succ, which lets a list walk
 * continue past it.
 */
package com.valronex.slim;

class c_Node8 {
    c_Node8 m__succ;
    c_Node8 m__pred;
    c_CHintBlock m__data;

    c_Node8() {
        m__succ = null;
        m__pred = null;
        m__data = null;
    }

    public c_Node8 m_new(c_Node8 t_succ, c_Node8 t_pred, c_CHintBlock t_data) {
        this.m__succ = t_succ;
        this.m__pred = t_pred;
        this.m__succ.m__pred = this;
        this.m__pred.m__succ = this;
        this.m__data = t_data;
        return this;
    }

    public c_Node8 m_new2() {
        return this;
    }

    public int p_Remove() {
        m__succ.m__pred = m__pred;
        m__pred.m__succ = m__succ;
        return 0;
    }
}
