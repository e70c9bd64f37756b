/*
 * Four static strings, named for ad slots and a rating link, that start out null.
 */
package com.valronex.slim;

class c_CLinks{
	static String m_AD_1_Android;
	static String m_AD_2_Android;
	static String m_AD_3_Android;
	static String m_Rate_Android;
}
