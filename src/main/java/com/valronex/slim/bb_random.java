package com.valronex.slim;

class bb_random {
	static int g_Seed;
	/**
	 * Advances g_Seed (linear congruential step, wrapping int arithmetic) and scales its upper 24
	 * bits to [0,range).
	 */
	public static float g_Rnd3(float t_range){
		// A given seed always gives the same sequence; g_Seed is the only state.
		g_Seed=g_Seed*1664525+1013904223;
		return (float)((g_Seed>>8)&0xffffff)/16777216.0f*t_range;
	}
	public static float g_Rnd2(float t_low,float t_high){
		return g_Rnd3(t_high-t_low)+t_low;
	}
}
