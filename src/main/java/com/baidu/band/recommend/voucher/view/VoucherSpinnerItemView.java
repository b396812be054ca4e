/*
 * One row of the voucher drop-down list. It inflates the item layout, shows the voucher's name and
 * count, and sets its background from the selection flag given at construction. Tapping the row
 * passes its voucher to the listener set through setListener, so that listener has to be set
 * before the row can be clicked.
 */
package com.baidu.band.recommend.voucher.view;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.band.R;
import com.baidu.band.recommend.voucher.model.VoucherList;

/**
 * 优惠券筛选条件
 * 
 */
public class VoucherSpinnerItemView extends RelativeLayout implements View.OnClickListener {

    private VoucherList.Voucher voucher;

    private TextView titleView;

    private TextView countView;

    /** 选中优惠券通知接口 */
    private VoucherItemClickListener listener;

    /**
     * This is fixed at construction and only read by updateData, so changing the selection means
     * building a new row.
     */
    private boolean isSelected;

    private View listItemView;

    public VoucherSpinnerItemView(Context context, VoucherList.Voucher voucher, boolean isSelected) {
        super(context);
        this.voucher = voucher;
        this.isSelected = isSelected;
        initViews();
    }

    /**
     * 初始化View
     */
    private void initViews() {
        inflate(getContext(), R.layout.view_voucher_spinner_item, this);
        listItemView = findViewById(R.id.voucher_list_item);
        titleView = (TextView) findViewById(R.id.voucher_title);
        countView = (TextView) findViewById(R.id.voucher_count);
        listItemView.setOnClickListener(this);
        updateData(voucher);
    }

    public void setListener(VoucherItemClickListener mListener) {
        this.listener = mListener;
    }

    /**
     * 点击接口，通知点选了某个优惠券
     */
    public interface VoucherItemClickListener {
        /**
         * @param voucherInfo
         */
        public void onVoucherItemClick(VoucherList.Voucher voucherInfo);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.voucher_list_item:
                // The listener is called without a null check.
                listener.onVoucherItemClick(voucher);
                break;

            default:
                break;
        }
    }

    /**
     * 更新优惠券信息
     */
    public void updateData(VoucherList.Voucher voucher) {
        this.voucher = voucher;
        // 标题
        titleView.setText(voucher.getName());
        // 数量
        if ("-1".equals(voucher.getCount())) {
            // 前台不显示数量为-1的
            countView.setVisibility(INVISIBLE);
        } else {
            // The count is inserted into the voucher_count template string.
            countView.setText(String.format(getContext().getString(R.string.voucher_count), voucher.getCount()));
        }

        if (isSelected) {
            // A selected row gets a flat highlight color, and the others get the normal list-item
            // background drawable.
            listItemView.setBackgroundColor(getResources().getColor(R.color.list_item_select_color));
        } else {
            listItemView.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_item_list));
        }
    }

}
