/*
 * Opens an address through diddy.launchBrowser, in a new window ("_blank") or in the current one
 * ("_self").
 */
package com.valronex.slim;

class bb_functions {
	public static int g_LaunchBrowser(String t_address,boolean t_openNewWindow){
		String t_windowName="_self";
		if(t_openNewWindow){
			t_windowName="_blank";
		}
		diddy.launchBrowser(t_address,t_windowName);
		return 0;
	}
}
