/*
 * Name and value pair for an XML element, with both strings starting empty.
 * c_XMLElement.p_SetAttribute stores new names in lower case.
 */
package com.valronex.slim;

class c_XMLAttribute {
    String m_name;
    String m_value;

    c_XMLAttribute() {
        m_name = "";
        m_value = "";
    }

    public c_XMLAttribute m_new(String t_name, String t_value) {
        this.m_name = t_name;
        this.m_value = t_value;
        return this;
    }

    public c_XMLAttribute m_new2() {
        return this;
    }
}
