/*
 * Static holders for each menu screen, the help screen and the game field, plus int g_inter;
 * bb_.bbInit sets the screens to null and g_inter to 1.
 */
package com.valronex.slim;

class bb_AppClass
{
    static c_CMainMenu g_mainMenu;
    static c_COptions g_options;
    static c_CSelectPack g_selectPack;
    static c_CPackComplete g_packComplete;
    static c_CLevelComplete g_levelComplete;
    static c_CSelectLevel g_selectLevel;
    static c_CGamefield g_gameField;
    static c_CPauseMenu g_pauseMenu;
    static c_CHelpScreen g_helpScreen;
    static int g_inter;
}
