// Stand-in for the statistics SDK's StatService: page and event tracking calls that record
// nothing (there is no statistics backend here).
package com.baidu.mobstat;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;

public final class StatService {

    private StatService() {
    }

    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }

    public static void onResume(Fragment fragment) {
    }

    public static void onPause(Fragment fragment) {
    }

    public static void onEvent(Context context, String eventId, String label, int count) {
    }
}
