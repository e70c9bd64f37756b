/*
 * Sentinel of c_List6's ring; it links to itself, which marks the list empty.
 */
package com.valronex.slim;

class c_HeadNode6 extends c_Node6 {
    public c_HeadNode6 m_new() {
        super.m_new2();
        m__succ = this;
        m__pred = this;
        return this;
    }
}
