/*
 * Base level object holding its grid cell, pixel position, random seed and move power; the draw
 * and passable-cell hooks do nothing here.
 */
package com.valronex.slim;

class c_CLeveObject {
    int m_drawBeforePlayer = 0;
    int m_passable = 0;
    float m_movePower = 0.0f;
    int m_mapX = 0;
    int m_mapY = 0;
    float m_x = 0.0f;
    float m_y = 0.0f;
    float m_moveSeed = 0.0f;

    public int p_Draw() {
        return 0;
    }

    public int p_UpdatePassableCells() {
        return 0;
    }

    public int p_Update(float t_dt) {
        // Move power decays every frame: dt 16 multiplies it by 0.984.
        this.m_movePower *= 1.0f - (t_dt / 1000.0f);
        return 0;
    }

    public c_CLeveObject m_new(int t_pX, int t_pY) {
        this.m_mapX = t_pX;
        this.m_mapY = t_pY;
        this.m_x = c_CLevel.m_GetScaledX(t_pX);
        this.m_y = c_CLevel.m_GetScaledY(t_pY);
        this.m_moveSeed = bb_random.g_Rnd3(1000.0f);
        this.m_movePower = bb_random.g_Rnd2(2.0f, 6.0f);
        return this;
    }

    public c_CLeveObject m_new2() {
        return this;
    }

    public int p_PlayerCollision(float t_multX, float t_multY) {
        // Returns 1 when the player is strictly within cell size times the multipliers on both
        // axes, e.g. multX 0.5 with 64-wide cells means |dx|<32.
        return (bb_math.g_Abs2(bb_AppClass.g_gameField.m_player.m_x - this.m_x) < c_CLevel.m_GetCellWidth() * t_multX && bb_math.g_Abs2(bb_AppClass.g_gameField.m_player.m_y - this.m_y) < c_CLevel.m_GetCellHeight() * t_multY) ? 1 : 0;
    }
}
