/*
 * Singleton application base. Construction registers this instance and a c_GameDelegate with the
 * game, and a second construction raises an error. The On* hooks return 0 unless overridden.
 */
package com.valronex.slim;

class c_App
{
	public c_App m_new(){
		if((bb_app.g__app)!=null){
			bb_std_lang.error( "App has already been created" );
		}
		bb_app.g__app=this;
		bb_app.g__delegate=new c_GameDelegate().m_new();
		bb_app.g__game.SetDelegate( bb_app.g__delegate );
		return this;
	}
	public int p_OnCreate(){
		return 0;
	}
	public int p_OnSuspend(){
		return 0;
	}
	public int p_OnResume(){
		return 0;
	}
	public int p_OnUpdate(){
		return 0;
	}
	public int p_OnLoading(){
		return 0;
	}
	public int p_OnRender(){
		return 0;
	}
}
