/*
 * Sentinel of c_List4's ring; it links to itself, which marks the list empty.
 */
package com.valronex.slim;

class c_HeadNode4 extends c_Node4 {
    public c_HeadNode4 m_new() {
        super.m_new2();
        m__succ = this;
        m__pred = this;
        return this;
    }
}
