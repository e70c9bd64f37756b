/*
 * A ring of particles around a c_HeadNode6 sentinel, appended at the end. It can be tested for
 * emptiness, cleared in one step, or have particles removed by reference.
 */
package com.valronex.slim;

class c_List6 {
    c_Node6 m__head;

    c_List6() {
        m__head = new c_HeadNode6().m_new();
    }

    public c_List6 m_new() {
        return this;
    }

    public c_Node6 p_AddLast7(c_CParticle t_data) {
        return new c_Node6().m_new(m__head, m__head.m__pred, t_data);
    }

    public boolean p_IsEmpty() {
        return m__head.m__succ == m__head;
    }

    public int p_Clear() {
        // Only the head's two links are reset; the nodes are dropped without being visited, so
        // clearing takes constant time.
        m__head.m__succ = m__head;
        m__head.m__pred = m__head;
        return 0;
    }

    public c_Enumerator6 p_ObjectEnumerator() {
        return new c_Enumerator6().m_new(this);
    }

    public boolean p_Equals3(c_CParticle t_lhs, c_CParticle t_rhs) {
        return t_lhs == t_rhs;
    }

    public int p_RemoveEach3(c_CParticle t_value) {
        c_Node6 t_succ;
        for (c_Node6 t_node = m__head.m__succ; t_node != m__head; t_node = t_succ) {
            // The successor is saved before unlinking, so the walk goes on past a removed node.
            t_succ = t_node.m__succ;
            if (p_Equals3(t_node.m__data, t_value)) {
                t_node.p_Remove();
            }
        }
        return 0;
    }

    public int p_Remove4(c_CParticle t_value) {
        // Removes every occurrence of the particle, not just the first.
        p_RemoveEach3(t_value);
        return 0;
    }
}
