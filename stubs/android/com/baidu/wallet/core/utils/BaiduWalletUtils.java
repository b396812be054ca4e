// Stand-in for the wallet SDK's screen transition helpers.
package com.baidu.wallet.core.utils;

import android.app.Activity;
import android.content.Context;

public class BaiduWalletUtils {

    public static void startActivityAnim(Context context) {
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.fade_out);
        }
    }

    public static void overridePendingTransitionNoAnim(Activity activity) {
        activity.overridePendingTransition(0, 0);
    }
}
