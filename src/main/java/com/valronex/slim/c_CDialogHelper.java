/*
 * Parses gui.xml on the first m_XML call and returns the cached root after that.
 */
package com.valronex.slim;

class c_CDialogHelper
{
	public c_CDialogHelper()
	{
	}
	static c_XMLElement m_xml_;
	public static c_XMLElement m_XML()
	{
		if(m_xml_==null){
			c_XMLDocument t_doc=(new c_XMLParser().m_new()).p_ParseFile("gui.xml");
			m_xml_=t_doc.p_Root();
		}
		return m_xml_;
	}
}
