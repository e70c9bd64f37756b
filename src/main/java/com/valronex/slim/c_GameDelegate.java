package com.valronex.slim;

/**
 * Hands the game target's events on to the App: start creates the devices and calls p_OnCreate.
 */
class c_GameDelegate{
	public c_GameDelegate m_new(){
		return this;
	}
	public void StartGame(){
		// The devices exist before p_OnCreate, so it can load images and sounds.
		bb_graphics.g_device=new gxtkGraphics();
		bb_audio.g_SetAudioDevice(new gxtkAudio());
		bb_input.g_device=bb_app.g__game;
		bb_app.g__app.p_OnCreate();
	}
	public void SuspendGame(){
		bb_app.g__app.p_OnSuspend();
	}
	public void ResumeGame(){
		bb_app.g__app.p_OnResume();
	}
	public void UpdateGame(){
		bb_app.g__app.p_OnUpdate();
	}
	public void RenderGame(){
		bb_graphics.g_BeginRender();
		bb_app.g__app.p_OnRender();
		// Cleared so that drawing between frames finds no device.
		bb_graphics.g_renderDevice=null;
	}
}
