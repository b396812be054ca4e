/*
 * Header view showing a total commission amount and a title, inflated from
 * view_bill_detail_header. Each time the amount is set, it is formatted in yuan with
 * MoneyFormatter.yuanSpan. Until a caller supplies a value, it shows the default "0".
 */
package com.baidu.band.my.bill.view;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.band.R;
import com.baidu.band.common.util.MoneyFormatter;

public class BillDetailHeaderView extends LinearLayout{


    /** 总佣金. */
    private TextView commissionCountView;
    /** 总佣金标题. */
    private TextView commissionTitleView;
    /** 总金额. */
    private String commissionCount = "0";
    
    public BillDetailHeaderView(Context context) {
        super(context);
        initViews();
    }
    
    private void initViews() {
        inflate(getContext(), R.layout.view_bill_detail_header, this);
        commissionCountView = (TextView) findViewById(R.id.account_count);
        commissionTitleView = (TextView) findViewById(R.id.account_count_title);
        // This must run after the findViewById calls, because setCommissionCount writes to
        // commissionCountView.
        setCommissionCount(commissionCount);
    }

    public void setCommissionCount(String commissionCount) {
        this.commissionCount = commissionCount;
        commissionCountView.setText(MoneyFormatter.yuanSpan(getContext(), this.commissionCount));
    }
    public void setCommissionTitle(String title){
        commissionTitleView.setText(title);
    }
}
