package com.valronex.slim;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Base64;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/**
 * The game target: drives the frames on the main looper, reads the data files and the saved state,
 * and holds the input state that bb_input reads.
 */
class BBGame{
	static BBGame _game;
	MonkeyGame _activity;
	c_GameDelegate _delegate;
	Handler _handler=new Handler(Looper.getMainLooper());
	long _startMillis=SystemClock.uptimeMillis();
	int _updateRate;
	boolean _suspended;
	int[] _keyHits=new int[256];
	boolean[] _touchDown=new boolean[32];
	float[] _touchX=new float[32];
	float[] _touchY=new float[32];
	/**
	 * Each run posts the next frame before updating, so the cadence does not wait on the update.
	 * At 60 Hz the delay is 16 ms (1000/60).
	 */
	Runnable _frame=new Runnable(){
		public void run(){
			if(_suspended || _updateRate==0) return;
			_handler.postDelayed(this,1000/_updateRate);
			try{
				_delegate.UpdateGame();
				// Hits are cleared after the update has read them, so each press counts in exactly
				// one update.
				_keyHits=new int[256];
				_delegate.RenderGame();
			}catch(RuntimeException ex){
				// error("") is the program's own way to quit.
				if(!"".equals(ex.getMessage())) throw ex;
				// The next frame is already posted; removing it ends the loop before the Activity
				// finishes.
				_handler.removeCallbacks(this);
				_activity.finish();
			}
		}
	};
	BBGame(MonkeyGame t_activity){
		_activity=t_activity;
		_game=this;
	}
	public static BBGame Game(){
		return _game;
	}
	public void SetDelegate(c_GameDelegate t_delegate){
		_delegate=t_delegate;
	}
	public void SetUpdateRate(int t_hertz){
		_updateRate=t_hertz;
		// Removing first keeps a single frame chain running; a rate of 0 or below leaves none.
		_handler.removeCallbacks(_frame);
		if(t_hertz>0) _handler.postDelayed(_frame,1000/t_hertz);
	}
	public void SuspendGame(){
		// The guard means the delegate hears only one suspend per pause.
		if(_suspended) return;
		_suspended=true;
		_handler.removeCallbacks(_frame);
		_delegate.SuspendGame();
	}
	public void ResumeGame(){
		if(!_suspended) return;
		_suspended=false;
		_delegate.ResumeGame();
		SetUpdateRate(_updateRate);
	}
	public int Millisecs(){
		// Milliseconds since this object was built. The int wraps after about 24.8 days (2^31 ms).
		return (int)(SystemClock.uptimeMillis()-_startMillis);
	}
	/**
	 * The bytes of a data file ("monkey://data/x" is the asset monkey/x), or null when it is missing.
	 */
	byte[] LoadData(String t_path){
		if(t_path.startsWith("monkey://data/")) t_path="monkey/"+t_path.substring(14);
		try(InputStream t_in=_activity.getAssets().open(t_path)){
			ByteArrayOutputStream t_out=new ByteArrayOutputStream();
			byte[] t_buf=new byte[4096];
			for(int t_n;(t_n=t_in.read(t_buf))>0;) t_out.write(t_buf,0,t_n);
			return t_out.toByteArray();
		}catch(java.io.IOException ex){
			// A missing asset throws an IOException, which ends up here.
			return null;
		}
	}
	/**
	 * One char per byte; "" when the file is missing.
	 */
	public String LoadString(String t_path){
		byte[] t_data=LoadData(t_path);
		return t_data==null ? "" : new String(t_data,java.nio.charset.StandardCharsets.ISO_8859_1);
	}
	/**
	 * The state is kept as Base64 of its bytes, so every char 0..255 comes back unchanged.
	 */
	public String LoadState(){
		String t_state=_activity.getSharedPreferences("gamestate",Context.MODE_PRIVATE).getString("state","");
		return new String(Base64.decode(t_state,Base64.DEFAULT),java.nio.charset.StandardCharsets.ISO_8859_1);
	}
	public int SaveState(String t_state){
		// ISO-8859-1 turns each char 0..255 into one byte. NO_WRAP keeps the stored value on one
		// line, and commit writes before returning.
		String t_data=Base64.encodeToString(t_state.getBytes(java.nio.charset.StandardCharsets.ISO_8859_1),Base64.NO_WRAP);
		_activity.getSharedPreferences("gamestate",Context.MODE_PRIVATE).edit().putString("state",t_data).commit();
		return 0;
	}
}
