/*
 * Damped oscillation that fades over a fixed span of its own time. Create it with m_CreateImpulse,
 * call p_Update each frame, and read m_impulse_strength until m_Death becomes 1.
 */
package com.valronex.slim;

class c_CImpulse {
    float m_impulse_scale = 0.0f;
    float m_attenuation_coef = 0.0f;
    float m_Speed = 0.0f;
    float m_impulse_t = 0.0f;
    float m_impulse_strength = 0.0f;
    int m_Death = 0;

    public c_CImpulse m_new() {
        return this;
    }

    public int p_Init3(float t_cScale, float t_coef, float t_cSpeed) {
        this.m_impulse_scale = t_cScale;
        this.m_attenuation_coef = t_coef;
        this.m_Speed = t_cSpeed;
        this.m_impulse_t = 0.0f;
        return 0;
    }

    public static c_CImpulse m_CreateImpulse(float t_Scale, float t_coef, float t_Speed) {
        c_CImpulse t_impulse = new c_CImpulse().m_new();
        t_impulse.p_Init3(t_Scale, t_coef, t_Speed);
        return t_impulse;
    }

    public int p_Update(float t_dt) {
        // Strength is computed from the time before it advances, so the first update gives exactly
        // m_impulse_scale, since exp(0)·cos(0)=1.
        this.m_impulse_strength = ((float) Math.exp((-this.m_attenuation_coef) * this.m_impulse_t)) * ((float) Math.cos((this.m_impulse_t * 180.0f) * bb_std_lang.D2R)) * this.m_impulse_scale;
        this.m_impulse_t += t_dt * this.m_Speed;
        // With zero speed the time never passes π and the impulse never dies.
        if (this.m_impulse_t > (float) Math.PI) {
            this.m_Death = 1;
        }
        return 0;
    }
}
