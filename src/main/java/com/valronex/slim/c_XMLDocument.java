/*
 * Holds an XML tree's root element, plus the lists m_pi and m_prologs. m_new builds a parentless
 * root only when the name is non-empty and otherwise leaves m_root null. m_new2 uses an existing
 * element as the root instead.
 */
package com.valronex.slim;

class c_XMLDocument {
    c_XMLElement m_root = null;
    c_ArrayList m_pi = new c_ArrayList().m_new();
    c_ArrayList m_prologs = new c_ArrayList().m_new();

    public c_XMLDocument m_new(String t_rootName) {
        if (t_rootName.compareTo("") != 0) {
            this.m_root = new c_XMLElement().m_new2(t_rootName, null);
        }
        return this;
    }

    public c_XMLDocument m_new2(c_XMLElement t_root) {
        this.m_root = t_root;
        return this;
    }

    public c_XMLElement p_Root() {
        return this.m_root;
    }
}
