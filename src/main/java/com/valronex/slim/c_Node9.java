/*
 * List node for c_CHintImage data; m_new needs both neighbours non-null, since it rewrites their
 * links to insert itself.
 */
package com.valronex.slim;

class c_Node9 {
    c_Node9 m__succ;
    c_Node9 m__pred;
    c_CHintImage m__data;

    public c_Node9 m_new(c_Node9 t_succ, c_Node9 t_pred, c_CHintImage t_data) {
        this.m__succ = t_succ;
        this.m__pred = t_pred;
        this.m__succ.m__pred = this;
        this.m__pred.m__succ = this;
        this.m__data = t_data;
        return this;
    }

    public c_Node9 m_new2() {
        return this;
    }
}
