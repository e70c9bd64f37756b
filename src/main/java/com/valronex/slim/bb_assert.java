/*
 * Prints an error message and then raises it; checking value 3 against expected 5 with message
 * "count" reports "count 3<5".
 */
package com.valronex.slim;

class bb_assert {
	public static void g_AssertError(String t_msg){
		bb_std_lang.print(t_msg);
		bb_std_lang.error(t_msg);
	}
	public static void g_AssertGreaterThanOrEqualInt(int t_val,int t_expected,String t_msg){
		if(t_val<t_expected){
			g_AssertError(t_msg+" "+String.valueOf(t_val)+"<"+String.valueOf(t_expected));
		}
	}
}
