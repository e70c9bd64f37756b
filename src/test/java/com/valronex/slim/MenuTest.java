/*
 * Drives the menus as a player does, through GameCase key presses, taps on widgets by event id and
 * swipes. It checks which windows show and what the game saves. solve replays a level's stored
 * solution with arrow keys. menu solves pack 1 level 1 and restarts, because a first run goes
 * straight to that level and only saved progress brings up the main menu. Restarts keep saved
 * state, so later checks read options, progress and flags back after one.
 */
package com.valronex.slim;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

public class MenuTest extends GameCase {
    /** Plays the level's solution block with the arrow keys. */
    void solve(int pack, int level) {
        // The level file is read through the game's loader and lowercased so the markers and move
        // names match in any case.
        String s = game.game.LoadString("monkey://data/levels/" + pack + "/" + level + ".txt").toLowerCase();
        s = s.substring(s.indexOf("hint start solution"));
        // Only the text from the solution hint's start to the next hint end is searched. Each move
        // name's offset in "up   down left right", divided by 5, gives 0 to 3, which is added to
        // the consecutive Android D-pad codes: left sits at offset 10, giving DPAD_UP + 2, which
        // is DPAD_LEFT.
        Matcher m = Pattern.compile("move_(up|down|left|right)").matcher(s.substring(0, s.indexOf("hint end")));
        while (m.find()) key(KeyEvent.KEYCODE_DPAD_UP + "up   down left right".indexOf(m.group(1)) / 5);
    }

    /** Starts with pack 1 level 1 played: the main menu shows. */
    void menu() {
        start();
        solve(1, 1);
        // Solving level 1 saved progress, so the main menu comes up after the restart.
        restart();
        idle(1500);
    }

    c_CGameData data() {
        return bb_UserOptions.g_currentUser.m_GameData;
    }

    // Loading window, three scopes, level 1 first; main menu with music once progress is saved.
    @Test
    public void startLoadsScopesThenPlaysLevelOneOrShowsMenu() {
        // Builds the activity by hand instead of calling start(), so the loading state can be seen
        // after only 20 ms.
        controller = Robolectric.buildActivity(MonkeyGame.class).setup();
        game = controller.get();
        idle(20);
        // Loading is still in progress, a loading window has been drawn at least once, and no main
        // menu exists yet.
        assertEquals(1, c_CResManager.m_LoadingProcess);
        assertTrue(c_CResManager.m_Loading instanceof c_CLoadingWindow);
        assertTrue(c_CResManager.m_LoadingDrawed > 0);
        assertNull(bb_AppClass.g_mainMenu);
        idle(3000);
        assertEquals(0, c_CResManager.m_LoadingProcess);
        // After 3 s loading has ended, and each checked resource resolves in scope 1.
        for (String r : new String[] {"FONT_MAIN", "IMAGE_OBJECT_BLOCK", "IMAGE_MENU_PLAY"})
            assertNotNull(r, c_CResManager.m_GetData(r, 1));
        // With no saved progress, the field shows pack 1 level 1 at once instead of the menu.
        assertEquals(1, field().m_Visible);
        assertEquals(1, field().m_levelSet);
        assertEquals(1, field().m_levelNum);
        assertFalse(shows("window_main_menu"));
        solve(1, 1);
        assertTrue(shows("window_level_complete"));
        restart();
        assertTrue(shows("window_main_menu"));
        assertEquals(0, field().m_Visible);
        // Menu music is checked through the file the audio device is playing.
        assertTrue(bb_audio.g_device.m_music.endsWith("music/menu.mp3"));
    }

    // Play (and Enter) opens pack select, Help the help screen, Options the options.
    @Test
    public void mainMenuOpensPackSelectHelpAndOptions() {
        menu();
        // Enter acts like Play (event id 1) in the main menu.
        key(KeyEvent.KEYCODE_ENTER);
        assertTrue(shows("window_select_pack"));
        assertFalse(shows("window_main_menu"));
        key(KeyEvent.KEYCODE_ESCAPE);
        // Main menu ids used here are 1 Play, 6 Help and 7 Options; Escape goes back from pack
        // select.
        tap("window_main_menu", 1);
        assertTrue(shows("window_select_pack"));
        key(KeyEvent.KEYCODE_ESCAPE);
        tap("window_main_menu", 6);
        assertTrue(shows("window_help"));
        assertFalse(shows("window_main_menu"));
        tap("window_help", 1);
        tap("window_main_menu", 7);
        assertTrue(shows("window_options"));
        assertFalse(shows("window_main_menu"));
    }

    // More games opens the catalog page; Exit asks first: No and Escape stay, Yes opens the catalog and ends the game.
    @Test
    public void moreGamesOpensCatalogAndExitAsksBeforeEnding() {
        String catalog = "http://list.catalog.example/android?language=en&tag=catalog";
        menu();
        tap("window_main_menu", 8);
        // getNextStartedActivity also takes the intent off the queue, so the later null check sees
        // only what the Exit dialog started.
        assertEquals(catalog, shadowOf(game).getNextStartedActivity().getDataString());
        assertTrue(shows("window_main_menu"));
        tap("window_main_menu", 9);
        assertTrue(shows("messagebox"));
        tap("messagebox", 15002);
        // Dismissing removes the message box window entirely instead of hiding it.
        assertNull(window("messagebox"));
        tap("window_main_menu", 9);
        key(KeyEvent.KEYCODE_ESCAPE);
        assertNull(window("messagebox"));
        assertTrue(shows("window_main_menu"));
        assertNull(shadowOf(game).getNextStartedActivity());
        assertFalse(game.isFinishing());
        tap("window_main_menu", 9);
        tap("messagebox", 15001);
        Intent intent = shadowOf(game).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(catalog, intent.getDataString());
        assertTrue(game.isFinishing());
    }

    // Checkboxes toggle, Menu saves them (they hold after a restart), music off stops the menu music.
    @Test
    public void optionsToggleAndSaveSoundAndMusic() {
        menu();
        tap("window_main_menu", 7);
        // Options window ids are 1 sound and 2 music, and button 5 is Menu, which saves.
        c_CCheckbox sound = (c_CCheckbox) widget("window_options", 1), music = (c_CCheckbox) widget("window_options", 2);
        assertEquals(1, sound.m_Checked);
        tap("window_options", 1);
        tap("window_options", 2);
        assertEquals(0, sound.m_Checked);
        assertEquals(0, music.m_Checked);
        // Unchecking music does not stop it by itself; the menu music stops only when Menu applies
        // the options.
        assertNotNull(bb_audio.g_device.m_music);
        tap("window_options", 5);
        assertTrue(shows("window_main_menu"));
        assertNull(bb_audio.g_device.m_music);
        restart();
        assertEquals(0, c_COptions.m_soundEnabled);
        assertEquals(0, c_COptions.m_musicEnabled);
        // After the restart, the saved sound setting also turns off the global sound switch.
        assertEquals(0, bb_std.g_globalSoundEnable);
        assertNull(bb_audio.g_device.m_music);
        idle(1500);
        tap("window_main_menu", 7);
        tap("window_options", 2);
        tap("window_options", 5);
        assertEquals(1, c_COptions.m_musicEnabled);
        // Re-enabling only music leaves the saved sound setting off.
        assertEquals(0, c_COptions.m_soundEnabled);
    }

    // Help's Menu returns to the main menu.
    @Test
    public void helpMenuReturnsToMainMenu() {
        menu();
        tap("window_main_menu", 6);
        assertTrue(shows("window_help"));
        tap("window_help", 1);
        assertTrue(shows("window_main_menu"));
        assertFalse(shows("window_help"));
    }

    // Buttons, keys and swipes keep the pack in 1..5; Play and Enter only on opened packs; Menu and Escape go back.
    @Test
    public void packSelectScrollsWithinPacksAndPlaysOpenedOnes() {
        menu();
        tap("window_main_menu", 1);
        // Pack select ids are 1 Play, 2 previous, 3 next and 4 Menu. Play's m_Enable follows
        // whether the shown pack is opened.
        c_CButtonWidget play = (c_CButtonWidget) widget("window_select_pack", 1);
        key(KeyEvent.KEYCODE_DPAD_LEFT);
        // Pack 1 is the lower bound, so LEFT there leaves it at 1.
        assertEquals(1, c_CSelectPack.m_selectedPack);
        assertEquals(1, play.m_Enable);
        key(KeyEvent.KEYCODE_DPAD_RIGHT);
        tap("window_select_pack", 3);
        swipe(400, 200, 200, 200);
        idle(1500);
        // RIGHT, the next button and a leftward swipe each add one, taking the pack from 1 to 4.
        assertEquals(4, c_CSelectPack.m_selectedPack);
        key(KeyEvent.KEYCODE_DPAD_RIGHT);
        key(KeyEvent.KEYCODE_DPAD_RIGHT);
        // Two more RIGHTs stop at 5, the upper bound.
        assertEquals(5, c_CSelectPack.m_selectedPack);
        assertEquals(0, play.m_Enable);
        tap("window_select_pack", 1);
        key(KeyEvent.KEYCODE_ENTER);
        assertTrue(shows("window_select_pack"));
        swipe(200, 200, 400, 200);
        idle(1500);
        tap("window_select_pack", 2);
        // A rightward swipe and the previous button each step back, from 5 to 3.
        assertEquals(3, c_CSelectPack.m_selectedPack);
        key(KeyEvent.KEYCODE_DPAD_LEFT);
        key(KeyEvent.KEYCODE_DPAD_LEFT);
        tap("window_select_pack", 1);
        assertTrue(shows("window_select_level"));
        assertEquals(1, field().m_levelSet);
        // Only level 1 is solved, so levels 1 and 2 are opened.
        assertEquals(2, bb_AppClass.g_selectLevel.m_maxOpenedLevel);
        tap("window_select_level", 4);
        tap("window_select_pack", 4);
        assertTrue(shows("window_main_menu"));
        tap("window_main_menu", 1);
        key(KeyEvent.KEYCODE_ESCAPE);
        assertTrue(shows("window_main_menu"));
        assertFalse(shows("window_select_pack"));
    }

    // Screens stay in 0..3; taps play opened levels only; Enter plays the highest, even with an arrow in the same frame; Menu goes back.
    @Test
    public void levelSelectScrollsScreensAndPlaysOpenedLevels() {
        menu();
        tap("window_main_menu", 1);
        tap("window_select_pack", 1);
        key(KeyEvent.KEYCODE_DPAD_LEFT);
        // Screen 0 is the lower bound. Button 3, RIGHT, a leftward swipe and RIGHT again make four
        // steps from 0 but stop at 3.
        assertEquals(0, c_CSelectLevel.m_selectedScreen);
        tap("window_select_level", 3);
        key(KeyEvent.KEYCODE_DPAD_RIGHT);
        swipe(400, 200, 200, 200);
        idle(1500);
        key(KeyEvent.KEYCODE_DPAD_RIGHT);
        assertEquals(3, c_CSelectLevel.m_selectedScreen);
        swipe(200, 200, 400, 200);
        idle(1500);
        tap("window_select_level", 2);
        key(KeyEvent.KEYCODE_DPAD_LEFT);
        // A rightward swipe, button 2 and LEFT take it back three steps to 0.
        assertEquals(0, c_CSelectLevel.m_selectedScreen);
        tap(300, 200);
        assertTrue(shows("window_select_level"));
        tap("window_select_level", 4);
        assertTrue(shows("window_select_pack"));
        assertFalse(shows("window_select_level"));
        tap("window_select_pack", 1);
        // Only the key-down of LEFT is sent, so the arrow is held while Enter arrives in the same
        // frame; Enter still plays level 2, the highest opened.
        game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT));
        key(KeyEvent.KEYCODE_ENTER);
        assertEquals(1, field().m_Visible);
        assertEquals(2, field().m_levelNum);
        key(KeyEvent.KEYCODE_ESCAPE);
        // Escape opens the pause menu, and M leaves to level select.
        key(KeyEvent.KEYCODE_M);
        assertTrue(shows("window_select_level"));
        // 221,101 in game coordinates hits level 1's button on screen 0.
        tap(221, 101);
        assertEquals(1, field().m_Visible);
        assertEquals(1, field().m_levelNum);
    }

    // Levels, stars, options, hints left and the rate flag come back after a restart.
    @Test
    public void progressHintsAndRateFlagSurviveRestart() {
        start();
        solve(1, 1);
        // Level complete's button 4 opens the rate window, and that window's button 1 sets the
        // rate flag.
        tap("window_level_complete", 4);
        assertTrue(shows("window_rateme"));
        tap("window_rateme", 1);
        assertEquals(1, c_CRateMe.m_RateMeClicked);
        // Button 1 plays the next level; HUD button 1 spends one hint, leaving 9.
        tap("window_level_complete", 1);
        assertEquals(2, field().m_levelNum);
        tap("window_gameinterface", 1);
        assertEquals(9, c_CGameInterface.m_HintsCount);
        solve(1, 2);
        int stars = data().p_GetLevelStar(1, 2);
        assertTrue(stars > 0);
        restart();
        idle(1500);
        tap("window_main_menu", 7);
        tap("window_options", 1);
        tap("window_options", 5);
        restart();
        assertEquals(1, data().p_GetMaxOpenedPack());
        // Solving levels 1 and 2 leaves level 3 as the next open level of pack 1, with no second
        // pack opened.
        assertEquals(3, data().p_GetPackLevel(1));
        assertEquals(stars, data().p_GetLevelStar(1, 2));
        assertEquals(9, c_CGameInterface.m_HintsCount);
        assertEquals(1, c_CRateMe.m_RateMeClicked);
        assertEquals(0, c_COptions.m_soundEnabled);
        assertEquals(1, c_COptions.m_musicEnabled);
    }

    // onPause suspends and stops the frames; onResume goes on in the same level.
    @Test
    public void pauseSuspendsFramesAndResumeGoesOn() {
        start();
        ShadowLog.clear();
        controller.pause();
        // Suspend is logged under the slim tag when the activity pauses.
        assertTrue(ShadowLog.getLogsForTag("slim").stream().anyMatch(l -> l.msg.equals("Suspend")));
        assertNull(shadowOf(game).getNextStartedActivity());
        int time = bb_Framework.g_GameTime;
        idle(1000);
        // Game time stays still through a second of looper time while paused, then advances within
        // 500 ms of resume.
        assertEquals(time, bb_Framework.g_GameTime);
        controller.resume();
        idle(500);
        assertTrue(bb_Framework.g_GameTime > time);
        assertEquals(1, field().m_Visible);
        assertEquals(1, field().m_levelNum);
        key(KeyEvent.KEYCODE_DPAD_RIGHT);
        assertEquals(1, field().m_statMoves);
        field().m_levelNum = 17;
        // Moving the field's level to 17 makes the next pause start a view intent for the
        // publisher page.
        controller.pause();
        assertEquals("http://publisher.example/android.html", shadowOf(game).getNextStartedActivity().getDataString());
    }

    // Banner with main and pause menus, hidden in play; level complete calls both interstitial hooks.
    @Test
    public void bannerShowsWithMenusAndLevelCompleteCallsInterstitial() {
        BBAdmob ad = BBAdmob.GetAdmob();
        start();
        assertFalse(ad.m_shown);
        key(KeyEvent.KEYCODE_ESCAPE);
        assertTrue(shows("window_pause_menu"));
        assertTrue(ad.m_shown);
        key(KeyEvent.KEYCODE_ESCAPE);
        assertFalse(ad.m_shown);
        // No interstitial request is made before a level is won; completing level 1 makes the two
        // requests, in this order.
        assertTrue(game.ads.m_requests.isEmpty());
        solve(1, 1);
        assertEquals(java.util.Arrays.asList("start_qs", "youmic"), game.ads.m_requests);
        restart();
        assertTrue(ad.m_shown);
        // Three Enters go from the main menu to pack select to level select, then play the highest
        // opened level, which hides the banner.
        key(KeyEvent.KEYCODE_ENTER);
        key(KeyEvent.KEYCODE_ENTER);
        key(KeyEvent.KEYCODE_ENTER);
        assertEquals(1, field().m_Visible);
        assertFalse(ad.m_shown);
    }
}
