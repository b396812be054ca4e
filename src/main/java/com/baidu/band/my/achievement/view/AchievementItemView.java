/*
 * Shows one achievement record as a list row that binds its fields into labelled text views
 * through an AchievementTextFormatter. The member flag, set only by the two-argument constructor,
 * decides which rows are shown and how the consumed amount is formatted; the layout-inflation
 * constructors leave it false. Layout is inflated and views looked up once at construction, then
 * bindItem may be called repeatedly to refill the same views. The formatter is created lazily on
 * the first bind and reused afterwards.
 */
package com.baidu.band.my.achievement.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.band.R;
import com.baidu.band.common.view.adapter.ItemBinder;
import com.baidu.band.core.util2.AppContext;
import com.baidu.band.my.achievement.AchievementTextFormatter;
import com.baidu.band.my.achievement.model.AchievementList;

public class AchievementItemView extends LinearLayout implements ItemBinder<AchievementList.Achievement> {

    private TextView customerView;
    private TextView promoteTimeView;
    private TextView telephoneView;
    private TextView purchaseTypeView;
    private TextView purchaseTimeView;
    private TextView consumeTimeView;
    private TextView commissionView;
    private TextView registerTimeView;
    private TextView consumeMoneyView;
    private TextView statusView;

    /**
     * Must be assigned before initViews runs, because initViews reads it to choose visibilities;
     * the constructor order below keeps that.
     */
    private boolean member;

    /**
     * Created on the first bindItem and kept for later binds of this view.
     */
    private AchievementTextFormatter formatter;

    @SuppressLint("NewApi")
    public AchievementItemView(Context context, AttributeSet attrs,
            int defStyle) {
        super(context, attrs, defStyle);
        inflate(context, R.layout.achievement_list_view_item, this);
        initViews();
    }

    public AchievementItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.achievement_list_view_item, this);
        initViews();
    }

    public AchievementItemView(Context context, boolean isMember) {
        super(context);
        inflate(context, R.layout.achievement_list_view_item, this);
        // Set between inflation and initViews so the visibility choice in initViews sees the
        // caller's value rather than the default false.
        member = isMember;
        initViews();
    }

    private void initViews() {
        customerView = (TextView) findViewById(R.id.customer);
        promoteTimeView = (TextView) findViewById(R.id.promote_time);
        telephoneView = (TextView) findViewById(R.id.telephone);
        purchaseTypeView = (TextView) findViewById(R.id.gpurchase_type);
        purchaseTimeView = (TextView) findViewById(R.id.pchurse_time);
        consumeTimeView = (TextView) findViewById(R.id.consume_time);
        commissionView = (TextView) findViewById(R.id.commission);

        registerTimeView = (TextView) findViewById(R.id.register_time);
        consumeMoneyView = (TextView) findViewById(R.id.consume_money);
        statusView = (TextView) findViewById(R.id.status);

        // The status row is hidden in both branches; members also lose the commission row, while
        // non-members see it.
        if (member) {
            commissionView.setVisibility(View.GONE);
            statusView.setVisibility(View.GONE);
        } else {
            commissionView.setVisibility(View.VISIBLE);
            statusView.setVisibility(View.GONE);
        }
    }

    @Override
    public void bindItem(AchievementList.Achievement item, ViewGroup parent) {
        String customer = item.getCustomer();
        String promoteTime = item.getPromoteTime();
        String mobile = item.getMobile();
        String purchaseRecord = item.getPurchaseRecord();
        String purchaseTime = item.getPurchaseTime();
        String consumeRecord = item.getConsumeRecord();
        double commission = item.getCommission();
        int commissionStatus = item.getCommissionStatus();
        String allianceName = item.getAllianceName();
        String registerTime = item.getRegisterTime();
        String consumeMoney = item.getConsumeMoney();
        String commissionStr = item.getCommissionStr();

        String status = item.getStatus();
        // Lazy creation needs getContext, available once the view exists; later binds reuse the
        // same formatter.
        if (formatter == null) {
            formatter = new AchievementTextFormatter(getContext());
        }
        Resources res = getContext().getResources();
        customerView.setText(formatter.formatPair(res.getString(R.string.achieve_customer), customer));
        registerTimeView.setText(formatter.formatRegisterTime(res.getString(R.string.achieve_register_time), registerTime));
        telephoneView.setText(formatter.formatPair(res.getString(R.string.achieve_telephone), mobile));
        promoteTimeView.setText(formatter.formatPromoteTime(res.getString(R.string.achieve_promote_time), promoteTime));
        purchaseTypeView.setText(formatter.formatPurchase(purchaseRecord));
        purchaseTimeView.setText(formatter.formatGpurchaseTime(purchaseTime));
        consumeTimeView.setText(formatter.formatPair(res.getString(R.string.achieve_consume_time), consumeRecord));

        // Visibility is set on every path so a view rebound with a new item does not keep the
        // state left by the previous one.
        if (!member) {
            try {
                // The amount must parse as a whole number: "150" shows the row with 150, "0" or
                // "-5" hide it, and "", "12.5" or a missing value throw NumberFormatException and
                // are hidden by the catch.
                if (Integer.valueOf(consumeMoney) > 0) {
                    consumeMoneyView.setVisibility(View.VISIBLE);
                    consumeMoneyView.setText(formatter.formatPrice(
                            res.getString(R.string.achieve_consume_money), Integer.valueOf(consumeMoney)));
                } else {
                    consumeMoneyView.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                consumeMoneyView.setVisibility(View.GONE);
            }
        } else {
            // Members always see the row, with the raw string passed to the formatter unparsed, so
            // an empty amount is still shown.
            consumeMoneyView.setVisibility(View.VISIBLE);
            consumeMoneyView.setText(formatter.formatYenLabel(AppContext.getString(R.string.achieve_consume_money),
                    consumeMoney));
        }

        commissionView.setText(formatter.formatPriceLabel(res.getString(R.string.achieve_commission),
                commissionStr));
        // An empty or missing status falls back to the achieve_status_valid string before
        // formatting.
        String statusStr = !TextUtils.isEmpty(status) ? status : AppContext
                .getString(R.string.achieve_status_valid);
        statusView.setText(formatter.formatPriceLabel(res.getString(R.string.achieve_status),
                statusStr));
    }
}
