/*
 * Static front for one ad object: m_Init must run before m_ShowAd or m_HideAd, which forward the
 * call and set m_OpenUrlonSuspend.
 */
package com.valronex.slim;

class c_CGameAdControl
{
	static boolean m_OpenUrlonSuspend;
	static c_CGameAd m_gameAd;
	
	public static int m_Init() {
		m_gameAd = new c_CGameAdMob().m_new();
		return 0;
	}

	public static int m_HideAd() {
		m_gameAd.p_Hide();
		m_OpenUrlonSuspend = true;
		return 0;
	}

	public static int m_ShowAd(int t_preset) {
		m_OpenUrlonSuspend = false;
		m_gameAd.p_Show(t_preset);
		return 0;
	}
}
