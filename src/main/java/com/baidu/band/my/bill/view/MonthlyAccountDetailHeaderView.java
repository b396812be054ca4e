/*
 * Builds the header of the monthly detail screen by inflating a layout resource into this
 * RelativeLayout and keeping its withdraw button and count text. Every constructor runs the same
 * initViews step right after the superclass constructor, so the child views exist as soon as
 * construction returns.
 */
package com.baidu.band.my.bill.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.band.R;

/**
 * Class: 月度明细 Header View
 */
public class MonthlyAccountDetailHeaderView extends RelativeLayout {

    private Button withdrawCashButton;
    private TextView countView;

    public MonthlyAccountDetailHeaderView(Context context) {
        super(context);
        initViews();
    }

    public MonthlyAccountDetailHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public MonthlyAccountDetailHeaderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    private void initViews() {
        // Inflating with this view as root attaches the layout's children directly to it, which is
        // what lets findViewById below find them.
        LayoutInflater.from(getContext()).inflate(R.layout.fragment_monthly_account_detail, this);

        withdrawCashButton = (Button) findViewById(R.id.account_commission_withdraw_cash_btn);
        countView = (TextView) findViewById(R.id.monthly_account_detail_count);
    }

}
