/*
 * Holds the shared app, delegate and game objects, and forwards the update rate, timing, saved
 * state, string loading and URL opening to them.
 */
package com.valronex.slim;

class bb_app {
	static c_App g__app;
	static c_GameDelegate g__delegate;
	static BBGame g__game;
	static int g__updateRate;
	public static int g_SetUpdateRate(int t_hertz){
		g__updateRate=t_hertz;
		g__game.SetUpdateRate(t_hertz);
		return 0;
	}
	public static String g_LoadString(String t_path){
		// The path goes through bb_data.g_FixDataPath first, so relative names resolve under the
		// data location.
		return g__game.LoadString(bb_data.g_FixDataPath(t_path));
	}
	public static int g_Millisecs(){
		return g__game.Millisecs();
	}
	public static String g_LoadState(){
		return g__game.LoadState();
	}
	public static int g_SaveState(String t_state){
		return g__game.SaveState(t_state);
	}
	public static int g_OpenUrl(String t_url){
		diddy.launchBrowser(t_url,"_blank");
		return 0;
	}
}
