/*
 * Renders one row of a voucher drop-down and reports taps on it. The constructor stores the
 * voucher and a selected flag, then inflates the row layout. updateData fills in the voucher's
 * track name and count, and picks the background from that flag. A tap on the row hands the
 * voucher it currently holds to the VoucherItemClickListener set through setListener.
 */
package com.baidu.band.recommend.groupon.view;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.band.R;
import com.baidu.band.recommend.groupon.model.Groupon.Voucher;

/**
 * 团购券下拉框选项值View
 */
public class GrouponSpinnerItemView extends RelativeLayout implements View.OnClickListener {
    public interface VoucherItemClickListener {
        void onVoucherItemClick(Voucher voucher);
    }

    private VoucherItemClickListener listener;
    private View itemLayout;
    private TextView titleText;
    private TextView countText;
    private Voucher voucher;
    /**
     * Fixed when the view is built; updateData reads it but never changes it, so a change of
     * selection needs a new row view.
     */
    private boolean selected;

    public GrouponSpinnerItemView(Context context, Voucher voucher, boolean selected) {
        super(context);
        this.voucher = voucher;
        this.selected = selected;

        // Runs after both fields are assigned because updateData reads voucher and selected
        // straight away.
        initViews();
    }

    private void initViews() {
        inflate(getContext(), R.layout.view_voucher_spinner_item, this);

        itemLayout = findViewById(R.id.voucher_list_item);
        titleText = (TextView) findViewById(R.id.voucher_title);
        countText = (TextView) findViewById(R.id.voucher_count);

        itemLayout.setOnClickListener(this);
        updateData(voucher);
    }

    public void setListener(VoucherItemClickListener listener) {
        this.listener = listener;
    }

    public void updateData(Voucher voucher) {
        this.voucher = voucher;
        titleText.setText(voucher.getTrackName());

        if ("-1".equals(voucher.getTrackCount())) {
            // INVISIBLE rather than GONE, so the title keeps the same position whether or not a
            // count is shown.
            countText.setVisibility(View.INVISIBLE);
        } else {
            countText.setVisibility(View.VISIBLE);
            countText.setText(String.format(getContext().getString(R.string.voucher_count), voucher.getTrackCount()));
        }

        // 根据选中状态设置item背景色
        if (selected) {
            itemLayout.setBackgroundColor(getResources().getColor(R.color.list_item_select_color));
        } else {
            itemLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_item_list));
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.voucher_list_item) {
            // setListener must have been called before the first tap, since the listener is used
            // here without a check.
            listener.onVoucherItemClick(voucher);
        }
    }
}
