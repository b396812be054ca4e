// Stand-in for the wallet base library's statistics: events are logged, nothing is sent.
package com.baidu.apollon.statistics;

import android.util.Log;

public class PayStatisticsUtil {

    private static final PayStatisticsUtil sInstance = new PayStatisticsUtil();

    public static PayStatisticsUtil getInstance() {
        return sInstance;
    }

    public static void onEvent(String event) {
        Log.d("PayStatistics", event);
    }

    public static void onEventWithValue(String event, String value) {
        Log.d("PayStatistics", event + "=" + value);
    }
}
