package com.valronex.slim;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import java.time.Duration;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Starts MonkeyGame and plays it as a player does: frames run by idling the main looper. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameCase {
    ActivityController<MonkeyGame> controller;
    MonkeyGame game;

    /** Starts the game and runs its first seconds: loading, then the first screen. */
    void start() {
        // setup() drives the activity through create, start and resume; 3000 ms covers the loading
        // screen.
        controller = Robolectric.buildActivity(MonkeyGame.class).setup();
        game = controller.get();
        idle(3000);
    }

    /** Ends the game and starts it anew; the saved state stays. */
    void restart() {
        controller.pause().stop().destroy();
        start();
    }

    void idle(int ms) {
        // The main looper is paused: frames and timers run only while this advances the clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Touches at the first point (640x480 game coordinates), drags to the second and lets go. */
    void swipe(float x1, float y1, float x2, float y2) {
        // Scales 640x480 game units to view pixels; a 1280x960 view doubles them.
        float sx = game.view.getWidth() / 640f, sy = game.view.getHeight() / 480f;
        long down = SystemClock.uptimeMillis();
        // Seven events 50 ms apart: DOWN at the start, five MOVEs, and UP at the end point, since
        // k stays at 1.
        for (int i = 0; i <= 6; i++) {
            float k = Math.min(i, 5) / 5f;
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 6 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            game.view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action,
                    (x1 + (x2 - x1) * k) * sx, (y1 + (y2 - y1) * k) * sy, 0));
            idle(50);
        }
    }

    void tap(float x, float y) {
        swipe(x, y, x, y);
        idle(1500);
    }

    /** Taps the middle of the window's button or checkbox with this event id. */
    void tap(String window, int id) {
        c_CWidget w = widget(window, id);
        tap(w.m__x + w.m__width / 2f, w.m__y + w.m__height / 2f);
    }

    /** Presses an Android key; MonkeyGame turns it into the game's key code. */
    void key(int androidKey) {
        // Sends both halves of a press; the 1500 ms lets a slide or a screen change finish.
        game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, androidKey));
        game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, androidKey));
        idle(1500);
    }

    c_CWindow window(String id) {
        c_Enumerator2 e = c_CWidgetManager.m_WidgetsList.p_ObjectEnumerator();
        while (e.p_HasNext()) {
            c_CWidget w = e.p_NextObject();
            // Returns the first window with the id; null when none, so shows() is false for closed
            // windows.
            if (w instanceof c_CWindow && ((c_CWindow) w).m_id.equals(id)) return (c_CWindow) w;
        }
        return null;
    }

    boolean shows(String id) {
        c_CWindow w = window(id);
        return w != null && w.m_Visible != 0;
    }

    c_CWidget widget(String window, int id) {
        c_Enumerator2 e = window(window).m_Widgets.p_ObjectEnumerator();
        while (e.p_HasNext()) {
            c_CWidget w = e.p_NextObject();
            if (w instanceof c_CButtonWidget && ((c_CButtonWidget) w).m_ID == id) return w;
            if (w instanceof c_CCheckbox && ((c_CCheckbox) w).m_id == id) return w;
        }
        throw new AssertionError(window + " has no " + id);
    }

    c_CGamefield field() {
        return bb_AppClass.g_gameField;
    }

    c_CPlayer player() {
        return field().m_player;
    }
}
