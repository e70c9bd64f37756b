package com.valronex.slim;

class c_HeadNode10 extends c_Node10 {
    public c_HeadNode10 m_new() {
        super.m_new2();
        // Self-linked sentinel: the list is empty when it points to itself.
        m__succ = this;
        m__pred = this;
        return this;
    }

    /**
     * The sentinel is no node of the list: p_NextNode/p_PrevNode give null on reaching it.
     */
    @Override
    public c_Node10 p_GetNode() {
        return null;
    }
}
