/*
 * Index-based list of XML elements, adding a modification counter, an optional range check and a
 * default enumerator bound to this list.
 */
package com.valronex.slim;

abstract class c_AbstractList extends c_AbstractCollection
{
	/**
	 * Starts false, so c_ArrayList skips p_RangeCheck in p_Get and p_RemoveAt unless this flag is
	 * switched on.
	 */
	boolean m_rangeChecking;
	int m_modCount;
	public c_AbstractList m_new(){
		super.m_new();
		m_modCount=0;
		m_rangeChecking=false;
		return this;
	}
	public void p_RangeCheck(int t_index){
		int t_size=p_Size();
		if(t_index<0 || t_index>=t_size){
			bb_assert.g_AssertError("AbstractList.RangeCheck: Index out of bounds: "+String.valueOf(t_index)+" is not 0<=index<"+String.valueOf(t_size));
		}
	}
	public c_AbstractEnumerator p_Enumerator(){
		return (new c_ListEnumerator().m_new(this));
	}
	public abstract c_XMLElement p_RemoveLast();
	public abstract c_XMLElement p_Get(int t_index);
	public abstract boolean p_AddLast(c_XMLElement t_o);
	public abstract c_XMLElement p_RemoveAt(int t_index);
}
