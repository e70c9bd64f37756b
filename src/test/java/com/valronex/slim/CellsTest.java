/*
 * Checks how each kind of level cell acts on the sliding player. It loads pack 1 levels, presses
 * D-pad keys and reads the player's map position, the cells and the move count. play sets the pack
 * and level on the game field, reloads it and runs a 100 ms frame before the keys. Each key from
 * GameCase then waits 1500 ms, enough for a slide to end.
 */
package com.valronex.slim;

import static android.view.KeyEvent.KEYCODE_DPAD_DOWN;
import static android.view.KeyEvent.KEYCODE_DPAD_LEFT;
import static android.view.KeyEvent.KEYCODE_DPAD_RIGHT;
import static android.view.KeyEvent.KEYCODE_DPAD_UP;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CellsTest extends GameCase {
    static final int LEFT = KEYCODE_DPAD_LEFT, RIGHT = KEYCODE_DPAD_RIGHT, UP = KEYCODE_DPAD_UP, DOWN = KEYCODE_DPAD_DOWN;

    void play(int level, int... keys) {
        field().m_levelSet = 1;
        field().m_levelNum = level;
        field().p_LoadLevel(1);
        idle(100);
        for (int k : keys) key(k);
    }

    void at(int x, int y) {
        assertEquals("x", x, player().m_mapX);
        assertEquals("y", y, player().m_mapY);
    }

    c_CLeveObject cell(int x, int y) {
        // The map is indexed row first, so cell(x, y) reads m_map[y][x].
        return field().m_level.m_map[y][x];
    }

    /** Wall, stopper and arrow end or turn a slide; a death cell restarts the level. */
    @Test
    public void staticCellsStopTurnOrKill() {
        start();
        play(1, RIGHT);
        at(5, 1);
        play(7, UP, LEFT);
        at(4, 1);
        play(8, LEFT, DOWN);
        at(3, 2);
        // No keys are pressed yet; the level object is kept so the test can see that the death
        // cell replaced it with a fresh load.
        play(6);
        c_CLevel level = field().m_level;
        key(RIGHT);
        assertNotSame(level, field().m_level);
        at(5, 2);
        // The restart leaves the move count at 0 instead of counting the fatal move.
        assertEquals(0, field().m_statMoves);
    }

    /** A star is collected once; a switch raises its blocks; a key opens every lock. */
    @Test
    public void itemsCollectRaiseAndOpen() {
        start();
        play(2, UP);
        at(4, 1);
        assertEquals(1, c_CLevelStar.m_starsCollected);
        assertNull(cell(4, 1));
        play(15, UP, LEFT);
        at(2, 2);
        assertEquals(0, cell(1, 2).m_passable);
        play(17, UP);
        at(3, 1);
        // On level 17 the lock at 4,3 stays impassable until the three keys below have been
        // played.
        assertEquals(0, cell(4, 3).m_passable);
        key(RIGHT);
        key(DOWN);
        key(LEFT);
        at(1, 3);
        assertEquals(1, cell(4, 3).m_passable);
    }

    /** Teleport (a blocked one holds the player until its exit frees), push-to-hide block, moving block and phase steps. */
    @Test
    public void movingCellsTeleportHidePatrolAndTakeTurns() {
        start();
        play(13, RIGHT);
        at(8, 2);
        play(13);
        // Blocking the teleport exit at 8,3 by hand makes the LEFT step from 6,2 wait with
        // m_TeleportBlocking at 1. Freeing the exit lets the player arrive at 1,3.
        cell(8, 3).m_passable = 0;
        player().p_SetPosition(6, 2);
        key(LEFT);
        assertEquals(1, player().m_TeleportBlocking);
        cell(8, 3).m_passable = 1;
        idle(1500);
        at(1, 3);
        play(18, LEFT);
        at(3, 1);
        c_CLeveObject hide = cell(2, 1);
        assertEquals(1, hide.m_passable);
        key(LEFT);
        at(1, 1);
        idle(4000);
        assertEquals(0, hide.m_passable);

        play(21);
        c_CLevelMovedIce block = (c_CLevelMovedIce) cell(6, 5);
        // min starts above any row and max below, so the first sample sets both. Over 3 s the
        // block must reach rows 1 and 5, and the passability map must follow it at every sample.
        int min = 9, max = 0;
        for (int i = 0; i < 30; i++) {
            idle(100);
            min = Math.min(min, block.m_mapY);
            max = Math.max(max, block.m_mapY);
            assertEquals(0, field().m_level.m_mapPassable[block.m_mapY][6]);
        }
        assertEquals(1, min);
        assertEquals(5, max);

        play(20);
        c_CLeveObject[] steps = {cell(2, 5), cell(6, 5), cell(6, 4)};
        idle(600);
        for (int turn = 0; turn < 4; turn++) {
            // On turn t only step t % 3 is impassable, after a 600 ms offset and with 1400 ms per
            // turn; turn 3 checks that the cycle wraps back to step 0.
            for (int s = 0; s < 3; s++) assertEquals("turn " + turn + " step " + s, s == turn % 3 ? 0 : 1, steps[s].m_passable);
            idle(1400);
        }
    }

    /** Free-cell search and map edges: blocked or off-map moves neither start nor count. */
    @Test
    public void slidesStopAtBlocksAndMapEdges() {
        start();
        c_CLevel level = field().m_level;
        // p_GetFreeCellX/Y return the cell where a slide would stop, or -1 when the first step is
        // blocked. From 1,1, right or down reaches 5, and left or up goes nowhere.
        assertEquals(5, level.p_GetFreeCellX(1, 1, 1));
        assertEquals(-1, level.p_GetFreeCellX(1, 1, -1));
        assertEquals(5, level.p_GetFreeCellY(1, 1, 1));
        assertEquals(-1, level.p_GetFreeCellY(1, 1, -1));
        key(LEFT);
        key(UP);
        at(1, 1);
        assertEquals(0, field().m_statMoves);
        level.m_map[1][0] = null;
        level.m_map[1][6] = null;
        level.m_map[1][9] = null;
        // Clearing row 1's cells at columns 0, 6 and 9 opens the row to both ends; a frame runs
        // before querying again.
        idle(100);
        assertEquals(0, level.p_GetFreeCellX(1, 1, -1));
        assertEquals(9, level.p_GetFreeCellX(1, 1, 1));
        key(LEFT);
        at(0, 1);
        key(RIGHT);
        at(9, 1);
        key(RIGHT);
        at(9, 1);
        assertEquals(-1, level.p_GetFreeCellX(9, 1, 1));
        // At column 9 a further RIGHT finds no cell, so only the two real slides count.
        assertEquals(2, field().m_statMoves);
    }

    /** All 180 levels load with exactly one R and at least one F. */
    @Test
    public void everyLevelHasOneStartAndAFinish() {
        start();
        for (int p = 1; p <= 5; p++) {
            for (int l = 1; l <= 36; l++) {
                String name = p + "/" + l;
                // Level files are split on CRLF. The second token of the header row is the height
                // h, and each of the next h rows holds space-separated cells.
                String[] rows = bb_app.g_LoadString("levels/" + name + ".txt").split("\r\n");
                int h = Integer.parseInt(rows[0].trim().split(" +")[1]), starts = 0, rx = -1, ry = -1;
                for (int y = 0; y < h; y++) {
                    String[] t = rows[y + 1].trim().split(" +");
                    for (int x = 0; x < t.length; x++) {
                        // R marks the start in either case; rx and ry keep the last one found.
                        if (t[x].equalsIgnoreCase("R")) {
                            starts++;
                            rx = x;
                            ry = y;
                        }
                    }
                }
                // The player position is reset to -1 so only p_Load3 can set it, and the fresh
                // level goes into the field before loading.
                player().m_mapX = player().m_mapY = -1;
                c_CLevel level = field().m_level = new c_CLevel().m_new();
                level.p_Load3(p, l);
                int wins = 0;
                c_Enumerator7 e = level.m_objects.p_ObjectEnumerator();
                while (e.p_HasNext()) if (e.p_NextObject() instanceof c_CLevelWin) wins++;
                assertEquals(name, 1, starts);
                assertEquals(name, rx, player().m_mapX);
                assertEquals(name, ry, player().m_mapY);
                assertTrue(name, wins >= 1);
            }
        }
    }
}
