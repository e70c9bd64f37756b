/*
 * Sentinel of c_List3's ring; it links to itself, which marks the list empty.
 */
package com.valronex.slim;

class c_HeadNode3 extends c_Node3 {
    public c_HeadNode3 m_new() {
        super.m_new2();
        m__succ = this;
        m__pred = this;
        return this;
    }
}
