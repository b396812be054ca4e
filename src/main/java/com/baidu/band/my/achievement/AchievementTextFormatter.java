/*
 * Builds colored SpannableStrings for achievement rows, each a label followed by a value.
 * formatPair is the shared path: the label is painted light gray and the value black, or a gray
 * "-" when there is no value. The purchase and price formatters prepare a value string and hand it
 * to formatPair. The three time formatters use formatPair only for a valid timestamp and otherwise
 * build an all-gray label plus "-" themselves. formatPriceLabel and formatYenLabel paint a leading
 * "¥" part in the title bar color instead.
 */
package com.baidu.band.my.achievement;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.baidu.band.R;
import com.baidu.band.common.util.TimeUtils;

import java.text.DecimalFormat;

public class AchievementTextFormatter {

    /**
     * Every method reads its strings and colors through this context.
     */
    private Context context;

    public AchievementTextFormatter(Context context) {
        this.context = context;
    }

    /**
     * The title span covers [0, title.length()) and the value span the rest; flag 33 is
     * Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge takes neither color.
     */
    public SpannableString formatPair(String title, String content) {
        int presentColorId = R.color.text_black;
        // An empty value or the literal text "null" becomes "-" and is drawn light gray like the
        // title. For example, content "null" renders as title plus a gray "-".
        if (TextUtils.isEmpty(content) || "null".equals(content)) {
            content = "-";
            presentColorId = R.color.text_light_gray;
        }
        SpannableString spannableString = new SpannableString(title + content);
        spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.text_light_gray)), 0,
                title.length(), 33);
        spannableString.setSpan(
                new ForegroundColorSpan(context.getResources().getColor(presentColorId)), title.length(),
                title.length() + content.length(), 33);
        return spannableString;
    }

    /**
     * An empty value is replaced by the localized not-purchased text, so formatPair receives that
     * text instead of an empty string.
     */
    public SpannableString formatPurchase(String content) {
        if (TextUtils.isEmpty(content)) {
            content = context.getResources().getString(R.string.achieve_unpurchase);
        }
        return formatPair(context.getString(R.string.achieve_gpurchase), content);
    }

    public SpannableString formatRegisterTime(String title, String content) {
        String tmpContent = "-";
        try {
            // The value must parse as an int and be positive. Empty, zero, negative or non-numeric
            // content falls through to the fallback below; for example, "0" gives the label plus
            // "-".
            if (!(TextUtils.isEmpty(content) || (Integer.valueOf(content).intValue() <= 0))) {
                tmpContent = TimeUtils.formatTime(Long.valueOf(content).longValue(), "yyyy-MM-dd");
                return formatPair(context.getString(R.string.achieve_register_time), tmpContent);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // This is built directly rather than through formatPair, which would draw the "-" black
        // because it is not empty; here label and "-" share one gray span.
        SpannableString spannableString = new SpannableString(
                context.getString(R.string.achieve_register_time) + tmpContent);
        spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.text_light_gray)), 0,
                spannableString.length(), 33);
        return spannableString;
    }

    /**
     * Same flow as formatRegisterTime, with the promote-time label and a format that adds hours
     * and minutes.
     */
    public SpannableString formatPromoteTime(String title, String content) {
        String tmpContent = "-";
        try {
            if (!(TextUtils.isEmpty(content) || (Integer.valueOf(content).intValue() <= 0))) {
                tmpContent = TimeUtils.formatTime(Long.valueOf(content).longValue(), "yyyy-MM-dd HH:mm");
                return formatPair(context.getString(R.string.achieve_promote_time), tmpContent);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        SpannableString spannableString = new SpannableString(
                context.getString(R.string.achieve_promote_time) + tmpContent);
        spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.text_light_gray)), 0,
                spannableString.length(), 33);
        return spannableString;
    }

    /**
     * Same flow again, with the group-purchase-time label and the hour-and-minute format.
     */
    public SpannableString formatGpurchaseTime(String content) {
        String tmpContent = "-";
        try {
            if (!(TextUtils.isEmpty(content) || (Integer.valueOf(content).intValue() <= 0))) {
                tmpContent = TimeUtils.formatTime(Long.valueOf(content).longValue(), "yyyy-MM-dd HH:mm");
                return formatPair(context.getString(R.string.achieve_gpurchase_time), tmpContent);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        SpannableString spannableString = new SpannableString(
                context.getString(R.string.achieve_gpurchase_time) + tmpContent);
        spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.text_light_gray)), 0,
                spannableString.length(), 33);
        return spannableString;
    }

    public SpannableString formatPriceLabel(String title, String content) {
        SpannableString spannable = new SpannableString(title + content);
        spannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.text_light_gray)), 0,
                title.length(), 33);
        // Two colors apply only when the value starts with "¥" and has "(" after its first
        // character. For example, with title "A:" and content "¥9.90(2)", "(" is at index 5, so
        // characters 2 to 7 get the title bar color and 7 to 10 are black.
        if (TextUtils.isEmpty(content) || !content.startsWith("\u00a5") || content.indexOf("(") <= 0) {
            spannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.text_black)),
                    title.length(), spannable.length(), 33);
        } else {
            spannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.titlebar_background)),
                    title.length(), title.length() + content.indexOf("("), 33);
            spannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.text_black)),
                    title.length() + content.indexOf("("), spannable.length(), 33);
        }
        return spannable;
    }

    /**
     * The !(price > 0) test maps negatives and NaN to 0, so they print as "¥0.00".
     */
    public SpannableString formatPrice(String title, double price) {
        if (!(price > 0.0d)) {
            price = 0.0d;
        }
        // Price is in hundredths of the currency unit, and "#0.00" keeps one integer digit. For
        // example, 1999 becomes "¥19.99" and 50 becomes "¥0.50".
        return formatPair(title, "\u00a5" + new DecimalFormat("#0.00").format(price / 100.0d));
    }

    public SpannableString formatYenLabel(String title, String content) {
        SpannableString spannable = new SpannableString(title + content);
        spannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.text_light_gray)), 0,
                title.length(), 33);
        // Without a leading "¥" the whole value is black.
        if (TextUtils.isEmpty(content) || !content.startsWith("\u00a5")) {
            spannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.text_black)),
                    title.length(), spannable.length(), 33);
        } else {
            // Only the "¥" sign gets the title bar color and the digits stay black. For example,
            // title "A:" with "¥12.00" colors characters 2 to 3 and leaves 3 to 8 black.
            spannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.titlebar_background)),
                    title.length(), title.length() + "\u00a5".length(), 33);
            spannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.text_black)),
                    title.length() + "\u00a5".length(), spannable.length(), 33);
        }
        return spannable;
    }
}
