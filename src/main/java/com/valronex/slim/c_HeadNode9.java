/*
 * Sentinel of c_List9's ring; it links to itself, which marks the list empty.
 */
package com.valronex.slim;

class c_HeadNode9 extends c_Node9 {
    public c_HeadNode9 m_new() {
        super.m_new2();
        m__succ = this;
        m__pred = this;
        return this;
    }
}
