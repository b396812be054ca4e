package com.baidu.band.main;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubs.server.StubServer;

/** Waiting for background work, and what the stand-in server and the screens were asked. */
public final class AppTests {

    private AppTests() {}

    /**
     * The main screen's static state as a new process has it; Robolectric keeps statics from test
     * to test.
     */
    public static void freshStart() {
        BaiduBandMainActivity.mCurrentTabIndex = 1;
        BaiduBandMainActivity.isFromMsg = false;
    }

    /**
     * Runs the main looper, with its clock moving on so that layout passes and delayed messages
     * run, until the condition holds; fails after 5 s.
     */
    public static void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met within 5 s");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Lets background work run for this long, then runs what it posted to the main looper. */
    public static void pause(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The last request the server got on this path (without /naserver), or null. */
    public static StubServer.Request last(StubServer server, String path) {
        StubServer.Request found = null;
        for (StubServer.Request r : server.requests()) {
            if (r.path().equals(path)) {
                found = r;
            }
        }
        return found;
    }

    /** The next activity started from this one whose component is the given class, or null. */
    public static Intent started(Activity from, Class<?> type) {
        Intent intent;
        while ((intent = shadowOf(from).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(type.getName())) {
                return intent;
            }
        }
        return null;
    }
}
