package com.valronex.slim;

/**
 * Moves a value toward m_Target with constant acceleration. tm is the frame step in 17 ms units
 * (c_CFramework), so m_SpeedAccel is in px per frame². Once the target is reached or passed the
 * value rests there, or first swings about it by m_ObjectImpulse's strength until the impulse
 * dies; then m_Death is 1.
 */
class c_CAccelObject {
    float m_SpeedAccel = 0.0f;
    float m_Target = 0.0f;
    c_CImpulse m_ObjectImpulse = null;
    int m_Death = 0;
    float m_Speed = 0.0f;
    boolean m_Arrived = false;

    public c_CAccelObject m_new() {
        return this;
    }

    public float p_Update2(float t_tm, float t_value, int t_dir) {
        if (!m_Arrived) {
            // Speed grows every step. With accel 0.5 and tm 1 the value moves 0.5, then 1, then
            // 1.5 px.
            m_Speed += m_SpeedAccel * t_tm;
            t_value += t_dir * m_Speed * t_tm;
            // t_dir must be +1 or -1 toward the target. Reaching or passing it counts as arrival.
            if ((t_value - m_Target) * t_dir < 0.0f) {
                return t_value;
            }
            m_Arrived = true;
        }
        // After arrival, t_value is ignored.
        if (m_ObjectImpulse != null && m_ObjectImpulse.m_Death == 0) {
            // The swing starts past the target in the direction of travel.
            m_ObjectImpulse.p_Update(t_tm);
            return m_Target + t_dir * m_ObjectImpulse.m_impulse_strength;
        }
        m_Death = 1;
        return m_Target;
    }
}
