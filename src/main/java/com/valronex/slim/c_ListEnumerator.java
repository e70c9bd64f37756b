/*
 * Walks a c_AbstractList by index and returns its items through p_Get. It records the list's
 * m_modCount when built, and each p_HasNext or p_NextObject call raises an assertion error if that
 * count has changed since. The list therefore must not be changed while an enumeration is in
 * progress.
 */
package com.valronex.slim;

class c_ListEnumerator extends c_AbstractEnumerator {
    c_AbstractList m_lst = null;
    int m_expectedModCount = 0;
    int m_index = 0;
    int m_lastIndex = 0;

    public c_ListEnumerator m_new(c_AbstractList t_lst) {
        super.m_new();
        this.m_lst = t_lst;
        this.m_expectedModCount = t_lst.m_modCount;
        return this;
    }

    public c_ListEnumerator m_new2() {
        super.m_new();
        return this;
    }

    public void p_CheckConcurrency() {
        if (m_lst.m_modCount != m_expectedModCount) {
            bb_assert.g_AssertError("ListEnumerator.CheckConcurrency: Concurrent list modification");
        }
    }

    @Override
    public boolean p_HasNext() {
        p_CheckConcurrency();
        return m_index < m_lst.p_Size();
    }

    @Override
    public c_XMLElement p_NextObject() {
        p_CheckConcurrency();
        // m_lastIndex keeps the index just returned, while m_index moves on to the next item.
        m_lastIndex = m_index;
        m_index++;
        return m_lst.p_Get(m_lastIndex);
    }
}
