/*
 * Checks the game's own logic: saved-state round trips and short states, the XML parser, list
 * walks with removals, the string and word-wrap helpers, resource lookup, emitter and particle
 * updates, and widget hit testing. Several tests first call start() or idle() from GameCase, while
 * the XML and list tests install a bare BBGame as bb_app.g__game. Much of the checked state is
 * static, so a test resets the statics it depends on before it acts, and it puts back the font it
 * replaces.
 */
package com.valronex.slim;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class RulesTest extends GameCase {
    /**
     * What the BBGame installed in xmlParser returns from LoadString for any path, so each parse
     * reads whatever text was last assigned here.
     */
    String xml;

    /** The state the game writes comes back unchanged; a short state reads -1 ints, throws on bytes. */
    @Test
    public void savedStateRoundTripAndShortState() {
        start();
        c_CUserOptions.m_SaveUserList();
        String def = bb_app.g_LoadState();
        StringBuilder b = new StringBuilder("\0\0\0\1\0\0\0\4User\1\1\1\1\2\0\0\0\1\0\0\0\1");
        // The loop runs for i = 0 through 180, appending 181 zero characters, so the expected
        // default state must match the saved layout character for character.
        for (int i = 0; i <= 180; i++) b.append('\0');
        assertEquals(b.append("\2\0\0\0\0\0\0\0\n").toString(), def);
        StringBuilder all = new StringBuilder();
        // Every char value from 0 to 255 goes through SaveState and LoadState unchanged.
        for (int c = 0; c < 256; c++) all.append((char) c);
        bb_app.g_SaveState(all.toString());
        assertEquals(all.toString(), bb_app.g_LoadState());
        c_CUserOptions.m_CurrentUser.m_name = all.toString();
        c_CUserOptions.m_CurrentUser.m_GameData.p_SetLevelStar(5, 36, 3);
        // A negative hint count checks that the sign survives the saved int.
        c_CGameInterface.m_HintsCount = -2;
        c_CUserOptions.m_SaveUserList();
        String full = bb_app.g_LoadState();
        reload(full);
        assertEquals(all.toString(), c_CUserOptions.m_CurrentUser.m_name);
        // Loading must point both the class field and bb_UserOptions.g_currentUser at the same
        // user object.
        assertSame(c_CUserOptions.m_CurrentUser, bb_UserOptions.g_currentUser);
        assertEquals(3, c_CUserOptions.m_CurrentUser.m_GameData.p_GetLevelStar(5, 36));
        assertEquals(-2, c_CGameInterface.m_HintsCount);
        // With the last two characters cut off, the hint count is expected to read -1.
        reload(full.substring(0, full.length() - 2));
        assertEquals(-1, c_CGameInterface.m_HintsCount);
        // Two characters are too short to restore anything, so the list that reload cleared is
        // expected to stay null.
        reload(full.substring(0, 2));
        assertNull(c_CUserOptions.m_UserList);
        // A cut after 300 characters ends inside the user data and is expected to throw rather
        // than read -1.
        assertThrows(StringIndexOutOfBoundsException.class, () -> reload(full.substring(0, 300)));
    }

    /**
     * The three user statics are nulled after saving and before loading, so the checks only pass
     * on objects rebuilt from the state string.
     */
    void reload(String state) {
        bb_app.g_SaveState(state);
        c_CUserOptions.m_UserList = null;
        c_CUserOptions.m_CurrentUser = null;
        bb_UserOptions.g_currentUser = null;
        c_CUserOptions.m_LoadUserList();
    }

    /** Malformed XML errors with file and line; a well-formed sample gives the right tree. */
    @Test
    public void xmlParser() {
        // Paths are ignored, so "bad.xml" and "ok.xml" only show up in the error messages.
        bb_app.g__game = new BBGame(null) {
            public String LoadString(String path) {
                return xml;
            }
        };
        xml = "<a>\n<b>\n</a>";
        assertEquals("bad.xml, line 3: </a> does not match <b>", parseError());
        xml = "<a>\n\n<b/>";
        assertTrue(parseError().startsWith("bad.xml, line 1:"));
        xml = "<a>\n <b x='1'";
        assertTrue(parseError().startsWith("bad.xml, line 2:"));
        // The prolog and a comment holding tag-like text are skipped. "&amp;lt;" is decoded only
        // once, giving "&lt;".
        xml = "<?xml version=\"1.0\"?>\n<!-- <x> -->\n<Root a=\"1\" B='x &amp; y' c=\"&amp;lt;\">\n"
                + " <item id=\"one\"/>\n <Item id='two'>text &lt;3</Item>\n</Root>\n";
        c_XMLElement root = new c_XMLParser().m_new().p_ParseFile("ok.xml").p_Root();
        assertEquals("Root", root.p_Name());
        // Attribute lookup ignores case: "A" finds a and "b" finds B.
        assertEquals("1", root.p_GetAttribute("A", ""));
        assertEquals("x & y", root.p_GetAttribute("b", ""));
        assertEquals("&lt;", root.p_GetAttribute("c", ""));
        // Name lookup also ignores case, so "item" matches both <item> and <Item>. The count of 2
        // shows that whitespace between tags makes no child.
        c_ArrayList items = root.p_GetChildrenByName("item");
        assertEquals(2, root.p_Children().p_Size());
        assertEquals(2, items.p_Size());
        assertEquals("one", items.p_Get(0).p_GetAttribute("id", ""));
        assertEquals("two", items.p_Get(1).p_GetAttribute("id", ""));
        assertEquals("text <3", items.p_Get(1).m_value);
        assertSame(root, items.p_Get(1).m_parent);
    }

    String parseError() {
        try {
            new c_XMLParser().m_new().p_ParseFile("bad.xml");
        } catch (RuntimeException e) {
            return e.getMessage();
        }
        // A parse that succeeds is a test failure that names the input.
        throw new AssertionError("parsed " + xml);
    }

    /** Removing the current item and its neighbour during a walk goes on with the rest. */
    @Test
    public void listRemovalDuringWalk() {
        bb_app.g__game = new BBGame(null);
        c_List5 emitters = new c_List5().m_new();
        c_CEmitter[] e = new c_CEmitter[5];
        for (int i = 0; i < 5; i++) emitters.p_AddLast6(e[i] = new c_CEmitter());
        List<Object> seen = new ArrayList<>();
        c_Enumerator4 t = emitters.p_ObjectEnumerator();
        // Removing the current item e[1] and its successor e[2] mid-walk must not end the walk or
        // show e[2]; it goes on with e[3] and e[4].
        while (t.p_HasNext()) {
            c_CEmitter x = t.p_NextObject();
            seen.add(x);
            if (x == e[1]) {
                emitters.p_Remove3(x);
                emitters.p_Remove3(e[2]);
            }
        }
        assertEquals(List.of(e[0], e[1], e[3], e[4]), seen);
        seen.clear();
        t = emitters.p_ObjectEnumerator();
        while (t.p_HasNext()) seen.add(t.p_NextObject());
        assertEquals(List.of(e[0], e[3], e[4]), seen);
        c_List3 widgets = new c_List3().m_new();
        c_CWidget[] w = new c_CWidget[4];
        for (int i = 0; i < 4; i++) widgets.p_AddLast4(w[i] = new c_CWidget().m_new());
        seen.clear();
        c_Enumerator2 u = widgets.p_ObjectEnumerator();
        // Here the successor w[3] goes first and then the current w[2], so the walk stops after
        // w[2].
        while (u.p_HasNext()) {
            c_CWidget x = u.p_NextObject();
            seen.add(x);
            if (x == w[2]) {
                widgets.p_Remove2(w[3]);
                widgets.p_Remove2(x);
            }
        }
        assertEquals(List.of(w[0], w[1], w[2]), seen);
        // First on an empty c_List2 gives "" instead of throwing.
        assertEquals("", new c_List2().m_new().p_First());
    }

    /** PrepareString, GetParam (wrapping past the end), slice/Mid and word wrap on a fixed-width font. */
    @Test
    public void stringHelpersAndWordWrap() {
        assertEquals("1 2 3", bb_std.g_PrepareString("  1   2  3 ", " "));
        // GetParam counts from 1 and wraps past the end: index 4 of three items gives the 1st item
        // and 5 gives the 2nd. Index 0 throws.
        assertEquals("b", bb_std.g_GetParam(2, "a,b,c", ","));
        assertEquals("c", bb_std.g_GetParam(3, "a,b,c", ","));
        assertEquals("a", bb_std.g_GetParam(4, "a,b,c", ","));
        assertEquals("b", bb_std.g_GetParam(5, "a,b,c", ","));
        assertThrows(RuntimeException.class, () -> bb_std.g_GetParam(0, "a", ","));
        assertEquals(2, bb_std.g_CountParam("500;1 2 X", ";"));
        // Negative slice bounds count from the end and are clamped to the string. An end before
        // the start gives "".
        assertEquals("llo", bb_std_lang.slice("hello", -3));
        assertEquals("ell", bb_std_lang.slice("hello", 1, -1));
        assertEquals("he", bb_std_lang.slice("hello", -10, 2));
        assertEquals("lo", bb_std_lang.slice("hello", 3, 99));
        assertEquals("", bb_std_lang.slice("hello", 4, 2));
        // Mid counts from 1, so a start of 0 loses one of the two characters. A length of -1 takes
        // the rest of the string.
        assertEquals("ell", bb_std.g_Mid("hello", 2, 3));
        assertEquals("h", bb_std.g_Mid("hello", 0, 2));
        assertEquals("lo", bb_std.g_Mid("hello", 4, -1));
        List<String> lines = new ArrayList<>();
        bb_FontClass.g_SetImageFont(new c_BitmapFont() {
            public int p_GetTxtWidth(String s) {
                return 10 * s.length();
            }
            public int p_GetFontHeight() {
                return 20;
            }
            public int p_DrawText(String s, float x, float y) {
                lines.add(s + "@" + (int) x + "," + (int) y);
                return 0;
            }
        });
        // "aaa bbb" is 70 px, wider than 55, so each word gets its own line. The three lines
        // return 3 × 20 = 60.
        assertEquals(60, bb_std.g_WriteWordWrapped(0, 0, "aaa bbb ccc", 55, 0, 1));
        bb_std.g_WriteWordWrapped(0, 100, "aaa bbb ccc", 200, 0, 1);
        // "\\n" is a literal backslash and n, which breaks the line. With alignment 1 each line is
        // centred in 200 px starting at x = 100: "aa" at 100 + (200 − 20) / 2 = 190 and "bbbb" at
        // 180, one line height lower at y = 25.
        bb_std.g_WriteWordWrapped(100, 5, "aa\\nbbbb", 200, 1, 1);
        // The font is reset so that later tests don't draw with this recording font.
        bb_FontClass.g_SetImageFont(null);
        assertEquals(List.of("aaa@0,0", "bbb@0,20", "ccc@0,40", "aaa bbb ccc@0,100", "aa@190,5", "bbbb@180,25"), lines);
    }

    /** A missing resource name errors, "" and errOff=1 give null; names are case-insensitive. */
    @Test
    public void missingResources() {
        start();
        assertSame(bb_ResHelper.g_IMAGE_OBJECT_STAR, c_CResManager.m_GetImage("Image_Object_Star", 0));
        assertNotNull(c_CResManager.m_GetSound("sound_wall"));
        assertNotNull(c_CResManager.m_GetEffect("effect_star"));
        // The message shows the name lower-cased, which is how the lookup ignores case.
        assertEquals("Not found no_such", assertThrows(RuntimeException.class,
                () -> c_CResManager.m_GetImage("NO_SUCH", 0)).getMessage());
        assertThrows(RuntimeException.class, () -> c_CResManager.m_GetSound("SOUND_NONE"));
        assertThrows(RuntimeException.class, () -> c_CResManager.m_GetEffect("EFFECT_NONE"));
        assertNull(c_CResManager.m_GetImage("", 0));
        assertNull(c_CResManager.m_GetSound(""));
        assertNull(c_CResManager.m_GetEffect(""));
        assertNull(c_CResManager.m_GetImage("NO_SUCH", 1));
        // A name known only as an image gives null from GetSound, while an unknown sound name
        // throws.
        assertNull(c_CResManager.m_GetSound("IMAGE_OBJECT_STAR"));
    }

    /** Over 1000 particles a second end the update, a random direction takes both ways, scale reaches its end at death. */
    @Test
    public void emitterRateDirectionAndParticleScale() throws InterruptedException {
        start();
        c_CEffect fx = c_CEffect.m_Load("effects/star.xml");
        fx.m_GenSpeed = 2000;
        fx.m_TimeOut = 0;
        fx.m_AnimDir = 1;
        c_CEmitter e = new c_CEmitter().m_new(0, 0, fx, 0);
        c_CParticle p = new c_CParticle().m_new();
        p.m_StartScale = 1;
        p.m_EndScale = 0.2f;
        p.m_Lifetime = 1000;
        idle(10);
        e.p_Update(1);
        idle(490);
        // The update runs on a daemon thread with a 10 s join, so an update that never ends fails
        // the test instead of hanging it.
        Thread t = new Thread(() -> e.p_Update(1));
        t.setDaemon(true);
        t.start();
        t.join(10000);
        assertFalse("the emitter's update never ends", t.isAlive());
        int forward = 0, count = 0;
        c_Enumerator6 ps = e.m_Particles.p_ObjectEnumerator();
        // The sum of directions lies strictly between 0 and the count only when the particles
        // don't all share one direction.
        for (; ps.p_HasNext(); count++) forward += ps.p_NextObject().m_AnimDir;
        assertTrue(forward + " of " + count, forward > 0 && forward < count);
        p.p_Update(1);
        // 0.6 = 1 + (0.2 − 1) × 0.5, the scale halfway through the 1000 ms lifetime, which matches
        // the 10 + 490 ms idled since the particle was made.
        assertEquals(0.6f, p.m_scale, 0.001f);
    }

    /** WidgetAt picks the smallest live widget inside strict edges, after the top modal one. */
    @Test
    public void widgetManagerModalAndHitTest() {
        // The manager's list and top modal widget are static, so they are reset before this test
        // builds its own.
        c_CWidgetManager.m_WidgetsList = new c_List3().m_new();
        c_CWidgetManager.m_TopModalWidget = null;
        c_CWidget big = add(0, 0, 640, 480, 0), small = add(100, 100, 50, 50, 0);
        add(110, 110, 10, 10, 0).m_Enable = 0;
        add(105, 105, 20, 20, 0).m_MouseSensetive = 0;
        assertSame(small, c_CWidgetManager.m_WidgetAt(115, 115));
        // Edges are strict: x = 100 is on small's left edge, so the hit falls to big. The same
        // holds for y = 150 on small's bottom edge and for x = 0 on big's edge.
        assertSame(big, c_CWidgetManager.m_WidgetAt(100, 115));
        assertSame(big, c_CWidgetManager.m_WidgetAt(115, 150));
        assertNull(c_CWidgetManager.m_WidgetAt(0, 10));
        c_CWidget m1 = add(200, 200, 100, 100, 1), m2 = add(400, 0, 100, 100, 1);
        c_CWidget after = add(210, 210, 20, 20, 0), m3 = add(0, 300, 100, 100, 1);
        assertSame(m3, c_CWidgetManager.m_TopModalWidget);
        // While m3 is the top modal widget, a point inside the earlier modal m1 hits nothing.
        assertNull(c_CWidgetManager.m_WidgetAt(250, 250));
        assertSame(m3, c_CWidgetManager.m_WidgetAt(50, 350));
        c_CWidgetManager.m_RemoveWidget(m3);
        assertSame(m2, c_CWidgetManager.m_TopModalWidget);
        // After m3 goes, m2 is top. The widget added after m2 is still hit, but m1, added before
        // m2, is not.
        assertSame(after, c_CWidgetManager.m_WidgetAt(220, 220));
        assertNull(c_CWidgetManager.m_WidgetAt(250, 250));
        c_CWidgetManager.m_RemoveWidget(m1);
        // Removing a modal widget that isn't the top one leaves the top one unchanged.
        assertSame(m2, c_CWidgetManager.m_TopModalWidget);
        c_CWidgetManager.m_RemoveWidget(m2);
        assertNull(c_CWidgetManager.m_TopModalWidget);
        assertSame(small, c_CWidgetManager.m_WidgetAt(115, 115));
    }

    c_CWidget add(int x, int y, int w, int h, int modal) {
        c_CWidget r = new c_CWidget().m_new();
        r.p_Resize(x, y, w, h);
        // m_Modal is set before m_AddWidget, because the test expects a modal widget to be the top
        // modal as soon as it is added.
        r.m_Modal = modal;
        c_CWidgetManager.m_AddWidget(r);
        return r;
    }
}
