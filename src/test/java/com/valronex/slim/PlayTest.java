/*
 * Plays levels through keys, swipes and the buttons of the HUD, pause, level-complete, rate and
 * pack-complete windows. It checks the player's position, the active hint, window labels and saved
 * progress. The helpers read state straight from the game: label finds a label's text by id, hint
 * names the first active hint block or returns null, and goTo loads any pack and level on the
 * field without the menus.
 */
package com.valronex.slim;

import static android.view.KeyEvent.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import org.junit.Test;

public class PlayTest extends GameCase {
    static final String DONE = "window_level_complete", HUD = "window_gameinterface", PAUSE = "window_pause_menu",
            PACK = "window_pack_complete", RATE = "window_rateme";

    String label(String window, String id) {
        c_Enumerator2 e = window(window).m_Widgets.p_ObjectEnumerator();
        while (e.p_HasNext()) {
            c_CWidget w = e.p_NextObject();
            if (w instanceof c_CLabel && ((c_CLabel) w).m_id.equals(id)) return ((c_CLabel) w).m_text;
        }
        throw new AssertionError(window + " has no label " + id);
    }

    c_CGameData data() {
        return bb_UserOptions.g_currentUser.m_GameData;
    }

    String hint() {
        c_Enumerator8 e = field().m_level.m_Hints.p_ObjectEnumerator();
        while (e.p_HasNext()) {
            c_CHintBlock b = e.p_NextObject();
            if (b.m_active != 0) return b.m_name;
        }
        return null;
    }

    void at(int x, int y) {
        // The position is compared as one x,y string, so a failure shows both coordinates.
        assertEquals(x + "," + y, player().m_mapX + "," + player().m_mapY);
    }

    void swipe(int dx, int dy) {
        // The drag starts 10 units right of and 40 below the player's drawn position and runs 60
        // game units per step of dx or dy. The extra 1500 ms matches the wait after a key press.
        float x = 10 + player().m_x, y = 40 + player().m_y;
        swipe(x, y, x + 60 * dx, y + 60 * dy);
        idle(1500);
    }

    void goTo(int pack, int level) {
        field().m_levelSet = pack;
        field().m_levelNum = level;
        field().p_LoadLevel(1);
    }

    // Arrow keys and swipes slide the player; F completes, counts moves, saves level and stars.
    @Test
    public void playingALevelToItsFinishCompletesItAndSavesProgress() {
        start();
        key(KEYCODE_DPAD_RIGHT);
        at(5, 1);
        key(KEYCODE_DPAD_DOWN);
        assertTrue(shows(DONE));
        // On completion the field hides, and the complete window reports the level number, the
        // total, a time under ten seconds and 2 moves.
        assertEquals(0, field().m_Visible);
        assertEquals(2, field().m_statMoves);
        assertEquals("1", label(DONE, "levelPart1"));
        assertEquals("/36", label(DONE, "level"));
        assertTrue(label(DONE, "time"), label(DONE, "time").matches("Time: 0:0\\d"));
        assertEquals("Moves: 2", label(DONE, "moves"));
        // Pack level 2 means level 2 is now the next open level of pack 1.
        assertEquals(2, data().p_GetPackLevel(1));
        tap(DONE, 1);
        // Level 2 is played by swipes: up reaches 4,1, and four more swipes win in 5 moves.
        swipe(0, -1);
        at(4, 1);
        swipe(0, 1);
        swipe(1, 0);
        swipe(0, -1);
        swipe(-1, 0);
        assertTrue(shows(DONE));
        assertEquals("Moves: 5", label(DONE, "moves"));
        restart();
        assertTrue(shows("window_main_menu"));
        assertEquals(3, data().p_GetPackLevel(1));
        assertEquals(3, data().p_GetLevelStar(1, 2));
    }

    // The onload hint plays alone; Hint restarts and plays the solution for one hint; none left -> buy-hint countdown.
    @Test
    public void hintPlaysTheSolutionForOneHintAndTheCountdownGrantsOne() {
        start();
        key(KEYCODE_R);
        // R restarts level 1, whose onload hint then becomes the active one.
        assertEquals("onload", hint());
        key(KEYCODE_DPAD_RIGHT);
        tap(HUD, 1);
        // HUD button 1 restarts the level, undoing the RIGHT slide, and plays the solution hint at
        // the cost of one hint.
        at(1, 1);
        assertEquals(0, field().m_statMoves);
        assertEquals("solution", hint());
        assertEquals(9, c_CGameInterface.m_HintsCount);
        // Each H press spends a hint, so nine take the count to 0.
        for (int i = 0; i < 9; i++) key(KEYCODE_H);
        assertEquals(0, c_CGameInterface.m_HintsCount);
        idle(4000);
        tap(HUD, 1);
        assertTrue(shows("window_buyhint"));
        // With no hints left, the hint button opens the buy-hint window and hides the field.
        assertEquals(0, field().m_Visible);
        c_CLevel level = field().m_level;
        // After 10 s the countdown closes the window, reloads the level and plays the solution,
        // spending the granted hint so the count stays 0.
        idle(10000);
        assertNull(window("window_buyhint"));
        assertEquals(1, field().m_Visible);
        assertNotSame(level, field().m_level);
        assertEquals("solution", hint());
        assertEquals(0, c_CGameInterface.m_HintsCount);
    }

    // The pause buttons stop the field, resume, restart and leave to level select.
    @Test
    public void pauseButtonsStopResumeRestartAndLeave() {
        start();
        tap(HUD, 2);
        assertTrue(shows(PAUSE));
        // While paused, the arrow key does not move the player.
        key(KEYCODE_DPAD_RIGHT);
        at(1, 1);
        tap(PAUSE, 1);
        assertFalse(shows(PAUSE));
        key(KEYCODE_DPAD_RIGHT);
        at(5, 1);
        c_CLevel level = field().m_level;
        tap(HUD, 2);
        // Pause ids are 1 resume, 2 restart with a fresh level and 0 moves, and 3 leave to level
        // select.
        tap(PAUSE, 2);
        assertFalse(shows(PAUSE));
        assertNotSame(level, field().m_level);
        at(1, 1);
        assertEquals(0, field().m_statMoves);
        key(KEYCODE_DPAD_RIGHT);
        at(5, 1);
        tap(HUD, 2);
        tap(PAUSE, 3);
        assertTrue(shows("window_select_level"));
        assertEquals(0, field().m_Visible);
    }

    // Escape opens and closes the pause menu, R restarts, M leaves to level select.
    @Test
    public void pauseKeysStopResumeRestartAndLeave() {
        start();
        key(KEYCODE_BACK);
        assertTrue(shows(PAUSE));
        key(KEYCODE_DPAD_RIGHT);
        at(1, 1);
        // BACK toggles the pause menu.
        key(KEYCODE_BACK);
        assertFalse(shows(PAUSE));
        key(KEYCODE_DPAD_RIGHT);
        at(5, 1);
        key(KEYCODE_BACK);
        key(KEYCODE_R);
        assertFalse(shows(PAUSE));
        at(1, 1);
        assertEquals(0, field().m_statMoves);
        key(KEYCODE_BACK);
        key(KEYCODE_M);
        assertTrue(shows("window_select_level"));
        assertEquals(0, field().m_Visible);
    }

    // Play and Enter load the next level, Restart replays it, Menu goes to level select.
    @Test
    public void levelCompleteButtonsGoOnReplayOrLeave() {
        start();
        // L completes the current level at once.
        key(KEYCODE_L);
        assertTrue(shows(DONE));
        tap(DONE, 1);
        assertFalse(shows(DONE));
        assertEquals(1, field().m_Visible);
        assertEquals(2, field().m_levelNum);
        key(KEYCODE_L);
        key(KEYCODE_ENTER);
        assertEquals(3, field().m_levelNum);
        // Level 3 is moved in before L, so Restart can be seen to return the player to 4,5 with 0
        // moves.
        key(KEYCODE_DPAD_UP);
        key(KEYCODE_L);
        tap(DONE, 2);
        assertEquals(1, field().m_Visible);
        assertEquals(3, field().m_levelNum);
        at(4, 5);
        assertEquals(0, field().m_statMoves);
        key(KEYCODE_L);
        tap(DONE, 3);
        assertTrue(shows("window_select_level"));
        assertFalse(shows(DONE));
    }

    // Rate opens the rate window; Skip closes it; its Rate opens the store once and for all.
    @Test
    public void rateWindowOpensTheStoreOnce() {
        start();
        key(KEYCODE_L);
        tap(DONE, 4);
        assertTrue(shows(RATE));
        // Rate window ids are 1 Rate and 2 Skip, and both remove the window.
        tap(RATE, 2);
        assertNull(window(RATE));
        assertNull(shadowOf(game).getNextStartedActivity());
        tap(DONE, 4);
        tap(RATE, 1);
        assertNull(window(RATE));
        Intent intent = shadowOf(game).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(c_CLinks.m_Rate_Android, intent.getDataString());
        assertEquals(1, c_CRateMe.m_RateMeClicked);
        // Once the flag is set, the complete window's button 4 opens no rate window.
        tap(DONE, 4);
        assertNull(window(RATE));
    }

    // Level 36 shows the pack's title and opens the next pack; Play goes on, Menu leaves.
    @Test
    public void finishingAPackOpensTheNextOne() {
        start();
        goTo(1, 36);
        key(KEYCODE_L);
        tap(DONE, 1);
        // Finishing level 36 and pressing Play shows the pack-complete window instead of the next
        // level.
        assertTrue(shows(PACK));
        // The pack title is language text 100 plus the pack number: 101 for pack 1, and 104 and
        // 105 below.
        assertEquals(bb_language.g_LangText[101], label(PACK, "packTitle"));
        assertEquals(2, data().p_GetMaxOpenedPack());
        assertEquals(1, data().p_GetPackLevel(2));
        tap(PACK, 1);
        assertFalse(shows(PACK));
        assertEquals(1, field().m_Visible);
        assertEquals("2/1", field().m_levelSet + "/" + field().m_levelNum);
        goTo(4, 36);
        key(KEYCODE_L);
        key(KEYCODE_ENTER);
        assertEquals(bb_language.g_LangText[104], label(PACK, "packTitle"));
        // Here PACK button 3 leaves to level select, where Enter plays 5/1, the highest opened
        // level of pack 5.
        tap(PACK, 3);
        assertTrue(shows("window_select_level"));
        key(KEYCODE_ENTER);
        assertEquals("5/1", field().m_levelSet + "/" + field().m_levelNum);
        goTo(5, 36);
        key(KEYCODE_L);
        key(KEYCODE_ENTER);
        assertTrue(shows(PACK));
        assertEquals(bb_language.g_LangText[105], label(PACK, "packTitle"));
        // After the last pack the Play button is hidden, and button 3 returns to pack select
        // instead.
        assertEquals(0, widget(PACK, 1).m_Visible);
        tap(PACK, 3);
        assertTrue(shows("window_select_pack"));
    }
}
