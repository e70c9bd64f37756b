/*
 * A map cell object that stays passable, is drawn before the player, and shows the death image at
 * its position.
 */
package com.valronex.slim;

class c_CLevelDeath extends c_CLeveObject {
    @Override
    public c_CLevelDeath m_new(int t_pX, int t_pY) {
        super.m_new(t_pX, t_pY);
        m_passable = 1;
        m_drawBeforePlayer = 1;
        return this;
    }

    @Override
    public c_CLevelDeath m_new2() {
        super.m_new2();
        return this;
    }

    @Override
    public int p_Draw() {
        bb_std.g_ImageDraw(bb_ResHelper.g_IMAGE_OBJECT_DEATH, m_x, m_y, 0);
        return 0;
    }
}
