/*
 * Runs the level-complete window. When shown, it fills its labels with the level, time and move
 * counts, and each frame it lines the two level labels up. Buttons 1 to 3 first start the hide
 * animation and run their action only once p_Update sees m_state at 0, while button 4 acts at
 * once. p_UpdateLabels stores the label references that p_Update reads, so the window must be
 * shown before it updates.
 */
package com.valronex.slim;

import android.util.Log;

class c_CLevelComplete extends c_CWindow {
    /**
     * Defaults used until other values are set; they are put into the labels only when the window
     * is shown.
     */
    int m_moves = 2;
    int m_level = 5;
    String m_time = "1:53";
    c_CLabel m_labelLevelPart1 = null;
    c_CLabel m_labelLevel = null;
    /**
     * 0 means nothing is pending; otherwise it holds the button ID whose action waits for hiding
     * to finish.
     */
    int m_AfterHideAction = 0;

    @Override
    public int p_startShowing() {
        Log.i("frach","log a message p_startShowing");
        // Labels are filled before the base class begins showing, so the first shown frame already
        // has the values.
        p_UpdateLabels();
        MonkeyGame.BASE.start_qs();
        MonkeyGame.BASE.youmic();
        super.p_startShowing();
        return 0;
    }

    @Override
    public c_CLevelComplete m_new() {
        super.m_new();
        m_id = "window_level_complete";
        return this;
    }

    /**
     * Finds each label by id. Most labels are rebuilt from m_XMLText, so new values show each
     * time, e.g. "Moves: %MOVES%" with 2 moves gives "Moves: 2". The "level" label edits its
     * current m_text, so its placeholder is replaced only once.
     */
    public int p_UpdateLabels() {
        c_Enumerator2 t_2 = m_Widgets.p_ObjectEnumerator();
        while (t_2.p_HasNext()) {
            c_CWidget t_obj = t_2.p_NextObject();
            c_CLabel t_label;
            if (t_obj instanceof c_CLabel) {
                t_label = (c_CLabel) t_obj;
            } else {
                t_label = null;
            }
            if (t_label != null) {
                String t_id = t_label.m_id;
                if ((t_id.compareTo("levelPart1")) == 0) {
                    m_labelLevelPart1 = t_label;
                    t_label.m_text =
                            bb_std_lang.replace(t_label.m_XMLText, "%LevelNum%", String.valueOf(m_level));
                } else if ((t_id.compareTo("level")) == 0) {
                    m_labelLevel = t_label;
                    t_label.m_text =
                            bb_std_lang.replace(t_label.m_text, "%MaxLevel%", "36");
                } else if ((t_id.compareTo("time")) == 0) {
                    t_label.m_text =
                            bb_std_lang.replace(t_label.m_XMLText, "%TIME%", m_time);
                } else if ((t_id.compareTo("moves")) == 0) {
                    t_label.m_text =
                            bb_std_lang.replace(t_label.m_XMLText, "%MOVES%", String.valueOf(m_moves));
                }
            }
        }
        return 0;
    }

    @Override
    public int p_DePress(int t_ID) {
        // First press of 1 to 3: store the ID and start hiding. When p_Update calls this again
        // with the stored ID, the else branch clears it and runs the action. ID 4 always takes the
        // else branch and only opens the rate window.
        if (m_AfterHideAction == 0 && (t_ID == 1 || t_ID == 3 || t_ID == 2)) {
            m_AfterHideAction = t_ID;
            this.p_startHiding();
        } else {
            m_AfterHideAction = 0;
            if (t_ID == 2) {
                this.p_SetHided(1);
                bb_AppClass.g_gameField.p_LevelRestart(1);
                bb_AppClass.g_gameField.p_SetHided(0);
                c_CGameAdControl.m_HideAd();
            } else if (t_ID == 1) {
                this.p_SetHided(1);
                bb_AppClass.g_gameField.p_SetHided(0);
                bb_AppClass.g_gameField.p_SetNextLevel();
                c_CGameAdControl.m_HideAd();
            } else if (t_ID == 3) {
                this.p_SetHided(1);
                bb_AppClass.g_selectLevel.p_SetHided(0);
                bb_AppClass.g_selectLevel.p_startShowing();
            } else if (t_ID == 4) {
                c_CRateMe.m_Show();
            }
        }
        return 0;
    }

    @Override
    public int p_Update(float t_deltaTime) {
        super.p_Update(t_deltaTime);
        // Runs the pending action once the state is back to 0.
        if (m_AfterHideAction > 0 && m_state == 0) {
            this.p_DePress(m_AfterHideAction);
        }
        // Places the first label left of the level label by the width of the level number in the
        // first label's font; e.g. x 300 and width 12 give 288.
        m_labelLevelPart1.m__x =
                m_labelLevel.m__x -
                m_labelLevelPart1.m_Font.p_GetTxtWidth(String.valueOf(m_level));
        // Shifts the first label by the font height difference so that the two labels' bottoms
        // line up.
        m_labelLevelPart1.m__y =
                m_labelLevel.m__y -
                        (m_labelLevelPart1.m_Font.p_GetFontHeight() -
                        m_labelLevel.m_Font.p_GetFontHeight());
        // Key 13 acts like pressing button 1.
        if (bb_input.g_KeyHit(13) != 0) {
            this.p_DePress(1);
        }
        return 0;
    }

    @Override
    public int p_Draw() {
        // Star slots sit 52 pixels apart; the third star is drawn only when exactly 3 stars were
        // collected.
        bb_std.g_ImageDraw(bb_ResHelper.g_IMAGE_MENU_LEVEL_COMPLETED, 0.0f, 0.0f, 0);
        if (c_CLevelStar.m_starsCollected >= 1) {
            bb_std.g_ImageDraw(bb_ResHelper.g_IMAGE_MENU_STAR_COMPLETE, 208.0f, 115.0f, 0);
        }
        if (c_CLevelStar.m_starsCollected >= 2) {
            bb_std.g_ImageDraw(bb_ResHelper.g_IMAGE_MENU_STAR_COMPLETE, 260.0f, 115.0f, 0);
        }
        if (c_CLevelStar.m_starsCollected == 3) {
            bb_std.g_ImageDraw(bb_ResHelper.g_IMAGE_MENU_STAR_COMPLETE, 312.0f, 115.0f, 0);
        }
        return 0;
    }

    @Override
    public int p_AddedToManager() {
        // Button IDs 1 to 3 match the actions in p_DePress. ID 4 shows the rate window.
        bb_DialogHelper.g_AddButton(this, "play", 1, 1);
        bb_DialogHelper.g_AddButton(this, "restart", 2, 1);
        bb_DialogHelper.g_AddButton(this, "menu", 3, 1);
        bb_DialogHelper.g_AddButton(this, "rateme", 4, 1);
        // p_UpdateLabels finds these labels by their ids.
        bb_DialogHelper.g_AddLabels(this, "");
        return 0;
    }
}
