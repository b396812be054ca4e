/*
 * Small time helpers: formatting epoch seconds, converting milliseconds to seconds, and comparing
 * two millisecond instants by calendar day in the default time zone.
 */
package com.baidu.band.common.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeUtils {

    public static String formatTime(long time, String format) {
        SimpleDateFormat sdf =  new SimpleDateFormat(format);
        // time is in seconds and is converted to milliseconds here; the default time zone and
        // locale apply.
        String res = sdf.format(new Date((long)time * 1000));
        return res;
    }

    public static long toSeconds(long timeInMillis) {
        // Truncates, so 1999 ms gives 1.
        long seconds = timeInMillis/1000;
        return seconds;
    }

    public static boolean isSameDay(long time1, long time2) {
        Calendar calDateA = Calendar.getInstance();
        calDateA.setTime(new Date(time1));

        int y1 = calDateA.get(Calendar.YEAR);
        int d1 = calDateA.get(Calendar.DAY_OF_YEAR);

        Calendar calDateB = Calendar.getInstance();
        calDateB.setTime(new Date(time2));

        int y2 = calDateB.get(Calendar.YEAR);
        int d2 = calDateB.get(Calendar.DAY_OF_YEAR);

        if (y1 == y2) {
            if (d1 == d2) {
                return true;
            }
        }
        return false;
    }
}
