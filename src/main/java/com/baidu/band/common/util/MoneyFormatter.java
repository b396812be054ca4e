/*
 * Turns amounts stored in cents into yuan text and styled spans. formatMoney adds thousands
 * separators to a Long, and formatYuan divides a numeric string by 100 and shows two decimals. The
 * span builders prefix the unit character, size it with the dollar_unit_size dimension and color
 * the whole text. The yuanSpan methods format the amount first, then build the span.
 */
package com.baidu.band.common.util;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import com.baidu.band.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class MoneyFormatter {
    public MoneyFormatter() {}

    /** @param money 以分为单位的金额
     * @return 带千分位的元金额
     * @throws Exception 金额格式有误时*/
    public static String formatMoney(Long money) throws Exception {
        if (!money.toString().matches("\\-?[0-9]+")) throw new Exception("金额格式有误");
        String s = money.toString();
        int negFlag = 0;
        // The sign is removed so the digit-count cases below see only digits, and it is put back
        // at the end, e.g. -7 gives -0.07.
        if (s.charAt(0) == '-') { s = s.substring(1); negFlag = 1; }
        StringBuffer sBuffer = new StringBuffer();
        // Under 100 cents the yuan part is zero: 5 gives 0.05 and 42 gives 0.42.
        if (s.length() == 1) { sBuffer.append("0.0").append(s); }
        else if (s.length() == 2) sBuffer.append("0.").append(s);
        else { String t1 = s.substring(0, s.length() - 2);
            // Digits of the yuan part are appended right to left with a comma before every fourth
            // one, then reversed; for 123456, t1 is 1234, the buffer holds 432,1, reverses to
            // 1,234, and .56 is appended.
            for (int i=1; i<=t1.length(); i++) {
                if ((i - 1) % 3 == 0) { if (i != 1) sBuffer.append(","); }
                sBuffer.append(t1.substring(t1.length() - i, t1.length() - i + 1));
            } sBuffer.reverse().append(".").append(s.substring(s.length() - 2));
        }
        if (negFlag == 1) return "-" + sBuffer.toString();
        else return sBuffer.toString();
    }

    public static String formatYuan(String cents) {
        String betfString = "0.00";
        try {
            DecimalFormat format = new DecimalFormat("0.00");
            // Null, empty and "0" skip the division and return "0.00".
            if (!TextUtils.isEmpty(cents) && !TextUtils.equals(cents, "0")) {
                // Dividing by 100 is exact, so the two-decimal pattern loses nothing: "150" gives
                // 1.50 and "-7" gives -0.07. Text such as "1.5", or a value beyond the long range,
                // makes Long.valueOf throw; that is caught below and gives "0.00".
                return format.format(BigDecimal.valueOf(Long.valueOf(cents)).divide(new BigDecimal(100))).toString();
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        return betfString;
    }
    /**
     * 元
     * 
     * @return formated money string and make the 元 style
     */
    public static SpannableStringBuilder yuanSpan(Context context, String money) {
        String betfString = "0.00";
        try {
            betfString = formatYuan(money);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        return buildYuanSpan(context, betfString);
    }
    /**
     * 元
     * @param textSize 金额文字大小
     */
    public static SpannableStringBuilder yuanSpanWithSize(Context context,
                                                          String money, int textSize) {
        String betfString = "0.00";
        try {
            betfString = formatYuan(money);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        return buildYuanSpanWithSize(context, betfString,
                textSize);
    }

    /**
     * 元
     * @param textSize 金额文字大小
     * @param textColor 文字颜色资源id
     */
    public static SpannableStringBuilder yuanSpanWithSizeAndColor(Context context,
                                                                  String money, int textSize, int textColor) {
        String betfString = "0";
        try {
            // formatYuan catches its own errors and returns "0.00" for bad input, so the "0"
            // default is always replaced.
            betfString = formatYuan(money);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        return buildYuanSpanWithSizeAndColor(context, betfString,
                textSize,textColor);
    }
	
    public static SpannableStringBuilder buildYuanSpan(Context context, String money) {
        String unit = "\uffe5";

        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(unit);
        ssb.append(String.valueOf(money));
        // The color covers both the unit and the amount; only the unit character gets the
        // dimension-based size.
        ssb.setSpan(new ForegroundColorSpan(context.getResources().getColor(
                R.color.red)), 0, ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new AbsoluteSizeSpan(context.getResources().getDimensionPixelSize(R.dimen.dollar_unit_size)), 0, unit.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ssb;
    }
    
    public static SpannableStringBuilder buildYuanSpanWithSize(Context context, String money, int textSize) {
        String unit = "\uffe5";

        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(unit);
        ssb.append(String.valueOf(money));
        ssb.setSpan(new ForegroundColorSpan(context.getResources().getColor(
                R.color.red)), 0, ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new AbsoluteSizeSpan(context.getResources().getDimensionPixelSize(R.dimen.dollar_unit_size)), 0, unit.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The one-argument AbsoluteSizeSpan takes pixels, so textSize is a pixel size, applied to
        // the amount only.
        ssb.setSpan(new AbsoluteSizeSpan(textSize), unit.length(), ssb.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ssb;
    }

    public static SpannableStringBuilder buildYuanSpanWithSizeAndColor(Context context, String money, int textSize, int textColor) {
        String unit = "\uffe5";
        
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(unit);
        ssb.append(String.valueOf(money));
        // textColor is a color resource id, resolved through the resources.
        ssb.setSpan(new ForegroundColorSpan(context.getResources().getColor(textColor)), 0, ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new AbsoluteSizeSpan(context.getResources().getDimensionPixelSize(R.dimen.dollar_unit_size)), 0, unit.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new AbsoluteSizeSpan(textSize), unit.length(), ssb.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ssb;
    }
}
