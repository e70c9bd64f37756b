/*
 * Ad type backed by the BBAdmob instance obtained in m_new; showing clears and hiding sets the
 * shared m_OpenUrlonSuspend flag.
 */
package com.valronex.slim;

class c_CGameAdMob extends c_CGameAd
{
	BBAdmob m_admob;
	public c_CGameAdMob(){
		m_admob = null;
	}
	public c_CGameAdMob m_new(){
		super.m_new();
		m_admob = BBAdmob.GetAdmob();
		return this;
	}
	
	public int p_Show(int t_preset) {
		// Preset 1 calls ShowAdView(1,2) and preset 2 calls ShowAdView(2,4); other presets show
		// nothing but still clear the flag.
		if (t_preset==1) {
			m_admob.ShowAdView(1,2);
		}
		if (t_preset==2) {
			m_admob.ShowAdView(2,4);
		}
		c_CGameAdControl.m_OpenUrlonSuspend=false;
		return 0;
	}
	
	public int p_Hide() {
		m_admob.HideAdView();
		c_CGameAdControl.m_OpenUrlonSuspend=true;
		return 0;
	}
}
