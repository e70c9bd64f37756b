/*
 * Builds c_CColor values and applies them: both builders copy each channel into the current fields
 * and the 0-suffixed fields, and set UseAlpha to 1 or 0.
 */
package com.valronex.slim;

class bb_Color
{
    static c_CColor g_ShadowColor;

    /**
     * Alpha is a float while channels are ints; UseAlpha 1 marks that alpha was given.
     */
    public static c_CColor g_ColorRGBA(int r, int g, int b, float a)
    {
        c_CColor _result = (new c_CColor()).m_new();
        _result.m_r = r;
        _result.m_g = g;
        _result.m_b = b;
        _result.m_a = a;
        _result.m_r0 = r;
        _result.m_g0 = g;
        _result.m_b0 = b;
        _result.m_a0 = a;
        _result.m_UseAlpha = 1;
        return _result;
    }

    /**
     * Leaves m_a and m_a0 as m_new sets them.
     */
    public static c_CColor g_ColorRGB(int r, int g, int b)
    {
        c_CColor p = (new c_CColor()).m_new();
        p.m_r = r;
        p.m_g = g;
        p.m_b = b;
        p.m_r0 = r;
        p.m_g0 = g;
        p.m_b0 = b;
        p.m_UseAlpha = 0;
        return p;
    }

    /**
     * A null color is skipped; the result is 0 either way.
     */
    public static int g_SetColorV(c_CColor color)
    {
        if (color != null)
        {
            color.p_Set();
        }
        return 0;
    }

}
