/*
 * Parses a whole text file into a c_XMLDocument tree in one forward scan. p_ParseFile first loads
 * the text into m_str and records the name in m_file, because p_Skip searches m_str and p_Fail
 * counts lines in m_str and names m_file. The scan keeps the innermost open element in t_cur and
 * the start offsets of open tags in t_open, pushing and popping the two in step, and every error
 * goes through p_Fail.
 */
package com.valronex.slim;

/**
 * One pass over the file's text: skips the <?...?> prolog and comments, builds nested and
 * self-closing elements with their quoted attributes, and appends the trimmed text between tags to
 * the open element's m_value. An unclosed or mismatched tag is an error naming the file and line.
 */
class c_XMLParser {
    String m_file = "";
    String m_str = "";

    public c_XMLParser m_new() {
        return this;
    }

    public c_XMLDocument p_ParseFile(String t_filename) {
        m_file = t_filename;
        m_str = bb_app.g_LoadString(t_filename);
        String s = m_str;
        int n = s.length();
        c_XMLElement t_root = null;
        c_XMLElement t_cur = null;
        // Offsets of the open tags, innermost last, for the error line.
        java.util.ArrayList<Integer> t_open = new java.util.ArrayList<Integer>();
        int i = 0;
        while (i < n) {
            // Text run: everything up to the next '<', or to the end of input when none is left.
            if (s.charAt(i) != '<') {
                int t_end = s.indexOf('<', i);
                if (t_end < 0) {
                    t_end = n;
                }
                String t_text = s.substring(i, t_end).trim();
                // Text outside the root element is ignored.
                if (t_cur != null && t_text.length() > 0) {
                    // Text split by child elements is joined without a separator: <a>x<b/>y</a>
                    // gives a the value xy.
                    t_cur.m_value += bb_xml.g_UnescapeXMLString(t_text);
                }
                i = t_end;
            } else if (s.startsWith("<!--", i)) {
                i = p_Skip(i, "-->", "unclosed comment");
            } else if (s.startsWith("<?", i)) {
                i = p_Skip(i, "?>", "unclosed <?");
            } else if (s.startsWith("</", i)) {
                int t_end = p_Skip(i, ">", "unclosed tag");
                // p_Skip returned the offset just past '>', so the name lies between '</' and that
                // '>'. For </a > at offset 0, t_end is 5 and the trimmed name is a.
                String t_name = s.substring(i + 2, t_end - 1).trim();
                if (t_cur == null) {
                    p_Fail(i, "</" + t_name + "> closes no element");
                } else if (t_name.compareTo(t_cur.m_name) != 0) {
                    p_Fail(i, "</" + t_name + "> does not match <" + t_cur.m_name + ">");
                }
                t_open.remove(t_open.size() - 1);
                t_cur = t_cur.m_parent;
                i = t_end;
            } else {
                int t_start = i;
                i++;
                // The name ends at whitespace, '/' or '>', so <br/> yields br and <a x='1'> yields
                // a.
                while (i < n && " \t\r\n/>".indexOf(s.charAt(i)) < 0) {
                    i++;
                }
                String t_name = s.substring(t_start + 1, i);
                if (t_name.length() == 0) {
                    p_Fail(t_start, "missing element name");
                }
                c_XMLElement t_el = new c_XMLElement().m_new2(t_name, null);
                boolean t_closed = false;
                while (true) {
                    while (i < n && Character.isWhitespace(s.charAt(i))) {
                        i++;
                    }
                    if (i >= n) {
                        p_Fail(t_start, "unclosed tag <" + t_name);
                    }
                    if (s.charAt(i) == '>') {
                        i++;
                        break;
                    }
                    if (s.startsWith("/>", i)) {
                        i += 2;
                        t_closed = true;
                        break;
                    }
                    int t_a = i;
                    // Attribute names stop at whitespace, '=', '/' or '>'; a name with no '='
                    // after it, as in <a b>, fails below.
                    while (i < n && " \t\r\n=/>".indexOf(s.charAt(i)) < 0) {
                        i++;
                    }
                    String t_aname = s.substring(t_a, i);
                    while (i < n && Character.isWhitespace(s.charAt(i))) {
                        i++;
                    }
                    if (t_aname.length() == 0 || i >= n || s.charAt(i) != '=') {
                        p_Fail(t_a, "bad attribute in <" + t_name + ">");
                    }
                    i++;
                    while (i < n && Character.isWhitespace(s.charAt(i))) {
                        i++;
                    }
                    // At end of input t_q becomes a space, which leads to the unquoted-value
                    // error.
                    char t_q = i < n ? s.charAt(i) : ' ';
                    if (t_q != '"' && t_q != '\'') {
                        p_Fail(t_a, "unquoted value of " + t_aname + " in <" + t_name + ">");
                    }
                    // The value runs to the next quote of the same kind, so the other kind may
                    // appear inside: "it's" is read whole.
                    int t_qend = s.indexOf(t_q, i + 1);
                    if (t_qend < 0) {
                        p_Fail(i, "unclosed value of " + t_aname + " in <" + t_name + ">");
                    }
                    t_el.p_SetAttribute(t_aname, bb_xml.g_UnescapeXMLString(s.substring(i + 1, t_qend)));
                    i = t_qend + 1;
                }
                // A finished start tag joins the open element, or becomes the root if there is
                // none yet, or otherwise fails as a second top-level element.
                if (t_cur != null) {
                    t_cur.p_AddChild(t_el);
                } else if (t_root == null) {
                    t_root = t_el;
                } else {
                    p_Fail(t_start, "second root element <" + t_name + ">");
                }
                // Only tags without '/>' are pushed, so a self-closing root leaves t_cur null and
                // any later element counts as a second root.
                if (!t_closed) {
                    t_cur = t_el;
                    t_open.add(t_start);
                }
            }
        }
        if (t_cur != null) {
            // The error points at the start of the innermost unclosed tag, which is the last
            // offset pushed.
            p_Fail(t_open.get(t_open.size() - 1), "<" + t_cur.m_name + "> is not closed");
        }
        if (t_root == null) {
            // Empty input, or input holding only text, comments and prologs, has no root.
            p_Fail(n, "no root element");
        }
        return new c_XMLDocument().m_new2(t_root);
    }

    /**
     * Returns the offset just past the next t_end at or after t_pos.
     */
    public int p_Skip(int t_pos, String t_end, String t_msg) {
        int t_i = m_str.indexOf(t_end, t_pos);
        if (t_i < 0) {
            p_Fail(t_pos, t_msg);
        }
        // For <!-- x --> at offset 0, indexOf finds --> at 7 and the scan resumes at 10.
        return t_i + t_end.length();
    }

    /**
     * Ends in an error naming the file and the line of offset t_pos.
     */
    public void p_Fail(int t_pos, String t_msg) {
        int t_line = 1;
        for (int t_i = 0; t_i < t_pos; t_i++) {
            if (m_str.charAt(t_i) == '\n') {
                t_line++;
            }
        }
        bb_std_lang.error(m_file + ", line " + t_line + ": " + t_msg);
    }
}
