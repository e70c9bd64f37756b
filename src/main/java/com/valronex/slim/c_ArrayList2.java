/*
 * A growable array of XML attributes. p_Add2 appends into m_elements and grows it through
 * p_EnsureCapacity; p_Get and p_ToArray read the first m_size slots.
 */
package com.valronex.slim;

/**
 * The c_XMLAttribute counterpart of c_ArrayList.
 */
class c_ArrayList2 extends c_AbstractList2
{
	Object[] m_elements;
	int m_size;
	public c_ArrayList2 m_new(){
		super.m_new();
		m_elements=new Object[10];
		return this;
	}
	public void p_EnsureCapacity(int t_minCapacity){
		int t_oldCapacity=bb_std_lang.arrayLength(m_elements);
		if(t_minCapacity>t_oldCapacity){
			// Grows by half plus one: 10 becomes 16, then 25.
			int t_newCapacity=t_oldCapacity*3/2+1;
			if(t_newCapacity<t_minCapacity){
				t_newCapacity=t_minCapacity;
			}
			// resizeArray keeps the Object[] type and copies the existing slots.
			m_elements=(Object[])bb_std_lang.resizeArray(m_elements, t_newCapacity);
			this.m_modCount+=1;
		}
	}
	@Override public boolean p_Add2(c_XMLAttribute t_o){
		if(m_size+1>bb_std_lang.arrayLength(this.m_elements)){
			p_EnsureCapacity(m_size+1);
		}
		m_elements[m_size]=t_o;
		m_size+=1;
		this.m_modCount+=1;
		return true;
	}
	@Override public int p_Size(){
		return m_size;
	}
	@Override public Object[] p_ToArray(){
		Object[] t_arr=new Object[m_size];
		for(int t_i=0;t_i<m_size;t_i=t_i+1){
			t_arr[t_i]=m_elements[t_i];
		}
		return t_arr;
	}
	@Override public c_XMLAttribute p_Get(int t_index){
		// When range checking is off, only the array bounds guard the index.
		if(this.m_rangeChecking){
			p_RangeCheck(t_index);
		}
		return (c_XMLAttribute)m_elements[t_index];
	}
}
