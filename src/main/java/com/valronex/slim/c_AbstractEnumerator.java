/*
 * Iterator contract over XML elements: check p_HasNext before p_NextObject.
 */
package com.valronex.slim;

abstract class c_AbstractEnumerator
{
	public c_AbstractEnumerator m_new(){
		return this;
	}
	public abstract boolean p_HasNext();
	public abstract c_XMLElement p_NextObject();
}
