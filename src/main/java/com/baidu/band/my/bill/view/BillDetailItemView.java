/*
 * Row view for one MyAccountBillItem in a bill list. It shows the date, the commission in yuan,
 * the status text, and either the arrival time or a withdraw button. Data arrives through the
 * two-argument constructor, setItemData or the adapter's bindItem, and each of these runs bindData
 * after initViews has found the child views. Taps on the row or the button are forwarded, with the
 * current item, to the OnBillItemClickListener.
 */
package com.baidu.band.my.bill.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.band.R;
import com.baidu.band.common.util.MoneyFormatter;
import com.baidu.band.common.view.adapter.ItemBinder;
import com.baidu.band.my.bill.model.MyAccountBillItem;

public class BillDetailItemView extends RelativeLayout implements View.OnClickListener,
        ItemBinder<MyAccountBillItem> {

    /**
     * Status codes. bindData compares only against BILLSTATUS_UNDO and treats any status above 1
     * as already handled.
     */
    public static final int BILLSTATUS_UNDO = 1;
    public static final int BILLSTATUS_DOWN = 3;
    public static final int BILLSTATUS_PAY_SUCCESS = 4;
    public static final int BILLSTATUS_PAY_FAIL = 5;


    /** 时间view. */
    private TextView dateView;
    /** 佣金. */
    private TextView commissionView;
    /** 状态. */
    private TextView statusView;
    /** 到账时间. */
    private TextView arriveTimeView;

    /** 提现button. */
    private Button withdrawButton;

    private MyAccountBillItem billItem;

    private OnBillItemClickListener listener;

    public interface OnBillItemClickListener {
        public void onDateClick(MyAccountBillItem item);

        public void onItemWithDrawClick(MyAccountBillItem item);
    }

    public void setMyAccountBillItemListener(OnBillItemClickListener listener) {
        this.listener = listener;
    }

    public BillDetailItemView(Context context) {
        super(context);
        initViews();
    }

    /**
     * billItem is assigned after initViews, because bindData writes to the views that initViews
     * looks up.
     */
    public BillDetailItemView(Context context, MyAccountBillItem billItem) {
        super(context);
        initViews();
        this.billItem = billItem;

        bindData();
    }

    private void initViews() {
        inflate(getContext(), R.layout.view_bill_item, this);
        // Taps on the whole row report onDateClick, while the withdraw button reports
        // onItemWithDrawClick.
        findViewById(R.id.account_item_layout).setOnClickListener(this);
        dateView = (TextView) findViewById(R.id.account_date);
        commissionView = (TextView) findViewById(R.id.account_commission);
        statusView = (TextView) findViewById(R.id.account_status);
        arriveTimeView = (TextView) findViewById(R.id.account_arrive_time);
        withdrawButton = (Button) findViewById(R.id.account_withdraw_cash_btn);
    }

    private void bindData() {
        dateView.setText(billItem.date);
        commissionView.setText(MoneyFormatter.yuanSpan(getContext(), billItem.commission));

        // A status of 1 or lower, including the parse default 0, shows the withdraw button and
        // hides the arrival time. Higher statuses show the arrival time, hide the button and clear
        // its listener.
        if (billItem.status > BILLSTATUS_UNDO) {
            arriveTimeView.setVisibility(View.VISIBLE);
            withdrawButton.setVisibility(View.INVISIBLE);
            withdrawButton.setOnClickListener(null);
            arriveTimeView.setText(billItem.arrive_time);
        } else {
            // The final statusView.setText below overwrites this text, so status_str is what ends
            // up visible.
            statusView.setText(getContext().getString(R.string.account_withdraw_cash_undo));
            arriveTimeView.setVisibility(View.INVISIBLE);
            withdrawButton.setVisibility(View.VISIBLE);
            withdrawButton.setOnClickListener(this);
        }
        statusView.setText(billItem.status_str);
    }

    public void setItemData(MyAccountBillItem billItem) {
        this.billItem = billItem;
        bindData();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.account_item_layout) {
            // A listener must be set before any click arrives, because it is called without a null
            // check.
            listener.onDateClick(billItem);
        } else if (id == R.id.account_withdraw_cash_btn) {
            listener.onItemWithDrawClick(billItem);
        }
    }

    @Override
    public void bindItem(MyAccountBillItem item, ViewGroup parent) {
        setItemData(item);
    }
}
