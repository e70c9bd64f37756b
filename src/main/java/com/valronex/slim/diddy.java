package com.valronex.slim;

import android.content.Intent;
import android.net.Uri;

class diddy{
	/**
	 * Opens the address in the browser; the window name has no meaning on Android.
	 */
	public static void launchBrowser(String t_address,String t_windowName){
		// Needs MonkeyGame.BASE set; Android picks the app that handles the parsed address.
		MonkeyGame.BASE.startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse(t_address)));
	}
}
