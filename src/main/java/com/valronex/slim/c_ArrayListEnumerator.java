package com.valronex.slim;

/**
 * The c_ArrayList enumerator; c_ListEnumerator does the walking.
 */
class c_ArrayListEnumerator extends c_ListEnumerator {
    public c_ArrayListEnumerator m_new(c_ArrayList t_lst) {
        // Returns itself as c_ArrayListEnumerator; the walking is inherited unchanged.
        super.m_new(t_lst);
        return this;
    }
}
