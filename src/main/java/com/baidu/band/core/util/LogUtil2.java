/*
 * Gates android.util.Log behind a static threshold: d, i and e forward only when level is at or
 * below their priority and otherwise return 0, and printException uses the error gate.
 */
package com.baidu.band.core.util;

import android.util.Log;

public final class LogUtil2 {

    /**
     * VERBOSE by default, so every call logs until setDebug(false).
     */
    private static int level = Log.VERBOSE;

    public static void setDebug(boolean isDebug) {
        if (isDebug) {
            level = Log.VERBOSE;
        } else {
            // above every log level, so nothing is logged
            level = 8;
        }
    }

    public static int d(String tag, String msg) {
        return (level <= Log.DEBUG) ? Log.d(tag, msg) : 0;
    }

    public static int i(String tag, String msg) {
        return (level <= Log.INFO) ? Log.i(tag, msg) : 0;
    }

    public static int e(String tag, String msg) {
        return (level <= Log.ERROR) ? Log.e(tag, msg) : 0;
    }


    public static void printException(Throwable e) {
        if (level <= Log.ERROR && e != null) {
            e.printStackTrace();
        }
    }
}
