/*
 * Sentinel of c_List5's ring; it links to itself, which marks the list empty.
 */
package com.valronex.slim;

class c_HeadNode5 extends c_Node5 {
    public c_HeadNode5 m_new() {
        super.m_new2();
        m__succ = this;
        m__pred = this;
        return this;
    }
}
