/*
 * Loads one level from a text file into a grid of cell objects and keeps a passability grid for
 * movement queries. p_Update rebuilds that grid every frame: objects first, then the player's cell
 * and the cell it moves into, then each object's own adjustments, and only then do objects and
 * active hints update. Drawing runs in two passes split by the drawBeforePlayer flag, so the
 * caller can draw the player between p_DrawBeforePlayer and p_Draw. The map size is static and
 * shared by every instance, and the rows are allocated only in p_Load3, so p_Load3 must run before
 * any other instance method. Hint blocks are parsed from the lines after the grid and are shown
 * one at a time.
 */
package com.valronex.slim;

class c_CLevel {
    /**
     * Every object created by p_Load3, in row-by-row file order; update and draw passes walk it in
     * that order.
     */
    c_List7 m_objects = new c_List7().m_new();
    /**
     * Indexed [row][column], at most 20 rows; p_GetFreeCellX and p_GetFreeCellY treat 1 as free
     * and 0 as a wall.
     */
    int[][] m_mapPassable = new int[20][];
    /**
     * Object placed at each cell, or null for an empty cell and for the player's start cell.
     */
    c_CLeveObject[][] m_map = new c_CLeveObject[20][];
    c_List8 m_Hints = new c_List8().m_new();
    /**
     * 1-based ID of the block last started by p_ShowHintBlock; 0 means none yet, so the first call
     * starts block 1.
     */
    int m_lastShowedBlockID = 0;
    int m_hintOnLoadComplete = 0;

    /**
     * Applies one uniform factor, the smaller of 10/width and 9/height, so cells stay square and
     * the whole map fits; for a 5x6 map, 10/5=2.0 and 9/6=1.5, so 1.5 is used.
     */
    public int p_SetSceneScale() {
        float t_sizeX = 10.0f / c_CLevel.m_mapW;
        float t_sizeY = 9.0f / c_CLevel.m_mapH;
        if (t_sizeX < t_sizeY) {
            bb_graphics.g_Scale(t_sizeX, t_sizeX);
        } else {
            bb_graphics.g_Scale(t_sizeY, t_sizeY);
        }
        return 0;
    }

    /**
     * The push and pop keep graphics state that the objects change from leaking into later
     * drawing.
     */
    public int p_DrawBeforePlayer() {
        bb_std.g_PushGraphicsState();
        c_Enumerator7 t_=m_objects.p_ObjectEnumerator();
        while(t_.p_HasNext()){
            c_CLeveObject t_obj=t_.p_NextObject();
            if((t_obj.m_drawBeforePlayer)!=0) {
                t_obj.p_Draw();
            }
        }
        bb_std.g_PopGraphicsState();
        return 0;
    }

    /**
     * Must return the same factor that p_SetSceneScale applies, so keep the two formulas alike.
     */
    public float p_GetSceneScale() {
        float t_sizeX = 10.0f / c_CLevel.m_mapW;
        float t_sizeY = 9.0f / c_CLevel.m_mapH;
        if (t_sizeX < t_sizeY) {
            return t_sizeX;
        } else {
            return t_sizeY;
        }
    }

    /**
     * Draws only objects whose flag is 0, so together with p_DrawBeforePlayer each object is drawn
     * once a frame.
     */
    public int p_Draw() {
        bb_std.g_PushGraphicsState();
        c_Enumerator7 t_=m_objects.p_ObjectEnumerator();
        while(t_.p_HasNext()){
            c_CLeveObject t_obj=t_.p_NextObject();
            if((t_obj.m_drawBeforePlayer)==0) {
                t_obj.p_Draw();
            }
        }
        bb_std.g_PopGraphicsState();
        return 0;
    }

    /**
     * Maps a cell index to the pixel center of the cell: 62-pixel cells plus half a cell, so cell
     * 2 gives 2*62+31=155.
     */
    public static int m_GetScaledX(int t_pX) {
        return t_pX * 62 + 31;
    }

    public static int m_GetScaledY(int t_pY) {
        return t_pY * 62 + 31;
    }

    /**
     * Must stay equal to the 62 used by the scaled and map coordinate helpers.
     */
    public static float m_GetCellHeight() {
        return 62.0f;
    }

    /**
     * Set from the level file as whole numbers but stored as float, so the loops compare int
     * indices against size minus 1.0f.
     */
    static float m_mapW;
    static float m_mapH;

    public static float m_GetCellWidth() {
        return 62.0f;
    }

    /**
     * Inactive blocks are skipped, and so are any blocks never started.
     */
    public int p_DrawHints() {
        c_Enumerator8 t_=m_Hints.p_ObjectEnumerator();
        while(t_.p_HasNext()){
            c_CHintBlock t_block=t_.p_NextObject();
            if((t_block.m_active)!=0) {
                t_block.p_Draw();
            }
        }
        return 0;
    }

    public int p_SetCellPassable(int t_pX, int t_pY, int t_state) {
        // Coordinates outside the map are ignored, so callers may pass a neighbour cell past the
        // edge.
        if (t_pX >= 0 && t_pY >= 0 && t_pX <= c_CLevel.m_mapW - 1.0f && t_pY <= c_CLevel.m_mapH - 1.0f) {
            m_mapPassable[t_pY][t_pX] = t_state;
        }
        return 0;
    }

    /**
     * Inverse of m_GetScaledX: 93 gives 62/62=1 and 92 gives 0; integer division truncates toward
     * zero, so results just below zero also become 0.
     */
    public static int m_GetMapX(int t_pX) {
        return (t_pX - 31) / 62;
    }

    public static int m_GetMapY(int t_pY) {
        return (t_pY - 31) / 62;
    }

    /**
     * Each cell is reset to 1, so a cell whose object has gone or changed is not left blocked from
     * the last frame.
     */
    public int p_Update(float t_deltaTime) {
        for (int t_i = 0; t_i <= c_CLevel.m_mapH - 1.0f; t_i++) {
            for (int t_j = 0; t_j <= c_CLevel.m_mapW - 1.0f; t_j++) {
                m_mapPassable[t_i][t_j] = 1;
                if (m_map[t_i][t_j] != null) {
                    m_mapPassable[t_i][t_j] = m_map[t_i][t_j].m_passable;
                }
            }
        }
        // Blocks both the player's cell and the next cell in its move direction; with no movement
        // both calls hit the same cell.
        p_SetCellPassable(bb_AppClass.g_gameField.m_player.m_mapX, bb_AppClass.g_gameField.m_player.m_mapY, 0);
        p_SetCellPassable(bb_AppClass.g_gameField.m_player.m_mapX + bb_AppClass.g_gameField.m_player.m_moveDirX,
        bb_AppClass.g_gameField.m_player.m_mapY + bb_AppClass.g_gameField.m_player.m_moveDirY, 0);
        // All objects adjust the grid before any of them updates, so every p_Update in the next
        // loop sees the finished grid for this frame.
        c_Enumerator7 t_2 = m_objects.p_ObjectEnumerator();
        while (t_2.p_HasNext()) {
            c_CLeveObject t_obj = t_2.p_NextObject();
            t_obj.p_UpdatePassableCells();
        }
        c_Enumerator7 t_3 = m_objects.p_ObjectEnumerator();
        while (t_3.p_HasNext()) {
            c_CLeveObject t_obj2 = t_3.p_NextObject();
            t_obj2.p_Update(t_deltaTime);
        }
        // Hints update after the objects and only while active.
        c_Enumerator8 t_4 = m_Hints.p_ObjectEnumerator();
        while (t_4.p_HasNext()) {
            c_CHintBlock t_block = t_4.p_NextObject();
            if ((t_block.m_active) != 0) {
                t_block.p_Update(t_deltaTime);
            }
        }
        return 0;
    }

    // Returns the farthest passable cell in the given direction before a blocked one, or -1.
    public int p_GetFreeCellX(int t_pX, int t_pY, int t_dir) {
        // t_dir is added at each step. For the row 1,1,1,0 starting at 0 with direction 1, x=1 and
        // x=2 become candidates, x=3 is 0 and stops the scan, and 2 is returned; starting at 2,
        // the next cell blocks, the start is unchanged and -1 comes back.
        int t_sx = t_pX;
        int t_nx = t_pX;
        do {
            t_pX += t_dir;
            if (t_pX > c_CLevel.m_mapW - 1.0f || t_pX < 0) {
                break;
            }
            // A value other than 0 or 1 neither becomes the result nor stops the scan, so the scan
            // passes over it.
            if (m_mapPassable[t_pY][t_pX] == 1) {
                t_nx = t_pX;
            }
            if (m_mapPassable[t_pY][t_pX] == 0) {
                break;
            }
        } while (!(false));
        // The start cell never counts, so -1 means no free cell lies in that direction.
        if ((m_mapPassable[t_pY][t_nx]) == 1 && (t_nx) != (t_sx)) {
            return t_nx;
        }
        return -1;
    }

    /**
     * Column twin of p_GetFreeCellX: it scans up or down from t_pY and returns the farthest free
     * row before a 0, or -1.
     */
    public int p_GetFreeCellY(int t_pX, int t_pY, int t_dir) {
        int t_sy = t_pY;
        int t_ny = t_pY;
        do {
            t_pY += t_dir;
            if (t_pY > c_CLevel.m_mapH - 1.0f || t_pY < 0) {
                break;
            }
            if (m_mapPassable[t_pY][t_pX] == 1) {
                t_ny = t_pY;
            }
            if (m_mapPassable[t_pY][t_pX] == 0) {
                break;
            }
        } while (!(false));
        if ((m_mapPassable[t_ny][t_pX]) == 1 && (t_ny) != (t_sy)) {
            return t_ny;
        }
        return -1;
    }

    /**
     * Fields are already set by their initializers, so this only returns the instance for chained
     * creation.
     */
    public c_CLevel m_new() {
        return this;
    }

    /**
     * Reads the rest of the stream. A line whose words are "hint start <name>" opens a block, and
     * any other line outside a block is skipped. Inside a block, a line with ';' is a frame: the
     * first field is the show time, and each later field is "x y type [addon]". A line whose first
     * word is "hint" or whose second word is "end" closes the block and is consumed there.
     */
    public int p_LoadHints(c_CStream pFile) {
        while (pFile.p_Eof() == 0) {
            String t_str = bb_std.g_PrepareString(bb_Stream.g_ReadLine(pFile), " ");
            t_str = t_str.toLowerCase();
            if ((bb_std.g_GetParam(1, t_str, " ").compareTo("hint")) == 0 && (bb_std.g_GetParam(2, t_str, " ").compareTo("start")) == 0) {
                // IDs run 1..n in file order, which p_ShowHintBlock relies on when it cycles by
                // ID.
                c_CHintBlock t_block = new c_CHintBlock().m_new(this.m_Hints.p_Count() + 1);
                t_block.m_name = bb_std.g_GetParam(3, t_str, " ").toLowerCase();
                this.m_Hints.p_AddLast9(t_block);
                t_str = bb_std.g_PrepareString(bb_Stream.g_ReadLine(pFile), " ");
                t_str = t_str.toLowerCase();
                do {
                    if ((bb_std.g_GetParam(1, t_str, " ").compareTo("hint")) == 0 || (bb_std.g_GetParam(2, t_str, " ").compareTo("end")) == 0) {
                        break;
                    }
                    // Example: "30;100 200 target" has two fields, giving show time 30 and one
                    // TARGET image at 100,200; a line with no ';' adds nothing.
                    if (bb_std.g_CountParam(t_str, ";") > 1) {
                        c_CHintFrame t_frame = new c_CHintFrame().m_new();
                        t_block.m_frames.p_AddLast11(t_frame);
                        t_frame.m_showTime = Integer.parseInt(bb_std.g_GetParam(1, t_str, ";").trim());
                        for (int t_i = 1; t_i <= bb_std.g_CountParam(t_str, ";") - 1; t_i = t_i + 1) {
                            String t_imageInfo = bb_std.g_GetParam(t_i + 1, t_str, ";");
                            t_imageInfo = bb_std.g_PrepareString(t_imageInfo, " ");
                            int t_imageX = Integer.parseInt(bb_std.g_GetParam(1, t_imageInfo, " ").trim());
                            int t_imageY = Integer.parseInt(bb_std.g_GetParam(2, t_imageInfo, " ").trim());
                            String t_imageTypeTmp = bb_std.g_GetParam(3, t_imageInfo, " ");
                            // The whole line was lowercased, so the type is uppercased for
                            // comparison while the addon stays lowercase, hence "fs".
                            t_imageTypeTmp = t_imageTypeTmp.toUpperCase();
                            String t_addonParam = bb_std.g_GetParam(4, t_imageInfo, " ");
                            c_CHintImage t_image = new c_CHintImage().m_new(t_imageX, t_imageY, t_imageTypeTmp, t_addonParam);
                            if ((t_imageTypeTmp.compareTo("TARGET")) == 0 || (t_imageTypeTmp.compareTo("GOOD")) == 0 || (t_imageTypeTmp.compareTo("BALL")) == 0 || (t_addonParam.compareTo("fs")) == 0) {
                                t_frame.p_setTarget(t_imageX, t_imageY);
                            }
                            t_frame.m_hintImages.p_AddLast10(t_image);
                        }
                    }
                    t_str = bb_std.g_PrepareString(bb_Stream.g_ReadLine(pFile), " ");
                    t_str = t_str.toLowerCase();
                } while (true);
            }
        }
        return 0;
    }

    /**
     * Reads levels/<map>/<level>.txt: the first line is the width and height, then one line per
     * row with a space-separated symbol per cell, then the hint lines.
     */
    public int p_Load3(int t_pNumMap, int t_pLevel) {
        c_CStream t_fl = c_CStream.m_ReadFile("levels/" + String.valueOf(t_pNumMap) + "/" + String.valueOf(t_pLevel) + ".txt");
        String t_str = bb_std.g_PrepareString(bb_Stream.g_ReadLine(t_fl), " ");
        // Integer.parseInt throws NumberFormatException if the first line does not start with two
        // integers.
        m_mapW = Integer.parseInt(bb_std.g_GetParam(1, t_str, " ").trim());
        m_mapH = Integer.parseInt(bb_std.g_GetParam(2, t_str, " ").trim());
        // Allocates rows only up to the new height, all passable until the grid lines are read.
        for (int t_i = 0; t_i <= c_CLevel.m_mapH - 1.0f; t_i++) {
            m_map[t_i] = new c_CLeveObject[(int) m_mapW];
            m_mapPassable[t_i] = new int[(int) m_mapW];
            for (int t_j = 0; t_j <= c_CLevel.m_mapW - 1.0f; t_j++) {
                m_mapPassable[t_i][t_j] = 1;
            }
        }
        for (int t_i2 = 0; t_i2 <= c_CLevel.m_mapH - 1.0f; t_i2++) {
            t_str = bb_std.g_PrepareString(bb_Stream.g_ReadLine(t_fl), " ");
            for (int t_j2 = 0; t_j2 <= c_CLevel.m_mapW - 1.0f; t_j2++) {
                String t_item = bb_std.g_GetParam(t_j2 + 1, t_str, " ");
                // Uppercasing makes the symbols case-insensitive; an unknown symbol leaves the
                // cell empty and passable.
                t_item = t_item.toUpperCase();
                c_CLeveObject t_o = null;
                if ((t_item.compareTo("B")) == 0) {
                    t_o = new c_CLevelIce().m_new(t_j2, t_i2, 0);
                } else if ((t_item.compareTo("Q")) == 0) {
                    t_o = new c_CLevelIce().m_new(t_j2, t_i2, 1);
                } else if ((t_item.compareTo("W")) == 0) {
                    t_o = new c_CLevelIce().m_new(t_j2, t_i2, 2);
                } else if ((t_item.compareTo("E")) == 0) {
                    t_o = new c_CLevelIce().m_new(t_j2, t_i2, 3);
                } else if ((t_item.compareTo("T")) == 0) {
                    t_o = new c_CLevelPhaseStep().m_new(t_j2, t_i2, 1);
                } else if ((t_item.compareTo("Y")) == 0) {
                    t_o = new c_CLevelPhaseStep().m_new(t_j2, t_i2, 2);
                } else if ((t_item.compareTo("G")) == 0) {
                    t_o = new c_CLevelPhaseStep().m_new(t_j2, t_i2, 3);
                } else if ((t_item.compareTo("R")) == 0) {
                    // R moves the player here and creates no object, so this cell stays null and
                    // passable.
                    bb_AppClass.g_gameField.m_player.p_SetPosition(t_j2, t_i2);
                } else if ((t_item.compareTo("F")) == 0) {
                    t_o = new c_CLevelWin().m_new(t_j2, t_i2);
                } else if ((t_item.compareTo("D")) == 0) {
                    t_o = new c_CLevelDeath().m_new(t_j2, t_i2);
                } else if ((t_item.compareTo("H")) == 0) {
                    t_o = new c_CLevelPushToHide().m_new(t_j2, t_i2);
                } else if ((t_item.compareTo("S")) == 0) {
                    t_o = new c_CLevelStar().m_new(t_j2, t_i2);
                } else if ((t_item.compareTo("U")) == 0) {
                    t_o = new c_CLevelMovedIce().m_new(t_j2, t_i2, 0, 1);
                } else if ((t_item.compareTo("L")) == 0) {
                    t_o = new c_CLevelMovedIce().m_new(t_j2, t_i2, 1, 0);
                } else if ((t_item.compareTo("1")) == 0 || (t_item.compareTo("2")) == 0 || (t_item.compareTo("3")) == 0) {
                    // Symbols 1 to 3 pass their digit as the teleport's number.
                    t_o = new c_CLevelTeleport().m_new(t_j2, t_i2, Integer.parseInt(t_item.trim()));
                } else if ((t_item.compareTo("5")) == 0) {
                    // Each symbol follows the numeric keypad layout: 5 gives (0,-1), 8 gives
                    // (0,1), 4 gives (-1,0) and 6 gives (1,0).
                    t_o = new c_CLevelFlow().m_new(t_j2, t_i2, 0, -1);
                } else if ((t_item.compareTo("8")) == 0) {
                    t_o = new c_CLevelFlow().m_new(t_j2, t_i2, 0, 1);
                } else if ((t_item.compareTo("4")) == 0) {
                    t_o = new c_CLevelFlow().m_new(t_j2, t_i2, -1, 0);
                } else if ((t_item.compareTo("6")) == 0) {
                    t_o = new c_CLevelFlow().m_new(t_j2, t_i2, 1, 0);
                } else if ((t_item.compareTo("P")) == 0) {
                    t_o = new c_CLevelStopper().m_new(t_j2, t_i2);
                } else if ((t_item.compareTo("I")) == 0) {
                    t_o = new c_CLevelSwitchOn().m_new(t_j2, t_i2, 1);
                } else if ((t_item.compareTo("K")) == 0) {
                    t_o = new c_CLevelSwitchBlock().m_new(t_j2, t_i2, 1);
                } else if ((t_item.compareTo("A")) == 0) {
                    t_o = new c_CLevelSwitchOn().m_new(t_j2, t_i2, 2);
                } else if ((t_item.compareTo("Z")) == 0) {
                    t_o = new c_CLevelSwitchBlock().m_new(t_j2, t_i2, 2);
                } else if ((t_item.compareTo("N")) == 0) {
                    t_o = new c_CLevelKey().m_new(t_j2, t_i2);
                } else if ((t_item.compareTo("M")) == 0) {
                    t_o = new c_CLevelKeyBlock().m_new(t_j2, t_i2);
                }
                // Every cell is written, so no object from an earlier load stays in a cell of this
                // map.
                m_map[t_i2][t_j2] = t_o;
                if (t_o != null) {
                    m_mapPassable[t_i2][t_j2] = t_o.m_passable;
                    m_objects.p_AddLast8(t_o);
                } else {
                    m_mapPassable[t_i2][t_j2] = 1;
                }
            }
        }
        // Resets the static star counter that the level-complete window reads.
        c_CLevelStar.m_starsCollected = 0;
        // Must follow the grid loop, because the hints start on the line after the last row.
        this.p_LoadHints(t_fl);
        return 0;
    }

    /**
     * Returns 1 if any block is active, otherwise 0.
     */
    public int p_HintNowShowing() {
        c_Enumerator8 t_=m_Hints.p_ObjectEnumerator();
        while(t_.p_HasNext()){
            c_CHintBlock t_block=t_.p_NextObject();
            if((t_block.m_active)!=0) {
                return 1;
            }
        }
        return 0;
    }

    /**
     * Asks only the first active block; returns 0 when none is active.
     */
    public int p_HintWaitTarget() {
        c_Enumerator8 t_=m_Hints.p_ObjectEnumerator();
        while(t_.p_HasNext()){
            c_CHintBlock t_block=t_.p_NextObject();
            if((t_block.m_active)!=0) {
                return t_block.p_WaitTarget();
            }
        }
        return 0;
    }

    /**
     * Starts only the first block named "onload"; returns 0 when it found one and 1 when there is
     * none.
     */
    public int p_ShowOnLoadHint() {
        c_Enumerator8 t_=m_Hints.p_ObjectEnumerator();
        while(t_.p_HasNext()){
            c_CHintBlock t_block=t_.p_NextObject();
            if((t_block.m_name.compareTo("onload"))==0) {
                t_block.p_StartShowing();
                return 0;
            }
        }
        return 1;
    }

    /**
     * Stops every block named "onload"; the result is always 1.
     */
    public int p_DeleteOnLoadHint() {
        c_Enumerator8 t_=m_Hints.p_ObjectEnumerator();
        while(t_.p_HasNext()){
            c_CHintBlock t_block=t_.p_NextObject();
            if((t_block.m_name.compareTo("onload"))==0) {
                t_block.p_Stop();
            }
        }
        return 1;
    }

    /**
     * Stops whatever is showing, then starts the next block by ID and wraps around: with 3 blocks
     * and last ID 3, the ID becomes 4, which exceeds 3, so block 1 starts. With no blocks, nothing
     * starts and 0 is returned.
     */
    public int p_ShowHintBlock() {
        c_Enumerator8 t_=m_Hints.p_ObjectEnumerator();
        while(t_.p_HasNext()){
            c_CHintBlock t_block=t_.p_NextObject();
            if((t_block.m_active)!=0) {
                t_block.p_Stop();
            }
        }
        m_lastShowedBlockID = m_lastShowedBlockID + 1;
        if (m_lastShowedBlockID > m_Hints.p_Count()) {
            m_lastShowedBlockID = 1;
        }
        c_Enumerator8 t_2 = m_Hints.p_ObjectEnumerator();
        while (t_2.p_HasNext()) {
            c_CHintBlock t_block2 = t_2.p_NextObject();
            bb_std_lang.print(String.valueOf(t_block2.m_ID) + " " + t_block2.m_name);
            if ((t_block2.m_ID) == (m_lastShowedBlockID)) {
                t_block2.p_StartShowing();
                return 1;
            }
        }
        return 0;
    }
}
