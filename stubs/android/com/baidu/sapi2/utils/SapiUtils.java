// Stand-in for the sign-in SDK's utility class (only the members the app calls).
package com.baidu.sapi2.utils;

import android.content.Context;

public final class SapiUtils {

    private SapiUtils() {
    }

    /** dp to pixels at the context's display density, rounded. */
    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
