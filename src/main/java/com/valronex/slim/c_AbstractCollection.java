/*
 * Base for collections of XML elements. m_new returns this for chained construction, and
 * p_ObjectEnumerator forwards to the subclass's p_Enumerator.
 */
package com.valronex.slim;

abstract class c_AbstractCollection
{
	public c_AbstractCollection m_new(){
		return this;
	}
	public abstract int p_Size();
	public abstract c_AbstractEnumerator p_Enumerator();
	public abstract boolean p_Add(c_XMLElement t_o);
	public abstract Object[] p_ToArray();
	public abstract boolean p_IsEmpty();
	public abstract boolean p_Contains(c_XMLElement t_o);
	public c_AbstractEnumerator p_ObjectEnumerator(){
		return p_Enumerator();
	}
}
