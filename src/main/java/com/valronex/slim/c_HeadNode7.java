/*
 * Sentinel of c_List7's ring; it links to itself, which marks the list empty.
 */
package com.valronex.slim;

class c_HeadNode7 extends c_Node7 {
    public c_HeadNode7 m_new() {
        super.m_new2();
        m__succ = this;
        m__pred = this;
        return this;
    }
}
