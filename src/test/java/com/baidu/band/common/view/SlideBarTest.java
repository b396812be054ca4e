/*
 * Checks that SlideBar maps a touch's height to an entry of SlideBar.letters and reports changes
 * to its listener. Rows count from the top, with the hash row at index 0 above A, so index 3 is C
 * and index 6 is F. The listener gets touching true while the finger moves over new letters, and
 * false with a letter on lift.
 */
package com.baidu.band.common.view;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Touching the slide bar reports the letter under the finger. */
@RunWith(RobolectricTestRunner.class)
public class SlideBarTest {

    /**
     * The bar is laid out this tall, and touch() divides this height among the letter rows to
     * place the finger.
     */
    private static final int HEIGHT = 270;

    private final List<String> reports = new ArrayList<String>();

    @Test
    public void touchReportsLetterUnderFingerAndLiftEndsTouching() {
        SlideBar bar = slideBar();
        touch(bar, MotionEvent.ACTION_DOWN, 3);
        // A move that stays on the same letter reports nothing.
        touch(bar, MotionEvent.ACTION_MOVE, 3);
        touch(bar, MotionEvent.ACTION_MOVE, 6);
        // Lifting reports false with the letter last touched.
        touch(bar, MotionEvent.ACTION_UP, 6);
        List<String> expected = new ArrayList<String>();
        expected.add("true C");
        expected.add("true F");
        expected.add("false F");
        assertEquals(expected, reports);
    }

    @Test
    public void hashRowIsNeverReportedAndLiftAboveTheLettersGivesA() {
        SlideBar bar = slideBar();
        // Pressing the hash row reports nothing, while lifting there reports false with A.
        touch(bar, MotionEvent.ACTION_DOWN, 0);
        touch(bar, MotionEvent.ACTION_UP, 0);
        List<String> expected = new ArrayList<String>();
        expected.add("false A");
        assertEquals(expected, reports);
    }

    private SlideBar slideBar() {
        SlideBar bar = new SlideBar(RuntimeEnvironment.getApplication());
        // Without a layout the bar has no height, so touch positions would not map to rows.
        bar.layout(0, 0, 30, HEIGHT);
        bar.setOnTouchLetterChangeListenner(new SlideBar.OnTouchLetterChangeListener() {
            @Override
            public void onLetterChanged(boolean touching, String letter) {
                reports.add(touching + " " + letter);
            }
        });
        return bar;
    }

    /** Touches the middle of the row of letter index i. */
    private static void touch(SlideBar bar, int action, int i) {
        // Each row is HEIGHT / letters.length tall, and i + 0.5 rows down is the middle of row i;
        // the float factor keeps the division fractional.
        float y = (i + 0.5f) * HEIGHT / SlideBar.letters.length;
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, 10, y, 0);
        bar.dispatchTouchEvent(event);
        event.recycle();
    }
}
