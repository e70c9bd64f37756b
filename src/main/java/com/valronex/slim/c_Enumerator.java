/*
 * Walks a c_List's nodes in order, yielding c_TRes data, and stops on coming back to the head
 * node.
 */
package com.valronex.slim;

class c_Enumerator{
	c_List m__list;
	c_Node m__curr;
	c_Enumerator(){
		m__list=null;
		m__curr=null;
	}
	public c_Enumerator m_new(c_List t_list){
		m__list=t_list;
		m__curr=t_list.m__head.m__succ;
		return this;
	}
	public c_Enumerator m_new2(){
		return this;
	}
	public boolean p_HasNext(){
		// Skips nodes whose successor no longer links back to them.
		while(m__curr.m__succ.m__pred!=m__curr){
			m__curr=m__curr.m__succ;
		}
		return m__curr!=m__list.m__head;
	}
	public c_TRes p_NextObject(){
		c_TRes t_data=m__curr.m__data;
		m__curr=m__curr.m__succ;
		return t_data;
	}
}
