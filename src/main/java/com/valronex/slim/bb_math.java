/*
 * Integer and float absolute value and sign, each found by comparing with zero.
 */
package com.valronex.slim;

class bb_math {
	public static int g_Abs(int t_x){
		if(t_x>=0) return t_x;
		// For the smallest int, -t_x wraps, so the result stays negative.
		return -t_x;
	}
	public static float g_Abs2(float t_x){
		if(t_x>=0.0f) return t_x;
		return -t_x;
	}
	public static int g_Sgn(int t_x){
		if(t_x<0) return -1;
		if(t_x>0) return 1;
		return 0;
	}
	public static float g_Sgn2(float t_x){
		if(t_x<0.0f) return -1.0f;
		if(t_x>0.0f) return 1.0f;
		return 0.0f;
	}
}
