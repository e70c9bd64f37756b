package com.valronex.slim;

import android.util.Log;

class bb_std_lang {
	/**
	 * Degrees to radians, pi/180.
	 */
	static final float D2R=0.017453292519943295f;
	public static int print(String t_str){
		Log.i("slim",t_str);
		return 0;
	}
	/**
	 * Always throws; an empty message is the program's quit (c_CMainMenu), handled by MonkeyGame.
	 */
	public static int error(String t_err){
		throw new RuntimeException(t_err);
	}
	public static String replace(String t_str,String t_find,String t_rep){
		return t_str.replace(t_find,t_rep);
	}
	public static String slice(String t_str,int t_from){
		return slice(t_str,t_from,t_str.length());
	}
	/**
	 * Negative indices count from the end; both are then clamped to 0..length.
	 */
	public static String slice(String t_str,int t_from,int t_term){
		int t_len=t_str.length();
		if(t_from<0){
			t_from+=t_len;
			if(t_from<0) t_from=0;
		}else if(t_from>t_len){
			t_from=t_len;
		}
		if(t_term<0){
			t_term+=t_len;
			if(t_term<0) t_term=0;
		}else if(t_term>t_len){
			t_term=t_len;
		}
		// slice("abcdef",-2) is "ef" and slice("abc",1,10) is "bc". A from at or past term gives
		// "".
		if(t_term<=t_from) return "";
		return t_str.substring(t_from,t_term);
	}
	public static int arrayLength(Object[] t_arr){
		return t_arr.length;
	}
	/**
	 * The copy keeps the array's runtime element type (c_Stack casts it back to c_CGraphicsState[]).
	 */
	public static Object resizeArray(Object[] t_arr,int t_len){
		Object[] t_res=(Object[])java.lang.reflect.Array.newInstance(t_arr.getClass().getComponentType(),t_len);
		// A shorter length truncates; a longer one leaves nulls at the end.
		System.arraycopy(t_arr,0,t_res,0,Math.min(t_arr.length,t_len));
		return t_res;
	}
	public static Object sliceArray(Object[] t_arr,int t_from){
		int t_len=t_arr.length;
		// from is clamped as in slice: a from of 2 on 5 elements keeps the last 3.
		if(t_from<0){
			t_from+=t_len;
			if(t_from<0) t_from=0;
		}else if(t_from>t_len){
			t_from=t_len;
		}
		Object[] t_res=(Object[])java.lang.reflect.Array.newInstance(t_arr.getClass().getComponentType(),t_len-t_from);
		System.arraycopy(t_arr,t_from,t_res,0,t_len-t_from);
		return t_res;
	}
	public static String[] stringArray(int t_n){
		String[] t_arr=new String[t_n];
		// Elements start as "" rather than null.
		java.util.Arrays.fill(t_arr,"");
		return t_arr;
	}
}
