/*
 * One row of the project dropdown. It inflates its layout and shows the product name. It paints a
 * highlight colour when selected and the normal list background otherwise. A tap on the row
 * reports this row's product to the listener.
 */
package com.baidu.band.recommend.project.view;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.band.R;
import com.baidu.band.my.project.model.ProjectExpandProductList;

public class ProjectSpinnerItemView extends RelativeLayout implements View.OnClickListener{
    private VoucherItemClickListener listener;
    private ProjectExpandProductList.ExpandProduct voucher;
    private TextView titleView;
    private TextView countView;
    private View itemLayout;
    /**
     * Fixed at construction, so updateData always redraws with the same highlight state.
     */
    private boolean selected;


    public ProjectSpinnerItemView(Context context, ProjectExpandProductList.ExpandProduct vocherInfo, boolean selected) {
        super(context);
        this.voucher = vocherInfo;
        this.selected = selected;
        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.view_voucher_spinner_item, this); //加载view
        itemLayout = findViewById(R.id.voucher_list_item);
        titleView = (TextView) findViewById(R.id.voucher_title);
        countView = (TextView) findViewById(R.id.voucher_count);
        itemLayout.setOnClickListener(this);
        updateData(voucher);
    }

    public void setListener(VoucherItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Needs initView to have found titleView and itemLayout first, which the constructor
     * guarantees. Any later call also replaces the product that a tap will report.
     */
    public void updateData(ProjectExpandProductList.ExpandProduct voucher) {
        this.voucher = voucher;
        titleView.setText(voucher.getProduct_name());
        if (selected) {
            itemLayout.setBackgroundColor(getResources().getColor(R.color.list_item_select_color));
        } else {
            itemLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_item_list));
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.voucher_list_item:
                // Relies on setListener having been called before the user taps. The adapter does
                // this right after creating each row.
                listener.onVoucherItemClick(voucher);
                break;
        }
    }

    public interface VoucherItemClickListener {
        void onVoucherItemClick(ProjectExpandProductList.ExpandProduct voucherInfo);
    }
}
