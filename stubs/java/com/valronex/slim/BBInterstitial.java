package com.valronex.slim;

/**
 * Stand-in for the interstitial ad network behind MonkeyGame.start_qs and youmic: it shows nothing
 * and keeps the requests, in order.
 */
class BBInterstitial{
	java.util.List<String> m_requests=new java.util.ArrayList<String>();
	void Request(String t_hook){
		m_requests.add(t_hook);
	}
}
