package com.baidu.band.main;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

/** Waiting for background work of the launcher-area tests. */
public final class AppTests {

    private AppTests() {}

    /** Lets background work run for this long, then runs what it posted to the main looper. */
    public static void pause(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
