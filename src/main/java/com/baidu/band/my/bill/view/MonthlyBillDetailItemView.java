/*
 * Renders one bill as label-value lines. Each line is a SpannableString whose label part is light
 * gray and whose value part is black or a status color. bindItem, the ItemBinder entry point,
 * reads the bill's fields and passes each one through the build helpers, all of which end in
 * buildColoredSpan. The layout is inflated once in the constructor and the eight text views are
 * cached, so binding the view again only replaces their text.
 */
package com.baidu.band.my.bill.view;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.band.R;
import com.baidu.band.common.view.adapter.ItemBinder;
import com.baidu.band.core.util2.AppContext;
import com.baidu.band.my.bill.model.BillList;

/**
 * Class: 月度明细 Item View
 */
public class MonthlyBillDetailItemView extends LinearLayout implements ItemBinder<BillList.Bill> {

    private TextView customerNameView;
    private TextView mobileView;
    private TextView statusView;
    private TextView commissionView;

    private TextView promoteTimeView;
    private TextView purchaseTimeView;
    private TextView consumeTimeView;
    private TextView consumeMoneyView;


    public MonthlyBillDetailItemView(Context context) {
        super(context);

        // inflate must attach the layout before initViews looks up the children; with the two
        // calls swapped, every field would be null.
        inflate(context, R.layout.monthly_bill_detail_list_view_item, this);

        initViews();
    }


    private void initViews() {
        customerNameView = (TextView) findViewById(R.id.bill_customer_name_tv);
        mobileView = (TextView) findViewById(R.id.bill_customer_mobile_tv);
        promoteTimeView = (TextView) findViewById(R.id.bill_promote_tv);
        purchaseTimeView = (TextView) findViewById(R.id.bill_purchase_tv);
        consumeTimeView = (TextView) findViewById(R.id.bill_consume_tv);
        consumeMoneyView = (TextView) findViewById(R.id.bill_consume_money_tv);
        statusView = (TextView) findViewById(R.id.bill_status_tv);
        commissionView = (TextView) findViewById(R.id.bill_commission_tv);
    }


    @Override
    public void bindItem(BillList.Bill item, ViewGroup parent) {
        customerNameView.setText(buildLabelValueSpan(getResString(R.string.achieve_customer), item.getUser()));

        // Mobiles shorter than 11 characters show a dash. Any longer value takes the masking
        // branch, but maskMobile returns an empty string for anything other than exactly 11
        // characters, so the value part is blank for those.
        if (item.getMobile().length() < 11) {
            mobileView.setText(buildLabelValueSpan("手机：", "-"));
        } else {
            mobileView.setText(buildMaskedLabelSpan("手机：", item.getMobile()));
        }
        // A null or empty commission is shown as 0.00, so the line reads ￥0.00 rather than a bare
        // currency sign.
        String commission = TextUtils.isEmpty(item.getCommission()) ? "0.00" : item.getCommission();

        promoteTimeView.setText(buildLabelSpan(getResString(R.string.achieve_promote_time), item.getPromoteTime()));
        purchaseTimeView.setText(buildLabelSpan(getResString(R.string.achieve_gpurchase_time), item.getPayTime()));
        consumeTimeView.setText(buildLabelSpan(getResString(R.string.achieve_consume_time), item.getConsumptionTime()));
        consumeMoneyView.setText(buildLabelValueSpan(getResString(R.string.achieve_consume_money), "￥" + item.getOrderPrice()));
        commissionView.setText(buildLabelValueSpan(getResString(R.string.achieve_commission), "￥" + commission));

        // Only the exact status text 无效 keeps the plain black value color; every other status is
        // drawn in the green color resource.
        if (item.isHitAnti().equals("无效")) {
            statusView.setText(buildLabelValueSpan(getResString(R.string.bill_detail_status), item.isHitAnti()));
        } else {
            statusView.setText(buildStatusSpan(getResString(R.string.bill_detail_status), item.isHitAnti(), R.color.green));
        }
    }

    /**
     * Resource strings are resolved through the AppContext helper, not through this view's own
     * Context.
     */
    private String getResString(int id) {
        return AppContext.getString(id);
    }

    private SpannableString buildMaskedLabelSpan(String label, String value) {
        return buildLabelValueSpan(label, maskMobile(value));
    }

    /**
     * Gives the same gray label and black value as buildLabelValueSpan.
     */
    private SpannableString buildLabelSpan(String label, String value) {
        return buildLabelValueSpan(label, value);
    }

    /**
     * Uses the same label color as buildLabelValueSpan, but the value takes the given color
     * resource id, which is resolved to a color int here.
     */
    private SpannableString buildStatusSpan(String label, String value, int valueColor) {
        return buildColoredSpan(
                label,
                AppContext.getColor(R.color.text_light_gray),
                value,
                AppContext.getColor(valueColor)
        );
    }

    private SpannableString buildLabelValueSpan(String label, String value) {
        return buildColoredSpan(
                label,
                AppContext.getColor(R.color.text_light_gray),
                value,
                AppContext.getColor(R.color.black)
        );
    }

    /**
     * The two spans split the joined text at label.length(). For example, with label 手机： (3 chars)
     * and value 138*****678 (11 chars), the label color covers 0 to 3 and the value color covers 3
     * to 14.
     */
    private SpannableString buildColoredSpan(String label, int labelColor, String value, int valueColor) {
        SpannableString spannableString = new SpannableString(label + value);

        spannableString.setSpan(
                new ForegroundColorSpan(labelColor),
                0,
                label.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        );

        spannableString.setSpan(
                new ForegroundColorSpan(valueColor),
                label.length(),
                label.length() + value.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        );

        return spannableString;
    }

    // 只保留 11 位手机号的前三位和后三位
    private String maskMobile(String inputString) {
        // Any input that is not exactly 11 characters, null included, yields an empty string
        // rather than a partial mask.
        if (inputString == null || inputString.length() != 11) {
            return "";
        }
        // For example, 13812345678 becomes 138 + ***** + 678, which keeps the masked result at 11
        // characters.
        return inputString.substring(0, 3) + "*****" + inputString.substring(inputString.length() - 3, inputString.length());
    }

}
