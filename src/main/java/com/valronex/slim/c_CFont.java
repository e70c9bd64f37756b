/*
 * Empty font type implementing c_Font; m_new only returns itself.
 */
package com.valronex.slim;

class c_CFont implements c_Font
{
	public c_CFont m_new(){
		return this;
	}
}
