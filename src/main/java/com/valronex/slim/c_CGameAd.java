/*
 * Base ad type whose Show and Hide do nothing and return 0; subclasses override them.
 */
package com.valronex.slim;

class c_CGameAd
{
	public c_CGameAd m_new(){
		return this;
	}
	public int p_Show(int t_preset){
		return 0;
	}
	public int p_Hide(){
		return 0;
	}
}
