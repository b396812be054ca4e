// Stand-in for the sign-in SDK's log helper.
package com.baidu.sapi2.utils;

import android.util.Log;

public final class L {

    private static final String TAG = "sapi2";

    private L() {
    }

    public static void e(Throwable t) {
        Log.e(TAG, String.valueOf(t), t);
    }
}
