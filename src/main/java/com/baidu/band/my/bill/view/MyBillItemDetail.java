/*
 * Displays one channel's bill entry: the channel name, payer, payee and ID lines, followed by the
 * channel's total, confirmed, paying and paid commission. The single constructor inflates the
 * channel item layout, caches the text views and registers this view as the click listener of the
 * rule text. bindItem fills the text views from a MyAccountBillDetail each time the item is bound.
 */
package com.baidu.band.my.bill.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.band.R;
import com.baidu.band.common.view.adapter.ItemBinder;
import com.baidu.band.core.util2.AppContext;
import com.baidu.band.my.bill.model.MyAccountBillDetail;

public class MyBillItemDetail extends RelativeLayout implements View.OnClickListener, ItemBinder<MyAccountBillDetail> {
    private TextView channelKeyView;
    private TextView payerView;
    private TextView receiverView;
    private TextView idView;
    private TextView totalCommissionView;
    private TextView confirmedView;
    private TextView payingView;
    private TextView paidView;

    public MyBillItemDetail(Context context) {
        super(context);
        initViews();
    }

    private void initViews() {

        inflate(getContext(), R.layout.view_bill_channel_item, this);
        channelKeyView = (TextView) findViewById(R.id.my_bill_chnnael_key_tv);
        payerView = (TextView) findViewById(R.id.my_bill_payer_tv);
        receiverView = (TextView) findViewById(R.id.my_bill_receiver_tv);
        idView = (TextView) findViewById(R.id.my_bill_id_tv);
        totalCommissionView = (TextView) findViewById(R.id.my_bill_total_commision_tv);

        confirmedView = (TextView) findViewById(R.id.my_bill_confirmed_tv);

        payingView = (TextView) findViewById(R.id.my_bill_paying_tv);

        paidView = (TextView) findViewById(R.id.my_bill_paid_tv);

        // The view itself is the listener, so onClick has to tell clicks apart by view id.
        findViewById(R.id.my_bill_rule_tv).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.my_bill_rule_tv) {

        }
    }

    @Override
    public void bindItem(MyAccountBillDetail item, ViewGroup parent) {

        channelKeyView.setText(item.channelName);

        // The payer, payee and ID lines are a resource label with the raw value appended as plain
        // text, with no separate styling.
        payerView.setText(AppContext.getString(R.string.account_bill_payer) + item.payer);

        receiverView.setText(AppContext.getString(R.string.account_bill_reciver) + item.payee);

        idView.setText(AppContext.getString(R.string.account_bill_id_card) + item.idcard);

        // Commission values are shown exactly as the model gives them; no currency sign or
        // formatting is added here.
        totalCommissionView.setText(item.channelTotalCommission);

        confirmedView.setText(item.channelConfirmCommission);

        payingView.setText(item.channelPayingCommission);

        paidView.setText(item.channelPaidCommission);
    }
}
