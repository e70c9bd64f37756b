/*
 * One link of a doubly linked list of c_TRes values; m_new splices itself in between the given
 * predecessor and successor.
 */
package com.valronex.slim;

class c_Node {
    c_Node m__succ;
    c_Node m__pred;
    c_TRes m__data;

    public c_Node m_new(c_Node t_succ, c_Node t_pred, c_TRes t_data) {
        this.m__succ = t_succ;
        this.m__pred = t_pred;
        this.m__succ.m__pred = this;
        this.m__pred.m__succ = this;
        this.m__data = t_data;
        return this;
    }

    public c_Node m_new2() {
        return this;
    }
}
