/*
 * Holds the shared current user in one static field, g_currentUser.
 */
package com.valronex.slim;

class bb_UserOptions {
	static c_CUser g_currentUser;
}
