/*
 * Walks a c_List8 ring from the head sentinel's successor until it comes back to the head.
 */
package com.valronex.slim;

class c_Enumerator8{
	c_List8 m__list;
	c_Node8 m__curr;
	public c_Enumerator8 m_new(c_List8 t_list){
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
	public c_CHintBlock p_NextObject(){
		c_CHintBlock t_data=m__curr.m__data;
		m__curr=m__curr.m__succ;
		return t_data;
	}
}
