package com.valronex.slim;

/**
 * Reads the input state that the game target keeps. Touch 0 is also the mouse; no accelerometer is
 * read, so AccelX and AccelY are 0.
 */
class bb_input{
	static BBGame g_device;
	public static int g_KeyHit(int t_key){
		// Counts presses since the last update. t_key must be 0..255.
		return g_device._keyHits[t_key];
	}
	public static int g_MouseDown(int t_button){
		// Only button 0 exists, and it is touch 0.
		return t_button==0 ? g_TouchDown(0) : 0;
	}
	public static float g_MouseX(){
		return g_device._touchX[0];
	}
	public static float g_MouseY(){
		return g_device._touchY[0];
	}
	public static int g_TouchDown(int t_index){
		// t_index must be 0..31.
		return g_device._touchDown[t_index] ? 1 : 0;
	}
	public static float g_TouchX(int t_index){
		return g_device._touchX[t_index];
	}
	public static float g_TouchY(int t_index){
		return g_device._touchY[t_index];
	}
	public static float g_AccelX(){
		return 0.0f;
	}
	public static float g_AccelY(){
		return 0.0f;
	}
}
