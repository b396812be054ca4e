/*
 * Title bar for the bill list: a radio group plus texts for the total commission and the paying
 * count, inflated from a layout resource. Every constructor inflates the layout and caches these
 * views, so both setters work right after construction. The caller supplies the checked-change
 * listener and the MyAccountBillList whose values fill the texts.
 */
package com.baidu.band.my.bill.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.baidu.band.R;
import com.baidu.band.my.bill.model.MyAccountBillList;

public class MyBillListTitleView extends LinearLayout {

    private RadioGroup radioGroup;
    private TextView totalCommissionView;
    private TextView payingView;

    public MyBillListTitleView(Context context) {
        super(context);

        initViews();
    }


    public MyBillListTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initViews();
    }

    public MyBillListTitleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs);

        initViews();
    }

    private void initViews() {
        inflate(getContext(), R.layout.view_bill_list_title, this);

        radioGroup = (RadioGroup) findViewById(R.id.account_bill_list_title_group);
        totalCommissionView = (TextView) findViewById(R.id.account_bill_title_total_commision_tv);
        payingView = (TextView) findViewById(R.id.account_bill_list_title_paying);
    }

    /**
     * The listener is handed straight to the radio group and replaces any listener set on it
     * before.
     */
    public void setRadioGroupOnCheckedChangeListener(RadioGroup.OnCheckedChangeListener listener) {
        radioGroup.setOnCheckedChangeListener(listener);
    }

    /**
     * Overwrites both texts on each call, so calling it again refreshes the title with new data.
     */
    public void setTitleData(MyAccountBillList data) {
        totalCommissionView.setText(data.totalCommission);
        payingView.setText(data.payingNum);
    }
}
