// Stand-in for the wallet SDK's account completion ("normalize") flow. The account pages are not
// part of this app: the message is shown and the callback hears that nothing was completed.
package com.baidu.wallet.core.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.baidu.apollon.utils.GlobalUtils;

import java.util.HashMap;
import java.util.Map;

public class PassUtil {

    /** Action reported when the account was completed. */
    public static final int ACTION_DONE = 1;
    /** Action reported when it was not. */
    public static final int ACTION_CANCEL = 0;

    private static boolean sPending;

    /** A screen that may start the flow is created: no flow of an earlier screen is pending. */
    public static void onCreate() {
        sPending = false;
    }

    public static void passNormalized(final Context context, String msg, int style, final PassNormalize normalize) {
        if (sPending) {
            return;
        }
        sPending = true;
        if (!TextUtils.isEmpty(msg)) {
            GlobalUtils.toast(context, msg);
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                sPending = false;
                if (normalize != null) {
                    normalize.onNormalize(context, ACTION_CANCEL, new HashMap<String, String>());
                }
            }
        });
    }

    public static class PassNormalize {

        /** True when the account was completed. */
        public boolean onNormalize(Context context, int action, Map<String, String> bizExtra) {
            return action == ACTION_DONE;
        }
    }
}
