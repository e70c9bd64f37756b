/*
 * Array-backed list of XML elements held in Object slots. m_size counts the used prefix of
 * m_elements. Appends grow the array by half plus one, removals shift later items left, and reads
 * cast back to c_XMLElement.
 */
package com.valronex.slim;

class c_ArrayList extends c_AbstractList
{
	Object[] m_elements;
	int m_size;
	/**
	 * Starts with ten empty slots; m_size keeps its default of 0.
	 */
	public c_ArrayList m_new(){
		super.m_new();
		m_elements=new Object[10];
		return this;
	}
	public c_ArrayList m_new2(int t_initialCapacity){
		super.m_new();
		m_elements=new Object[0];
		m_size=0;
		bb_assert.g_AssertGreaterThanOrEqualInt(t_initialCapacity,0,"ArrayList.New: Illegal Capacity:");
		m_elements=new Object[t_initialCapacity];
		return this;
	}
	/**
	 * Adopts the source's p_ToArray result as storage, so the size equals that array's length and
	 * there is no spare capacity.
	 */
	public c_ArrayList m_new3(c_AbstractCollection t_c){
		super.m_new();
		m_elements=new Object[0];
		m_size=0;
		m_elements=t_c.p_ToArray();
		m_size=bb_std_lang.arrayLength(m_elements);
		return this;
	}
	/**
	 * Grows to old*3/2+1, or to the requested minimum if that is larger: 10 becomes 16, and 0
	 * becomes 1.
	 */
	public void p_EnsureCapacity(int t_minCapacity){
		int t_oldCapacity=bb_std_lang.arrayLength(m_elements);
		if(t_minCapacity>t_oldCapacity){
			int t_newCapacity=t_oldCapacity*3/2+1;
			if(t_newCapacity<t_minCapacity){
				t_newCapacity=t_minCapacity;
			}
			m_elements=(Object[])bb_std_lang.resizeArray(m_elements, t_newCapacity);
			this.m_modCount+=1;
		}
	}
	@Override public boolean p_Add(c_XMLElement t_o){
		if(m_size+1>bb_std_lang.arrayLength(this.m_elements)){
			p_EnsureCapacity(m_size+1);
		}
		m_elements[m_size]=t_o;
		m_size+=1;
		this.m_modCount+=1;
		return true;
	}
	/**
	 * Compares by reference, so an equal but distinct element is not found.
	 */
	@Override public boolean p_Contains(c_XMLElement t_o){
		for(int t_i=0;t_i<m_size;t_i=t_i+1){
			if(m_elements[t_i]==t_o){
				return true;
			}
		}
		return false;
	}
	@Override public boolean p_IsEmpty(){
		return m_size==0;
	}
	@Override public void p_RangeCheck(int t_index){
		if(t_index<0 || t_index>=m_size){
			bb_assert.g_AssertError("ArrayList.RangeCheck: Index out of bounds: "+String.valueOf(t_index)+" is not 0<=index<"+String.valueOf(m_size));
		}
	}
	/**
	 * Shifts later elements left and clears the freed last slot so it keeps no stale reference.
	 * Returns null if the slot held something other than a c_XMLElement.
	 */
	@Override public c_XMLElement p_RemoveAt(int t_index){
		if(this.m_rangeChecking){
			p_RangeCheck(t_index);
		}
		c_XMLElement t_element=null;
		Object t_=m_elements[t_index];
		if(t_ instanceof c_XMLElement){
			t_element=(c_XMLElement)t_;
		}
		for(int t_i=t_index;t_i<m_size-1;t_i=t_i+1){
			m_elements[t_i]=m_elements[t_i+1];
		}
		m_elements[m_size-1]=null;
		m_size-=1;
		this.m_modCount+=1;
		return t_element;
	}
	@Override public c_XMLElement p_RemoveLast(){
		return p_RemoveAt(this.m_size-1);
	}
	@Override public boolean p_AddLast(c_XMLElement t_o){
		return p_Add(t_o);
	}
	@Override public c_AbstractEnumerator p_Enumerator(){
		return (new c_ArrayListEnumerator().m_new(this));
	}
	@Override public int p_Size(){
		return m_size;
	}
	/**
	 * Copies only the m_size used slots, so spare capacity is not exposed.
	 */
	@Override public Object[] p_ToArray(){
		Object[] t_arr=new Object[m_size];
		for(int t_i=0;t_i<m_size;t_i=t_i+1){
			t_arr[t_i]=m_elements[t_i];
		}
		return t_arr;
	}
	@Override public c_XMLElement p_Get(int t_index){
		if(this.m_rangeChecking){
			p_RangeCheck(t_index);
		}
		c_XMLElement t_ret=null;
		Object t_=m_elements[t_index];
		if(t_ instanceof c_XMLElement){
			t_ret=(c_XMLElement)t_;
		}
		return t_ret;
	}
}
