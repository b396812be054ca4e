// Stand-in for the wallet SDK's logging.
package com.baidu.wallet.core.utils;

import android.util.Log;

public class LogUtil {

    private static final String TAG = "Wallet";

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void logd(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }
}
