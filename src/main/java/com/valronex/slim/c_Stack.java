/*
 * Array-backed stack of c_CGraphicsState values in which m_length counts the used slots at the
 * front of m_data. Push grows the array when it is full, and Pop writes m_NIL into the slot it
 * frees.
 */
package com.valronex.slim;

class c_Stack {
    static c_CGraphicsState m_NIL;
    c_CGraphicsState[] m_data;
    int m_length;

    c_Stack() {
        m_data = new c_CGraphicsState[0];
        m_length = 0;
    }

    public c_Stack m_new() {
        return this;
    }

    public c_Stack m_new2(c_CGraphicsState[] t_data) {
        // m_length is set to the whole input length, so every element counts as pushed.
        this.m_data = (c_CGraphicsState[]) bb_std_lang.sliceArray(t_data, 0);
        m_length = bb_std_lang.arrayLength(t_data);
        return this;
    }

    public int p_Push(c_CGraphicsState t_value) {
        if (m_length == bb_std_lang.arrayLength(m_data)) {
            // The capacity becomes length*2+10, so an empty stack grows to 10 slots, then to 30,
            // then to 70.
            m_data = (c_CGraphicsState[]) bb_std_lang.resizeArray(m_data, (m_length * 2) + 10);
        }
        m_data[m_length] = t_value;
        m_length++;
        return 0;
    }

    /**
     * Pushes t_count values starting at t_offset; the indices must stay inside t_values.
     */
    public int p_Push2(c_CGraphicsState[] t_values, int t_offset, int t_count) {
        int t_i = 0;
        while (t_i < t_count) {
            p_Push(t_values[t_offset + t_i]);
            t_i++;
        }
        return 0;
    }

    /**
     * Pushes everything from t_offset to the end of t_values.
     */
    public int p_Push3(c_CGraphicsState[] t_values, int t_offset) {
        int t_i = t_offset;
        while (t_i < bb_std_lang.arrayLength(t_values)) {
            p_Push(t_values[t_i]);
            t_i++;
        }
        return 0;
    }

    public c_CGraphicsState p_Pop() {
        // Callers must not pop an empty stack, because m_length would drop to -1 and the array
        // read would throw.
        m_length--;
        c_CGraphicsState t_v = m_data[m_length];
        m_data[m_length] = m_NIL;
        return t_v;
    }
}
