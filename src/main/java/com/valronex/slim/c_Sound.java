/*
 * Wraps a gxtkSample given to m_new; m_new2 leaves m_sample null.
 */
package com.valronex.slim;

class c_Sound {
    gxtkSample m_sample = null;

    public c_Sound m_new(gxtkSample t_sample) {
        this.m_sample = t_sample;
        return this;
    }

    public c_Sound m_new2() {
        return this;
    }
}
