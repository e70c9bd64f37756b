package com.valronex.slim;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The phone that starts the game here, under Robolectric: it plays the steps of -Dplay, separated
 * by ';' (wait MS, tap X Y, swipe X1 Y1 X2 Y2, key CODE; game coordinates 640x480, Monkey key
 * codes) and prints after each what the screen holds. It plays the phone and nothing more.
 */
@RunWith(RobolectricTestRunner.class)
public class Phone{
	MonkeyGame game;
	String page="none";

	@Test
	public void play(){
		game=Robolectric.buildActivity(MonkeyGame.class).setup().get();
		for(String t_step:System.getProperty("play","wait 3000").split(";")){
			String[] t_w=t_step.trim().split("\\s+");
			if(t_w[0].equals("wait")) idle(Integer.parseInt(t_w[1]));
			if(t_w[0].equals("tap")) swipe(f(t_w[1]),f(t_w[2]),f(t_w[1]),f(t_w[2]));
			if(t_w[0].equals("swipe")) swipe(f(t_w[1]),f(t_w[2]),f(t_w[3]),f(t_w[4]));
			if(t_w[0].equals("key")) key(Integer.parseInt(t_w[1]));
			System.out.println("> "+t_step.trim()+"\n"+screen());
		}
	}

	static float f(String t_s){
		return Float.parseFloat(t_s);
	}

	void idle(int t_ms){
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(t_ms));
	}

	/** Touches at the first point, moves to the second in five steps and lets go. */
	void swipe(float t_x1,float t_y1,float t_x2,float t_y2){
		float t_sx=game.view.getWidth()/640.0f,t_sy=game.view.getHeight()/480.0f;
		long t_down=SystemClock.uptimeMillis();
		for(int t_i=0;t_i<=6;t_i++){
			float t_k=Math.min(t_i,5)/5.0f;
			int t_action=t_i==0 ? MotionEvent.ACTION_DOWN : t_i==6 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
			game.view.dispatchTouchEvent(MotionEvent.obtain(t_down,SystemClock.uptimeMillis(),t_action,(t_x1+(t_x2-t_x1)*t_k)*t_sx,(t_y1+(t_y2-t_y1)*t_k)*t_sy,0));
			idle(50);
		}
	}

	void key(int t_code){
		// Only codes 13, 27 and 37 to 40 map to Enter, Back and the arrows; every other code is
		// taken as a letter offset from 65, so codes outside 65 to 90 give other Android keys.
		int t_android=t_code==13 ? KeyEvent.KEYCODE_ENTER : t_code==27 ? KeyEvent.KEYCODE_BACK
			: t_code>=37 && t_code<=40 ? new int[]{KeyEvent.KEYCODE_DPAD_LEFT,KeyEvent.KEYCODE_DPAD_UP,KeyEvent.KEYCODE_DPAD_RIGHT,KeyEvent.KEYCODE_DPAD_DOWN}[t_code-37]
			: KeyEvent.KEYCODE_A+t_code-65;
		game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN,t_android));
		game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP,t_android));
		idle(50);
	}

	String screen(){
		for(Intent t_i;(t_i=shadowOf(game).getNextStartedActivity())!=null;) page=t_i.getDataString();
		if(game.isFinishing()) return "  the game has ended; last page opened: "+page;
		StringBuilder t_s=new StringBuilder("  windows:");
		c_Enumerator2 t_=c_CWidgetManager.m_WidgetsList.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_CWidget t_w=t_.p_NextObject();
			if(t_w instanceof c_CWindow && t_w.m_Visible!=0) t_s.append(" ").append(((c_CWindow)t_w).m_id);
		}
		c_CGamefield t_field=bb_AppClass.g_gameField;
		if(t_field!=null && t_field.m_Visible!=0 && t_field.m_player!=null){
			t_s.append("\n  game field: pack ").append(t_field.m_levelSet).append(" level ").append(t_field.m_levelNum)
				.append(", player at ").append(t_field.m_player.m_mapX).append(",").append(t_field.m_player.m_mapY)
				.append(", moves ").append(t_field.m_statMoves).append(", hints left ").append(c_CGameInterface.m_HintsCount)
				.append(", stars ").append(c_CLevelStar.m_starsCollected);
		}
		t_s.append("\n  music: ").append(bb_audio.g_device.m_music).append(", banner shown: ").append(BBAdmob.GetAdmob().m_shown)
			.append("\n  last page opened: ").append(page);
		return t_s.toString();
	}
}
