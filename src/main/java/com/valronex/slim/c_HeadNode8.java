/*
 * Sentinel of c_List8's ring; it links to itself, which marks the list empty.
 */
package com.valronex.slim;

class c_HeadNode8 extends c_Node8 {
    public c_HeadNode8 m_new() {
        super.m_new2();
        m__succ = this;
        m__pred = this;
        return this;
    }
}
