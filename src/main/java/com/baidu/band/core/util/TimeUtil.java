/*
 * Splits a time span into calendar months, newest first, as FilterMonth records holding the
 * month's first millisecond, its last second and a yyyy-MM label. getFilterMonths reads the year
 * and month of both ends in the default time zone. It walks years down from the end year and
 * months from 11 to 0, keeping only the months inside the span.
 */
package com.baidu.band.core.util;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimeUtil {


    /**
     * 获取有效时间段之间的月份
     *
     * @param startTime 开始时间
     * @param endTime   结束时间
     * @return List<FilterMonth> 月份集合
     */
    public static List<FilterMonth> getFilterMonths(long startTime, long endTime) {

        List<FilterMonth> filterMonthList = new ArrayList<FilterMonth>();

        Calendar startCal = Calendar.getInstance();
        startCal.setTimeInMillis(startTime);

        // 开始年份
        int startYear = startCal.get(Calendar.YEAR);

        // 开始月份
        int startMonth = startCal.get(Calendar.MONTH);

        Calendar endCal = Calendar.getInstance();
        endCal.setTimeInMillis(endTime);

        // 结束年份
        int endYear = endCal.get(Calendar.YEAR);

        // 结束月份
        int endMonth = endCal.get(Calendar.MONTH);

        // March 2020 to February 2021 yields 2021-02 and 2021-01, then 2020-12 down to 2020-03,
        // twelve records in all. A start in a later month than the end yields an empty list.
        for (int nYear = endYear; nYear >= startYear; nYear--) {
            for (int nMonth = 11; nMonth >= 0; nMonth--) {

                boolean isInTime = false;
                // Within a single year both bounds apply. Across years the start year is cut below
                // startMonth and the end year above endMonth, and the years between are kept
                // whole.
                if (startYear == endYear) {
                    isInTime = (nMonth >= startMonth && nMonth <= endMonth);
                } else {
                    if (nYear == startYear) {
                        isInTime = (nMonth >= startMonth);
                    } else if (nYear == endYear) {
                        isInTime = (nMonth <= endMonth);
                    } else {
                        isInTime = true;
                    }
                }

                if (isInTime) {
                    FilterMonth filterMonth = new FilterMonth();

                    // 月的开始时间
                    endCal.set(nYear, nMonth, 1, 0, 0, 0);
                    endCal.set(Calendar.MILLISECOND, 0);
                    filterMonth.mStartTime = endCal.getTimeInMillis();

                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");

                    // yyyy-MM
                    filterMonth.mMonth = sdf.format(endCal.getTimeInMillis());

                    // 月的结束时间
                    endCal.add(Calendar.MONTH, 1);
                    // This is the next month's start minus one second, for example 2021-02-28
                    // 23:59:59.000, so the month's last 999 ms fall outside mEndTime.
                    endCal.add(Calendar.SECOND, -1);
                    filterMonth.mEndTime = endCal.getTimeInMillis();

                    filterMonthList.add(filterMonth);
                }

            }
        }

        return filterMonthList;

    }

    public static class FilterMonth implements Serializable {

        public long mStartTime;

        public long mEndTime;

        public String mMonth;

        public String mBillId;


        public FilterMonth() {
        }

        public FilterMonth(long startTime, long endTime, String month) {
            mStartTime = startTime;
            mEndTime = endTime;
            mMonth = month;
        }

        @Override
        public String toString() {
            return "FilterMonth{" +
                    "mStartTime=" + mStartTime +
                    ", mEndTime=" + mEndTime +
                    ", mMonth='" + mMonth + '\'' +
                    ", mBillId='" + mBillId + '\'' +
                    '}';
        }

    }
}
