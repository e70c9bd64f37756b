/*
 * Base for collections of XML attributes, with size, add and array export.
 */
package com.valronex.slim;

abstract class c_AbstractCollection2
{
	public c_AbstractCollection2 m_new(){
		return this;
	}
	public abstract int p_Size();
	public abstract boolean p_Add2(c_XMLAttribute t_x);
	public abstract Object[] p_ToArray();
}
