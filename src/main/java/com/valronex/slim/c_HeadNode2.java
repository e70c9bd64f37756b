package com.valronex.slim;

class c_HeadNode2 extends c_Node2 {
    public c_HeadNode2 m_new() {
        super.m_new2();
        // The sentinel starts linked to itself, which marks the list empty.
        m__succ = this;
        m__pred = this;
        return this;
    }

    /**
     * The sentinel is no node of the list: p_NextNode/p_PrevNode give null on reaching it.
     */
    @Override
    public c_Node2 p_GetNode() {
        return null;
    }
}
