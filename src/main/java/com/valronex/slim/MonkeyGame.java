package com.valronex.slim;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

/**
 * The Activity: a view filling the window that hands its touches on, the game target, and the
 * start of the program. Keys that the game reads are consumed, BACK included.
 */
public class MonkeyGame extends Activity{
	static MonkeyGame BASE;
	View view;
	BBGame game;
	final BBInterstitial ads=new BBInterstitial();
	@Override
	protected void onCreate(Bundle t_state){
		super.onCreate(t_state);
		// BASE is set first because c_BitmapFont reaches the assets through it.
		BASE=this;
		view=new View(this){
			@Override
			public boolean onTouchEvent(MotionEvent t_event){
				int t_action=t_event.getActionMasked();
				for(int t_i=0;t_i<t_event.getPointerCount();t_i++){
					int t_id=t_event.getPointerId(t_i);
					// Pointer ids beyond the 32 tracked slots are ignored.
					if(t_id>=game._touchDown.length) continue;
					// UP and CANCEL release every pointer, while POINTER_UP releases only the one
					// at the action index. The lifted pointer's last position is still stored.
					boolean t_up=t_action==MotionEvent.ACTION_UP || t_action==MotionEvent.ACTION_CANCEL || t_action==MotionEvent.ACTION_POINTER_UP && t_i==t_event.getActionIndex();
					game._touchDown[t_id]=!t_up;
					game._touchX[t_id]=t_event.getX(t_i);
					game._touchY[t_id]=t_event.getY(t_i);
				}
				return true;
			}
		};
		setContentView(view);
		game=new BBGame(this);
		bb_.bbInit();
		bb_.bbMain();
		bb_app.g__delegate.StartGame();
	}
	@Override
	public boolean onKeyDown(int t_code,KeyEvent t_event){
		int t_key=0;
		switch(t_code){
		// Enter is 13 and Escape 27, the arrows are 37..40, and A..Z become 65..90.
		case KeyEvent.KEYCODE_ENTER: case KeyEvent.KEYCODE_DPAD_CENTER: t_key=13; break;
		case KeyEvent.KEYCODE_BACK: case KeyEvent.KEYCODE_ESCAPE: t_key=27; break;
		case KeyEvent.KEYCODE_DPAD_LEFT: t_key=37; break;
		case KeyEvent.KEYCODE_DPAD_UP: t_key=38; break;
		case KeyEvent.KEYCODE_DPAD_RIGHT: t_key=39; break;
		case KeyEvent.KEYCODE_DPAD_DOWN: t_key=40; break;
		default:
			if(t_code>=KeyEvent.KEYCODE_A && t_code<=KeyEvent.KEYCODE_Z) t_key=t_code-KeyEvent.KEYCODE_A+65;
		}
		// Unmapped keys go to the Activity, so the system still handles them.
		if(t_key==0) return super.onKeyDown(t_code,t_event);
		// BACK maps to 27 and is consumed here, so it does not finish the Activity.
		game._keyHits[t_key]++;
		return true;
	}
	@Override
	protected void onPause(){
		super.onPause();
		game.SuspendGame();
	}
	@Override
	protected void onResume(){
		super.onResume();
		game.ResumeGame();
	}
	/**
	 * The two hooks of the interstitial ad network that the level-complete window calls.
	 */
	void start_qs(){
		ads.Request("start_qs");
	}
	void youmic(){
		ads.Request("youmic");
	}
}
