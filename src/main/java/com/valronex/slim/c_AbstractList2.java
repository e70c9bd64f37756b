/*
 * Index-based list of XML attributes, with a modification counter and a range check that reports
 * the index and size through an assertion error.
 */
package com.valronex.slim;

abstract class c_AbstractList2 extends c_AbstractCollection2
{
	boolean m_rangeChecking;
	int m_modCount;
	public c_AbstractList2 m_new(){
		super.m_new();
		m_rangeChecking=false;
		m_modCount=0;
		return this;
	}
	public abstract c_XMLAttribute p_Get(int t_index);
	public void p_RangeCheck(int t_index){
		int t_size=p_Size();
		if(t_index<0 || t_index>=t_size){
			bb_assert.g_AssertError("AbstractList.RangeCheck: Index out of bounds: "+String.valueOf(t_index)+" is not 0<=index<"+String.valueOf(t_size));
		}
	}
}
