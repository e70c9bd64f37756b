/*
 * Walks a c_List6's nodes in order, yielding c_CParticle data, and ends when it reaches the head
 * node again.
 */
package com.valronex.slim;

class c_Enumerator6{
	c_List6 m__list;
	c_Node6 m__curr;
	c_Enumerator6(){
		m__list=null;
		m__curr=null;
	}
	public c_Enumerator6 m_new(c_List6 t_list){
		m__list=t_list;
		m__curr=t_list.m__head.m__succ;
		return this;
	}
	public c_Enumerator6 m_new2(){
		return this;
	}
	public boolean p_HasNext(){
		// Skips nodes whose successor no longer links back to them.
		while(m__curr.m__succ.m__pred!=m__curr){
			m__curr=m__curr.m__succ;
		}
		return m__curr!=m__list.m__head;
	}
	public c_CParticle p_NextObject(){
		c_CParticle t_data=m__curr.m__data;
		m__curr=m__curr.m__succ;
		return t_data;
	}
}
