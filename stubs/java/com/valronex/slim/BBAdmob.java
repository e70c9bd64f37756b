package com.valronex.slim;

/**
 * Stand-in for the AdMob banner: nothing is fetched or shown; it keeps whether a banner is shown.
 */
class BBAdmob{
	static BBAdmob m_admob;
	boolean m_shown;
	public static BBAdmob GetAdmob(){
		if(m_admob==null) m_admob=new BBAdmob();
		return m_admob;
	}
	public void ShowAdView(int t_style,int t_layout){
		m_shown=true;
	}
	public void HideAdView(){
		m_shown=false;
	}
}
