/*
 * Shows a bill summary of four commission figures: total, confirmed, paying and paid. The
 * constructor inflates the summary layout and caches its four text views. setData then copies the
 * matching fields of a MyAccountBill into them and can be called again to refresh the figures.
 */
package com.baidu.band.my.bill.view;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.band.R;
import com.baidu.band.my.bill.model.MyAccountBill;

public class MyBillHeaderView extends LinearLayout {

    private TextView totalCommissionView;
    private TextView confirmedView;
    private TextView payingView;
    private TextView paidView;

    public MyBillHeaderView(Context context) {
        super(context);
        initViews();
    }

    private void initViews() {

        inflate(getContext(), R.layout.view_bill_summary_item, this);
        totalCommissionView = (TextView) findViewById(R.id.my_bill_total_commision_tv);

        confirmedView = (TextView) findViewById(R.id.my_bill_confirmed_tv);

        payingView = (TextView) findViewById(R.id.my_bill_paying_tv);

        paidView = (TextView) findViewById(R.id.my_bill_paid_tv);
    }

    /**
     * Relies on initViews having cached the views, which the only constructor does before
     * returning.
     */
    public void setData(MyAccountBill myAccountBill) {
        totalCommissionView.setText(myAccountBill.totalCommission);

        confirmedView.setText(myAccountBill.confirmCommission);

        payingView.setText(myAccountBill.payingCommission);

        paidView.setText(myAccountBill.paidCommission);
    }
}
