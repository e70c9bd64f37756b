/*
 * Holds two shared static integers, g_GameTime and g_GameTimeOld, without methods.
 */
package com.valronex.slim;

class bb_Framework {
	static int g_GameTime;
	static int g_GameTimeOld;
}
