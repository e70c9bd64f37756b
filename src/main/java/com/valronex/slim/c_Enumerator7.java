/*
 * Walks a c_List7 ring from the head sentinel's successor until it comes back to the head.
 */
package com.valronex.slim;

class c_Enumerator7{
	c_List7 m__list;
	c_Node7 m__curr;
	public c_Enumerator7 m_new(c_List7 t_list){
		m__list=t_list;
		m__curr=t_list.m__head.m__succ;
		return this;
	}
	public boolean p_HasNext(){
		// Moves on while the current node is not its successor's predecessor, which is how a node
		// unlinked mid-walk shows.
		while(m__curr.m__succ.m__pred!=m__curr){
			m__curr=m__curr.m__succ;
		}
		return m__curr!=m__list.m__head;
	}
	public c_CLeveObject p_NextObject(){
		c_CLeveObject t_data=m__curr.m__data;
		m__curr=m__curr.m__succ;
		return t_data;
	}
}
