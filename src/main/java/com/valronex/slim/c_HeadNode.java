/*
 * Sentinel of c_List's ring; it links to itself, which marks the list empty.
 */
package com.valronex.slim;

class c_HeadNode extends c_Node {
    public c_HeadNode m_new() {
        super.m_new2();
        m__succ = this;
        m__pred = this;
        return this;
    }
}
