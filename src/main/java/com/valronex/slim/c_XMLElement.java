/*
 * Node of an XML tree with a name, a text value, a list of children, a list of attributes and a
 * parent link, plus flags for processing instructions, CDATA and prologs. Lookups of attributes
 * and child names ignore case, because the key and each stored name are lower-cased before they
 * are compared. The typed getters use the first matching attribute, parse its text, and return the
 * caller's default only when no attribute matches.
 */
package com.valronex.slim;

class c_XMLElement {
    c_XMLElement m_parent = null;
    String m_name = "";
    c_ArrayList m_children = new c_ArrayList().m_new();
    String m_value = "";
    c_ArrayList2 m_attributes = new c_ArrayList2().m_new();
    boolean m_pi = false;
    boolean m_cdata = false;
    boolean m_prolog = false;

    public c_XMLElement m_new() {
        return this;
    }

    /**
     * With a non-null parent the element is appended to the parent's children; with null it stays
     * detached.
     */
    public c_XMLElement m_new2(String t_name, c_XMLElement t_parent) {
        this.m_parent = t_parent;
        this.m_name = t_name;
        if (t_parent != null) {
            t_parent.m_children.p_Add(this);
        }
        return this;
    }

    /**
     * If a name matches without regard to case, the existing value is overwritten in place and the
     * old value is returned. Otherwise a new attribute is appended under the lower-cased name and
     * "" is returned, so setting "Width" and then "WIDTH" leaves a single attribute named "width".
     */
    public String p_SetAttribute(String t_name, String t_value) {
        String t_s;
        String s = t_name.toLowerCase();
        int t_i = 0;
        while (t_i < m_attributes.p_Size()) {
            c_XMLAttribute t_att = m_attributes.p_Get(t_i);
            if (t_att.m_name.toLowerCase().compareTo(s) != 0) {
                t_i++;
            } else {
                t_s = t_att.m_value;
                t_att.m_value = t_value;
                return t_s;
            }
        }
        m_attributes.p_Add2(new c_XMLAttribute().m_new(s, t_value));
        return "";
    }

    /**
     * A child already in the list is skipped, so adding it twice does not duplicate it. The
     * child's m_parent is changed, but it is not taken out of an earlier parent's children.
     */
    public void p_AddChild(c_XMLElement t_child) {
        if (!m_children.p_Contains(t_child)) {
            m_children.p_Add(t_child);
            t_child.m_parent = this;
        }
    }

    /**
     * Builds a new list, so callers can change the result without touching m_children; the list is
     * empty when nothing matches.
     */
    public c_ArrayList p_GetChildrenByName(String t_findName) {
        String s = t_findName.toLowerCase();
        c_ArrayList t_rv = new c_ArrayList().m_new();
        c_AbstractEnumerator t_ = m_children.p_ObjectEnumerator();
        while (t_.p_HasNext()) {
            c_XMLElement t_element = t_.p_NextObject();
            if (t_element.m_name.toLowerCase().compareTo(s) == 0) {
                t_rv.p_Add(t_element);
            }
        }
        return t_rv;
    }

    /**
     * The first match wins and its raw text replaces the default.
     */
    public String p_GetAttribute(String t_name, String t_defaultValue) {
        String s = t_name.toLowerCase();
        int t_i = 0;
        while (t_i < m_attributes.p_Size()) {
            c_XMLAttribute t_att = m_attributes.p_Get(t_i);
            if (t_att.m_name.toLowerCase().compareTo(s) == 0) {
                t_defaultValue = t_att.m_value;
                break;
            }
            t_i++;
        }
        return t_defaultValue;
    }

    /**
     * After g_PrepareString, parameters 1 and 2 split on spaces are parsed as floats for the
     * vector; text that is not a number makes Float.parseFloat throw NumberFormatException instead
     * of falling back to the default.
     */
    public c_CVector p_GetAttribute2(String t_name, c_CVector t_defaultValue) {
        String s = t_name.toLowerCase();
        int t_i = 0;
        while (t_i < m_attributes.p_Size()) {
            c_XMLAttribute t_att = m_attributes.p_Get(t_i);
            if (t_att.m_name.toLowerCase().compareTo(s) != 0) {
                t_i++;
            } else {
                String t_Value = bb_std.g_PrepareString(t_att.m_value, " ");
                return new c_CVector().m_new(Float.parseFloat(bb_std.g_GetParam(1, t_Value, " ").trim()), Float.parseFloat(bb_std.g_GetParam(2, t_Value, " ").trim()));
            }
        }
        return t_defaultValue;
    }

    /**
     * The value is trimmed and then parsed, so " 12 " gives 12 but "1.5" makes Integer.parseInt
     * throw NumberFormatException rather than return the default.
     */
    public int p_GetAttribute3(String t_name, int t_defaultValue) {
        String s = t_name.toLowerCase();
        int t_i = 0;
        while (t_i < m_attributes.p_Size()) {
            c_XMLAttribute t_att = m_attributes.p_Get(t_i);
            if (t_att.m_name.toLowerCase().compareTo(s) == 0) {
                t_defaultValue = Integer.parseInt(t_att.m_value.trim());
                break;
            }
            t_i++;
        }
        return t_defaultValue;
    }

    /**
     * Trimmed before parsing, so " 2.5 " gives 2.5; text that cannot be parsed throws instead of
     * returning the default.
     */
    public float p_GetAttribute4(String t_name, float t_defaultValue) {
        String s = t_name.toLowerCase();
        int t_i = 0;
        while (t_i < m_attributes.p_Size()) {
            c_XMLAttribute t_att = m_attributes.p_Get(t_i);
            if (t_att.m_name.toLowerCase().compareTo(s) == 0) {
                t_defaultValue = Float.parseFloat(t_att.m_value.trim());
                break;
            }
            t_i++;
        }
        return t_defaultValue;
    }

    /**
     * Returns the live children list, so changes made through it change this element.
     */
    public c_ArrayList p_Children() {
        return this.m_children;
    }

    public String p_Name() {
        return m_name;
    }

    /**
     * Returns the first child in list order whose name matches without regard to case, or null
     * when none does.
     */
    public c_XMLElement p_GetFirstChildrenByName(String t_findName) {
        String s = t_findName.toLowerCase();
        c_AbstractEnumerator t_ = m_children.p_ObjectEnumerator();
        while (t_.p_HasNext()) {
            c_XMLElement t_element = t_.p_NextObject();
            if (t_element.m_name.toLowerCase().compareTo(s) == 0) {
                return t_element;
            }
        }
        return null;
    }

    /**
     * Parameters 1 to 4 of the prepared value are each parsed as an int and passed in that order
     * to c_CColor.m_new3; any one that is not an integer throws NumberFormatException.
     */
    public c_CColor p_GetAttributeColor(String t_name, c_CColor t_defaultValue) {
        String s = t_name.toLowerCase();
        int t_i = 0;
        while (t_i < m_attributes.p_Size()) {
            c_XMLAttribute t_att = m_attributes.p_Get(t_i);
            if (t_att.m_name.toLowerCase().compareTo(s) != 0) {
                t_i++;
            } else {
                String t_Value = bb_std.g_PrepareString(t_att.m_value, " ");
                return new c_CColor().m_new3(Integer.parseInt(bb_std.g_GetParam(1, t_Value, " ").trim()), Integer.parseInt(bb_std.g_GetParam(2, t_Value, " ").trim()), Integer.parseInt(bb_std.g_GetParam(3, t_Value, " ").trim()), Integer.parseInt(bb_std.g_GetParam(4, t_Value, " ").trim()));
            }
        }
        return t_defaultValue;
    }
}
