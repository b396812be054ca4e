/*
 * A spinner-like header that shows the selected voucher and, when tapped, opens a full-screen
 * PopupWindow with a ListView of vouchers below it. updateSpinnerView copies the selection and the
 * list from the VoucherModel into the shared vouchers list that backs the adapter. Each list row
 * is a new VoucherSpinnerItemView that calls back into onVoucherItemClick, which closes the popup,
 * records a newly chosen voucher in the model and notifies the VoucherClickListener. setModel must
 * be called before updateSpinnerView or before any row is drawn, and setListener before a new
 * voucher is picked, since both are used without null checks.
 */
package com.baidu.band.recommend.voucher.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.band.R;
import com.baidu.band.core.util.LogUtil2;
import com.baidu.band.recommend.RecommendFragment;
import com.baidu.band.recommend.voucher.model.VoucherList;
import com.baidu.band.recommend.voucher.model.VoucherModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠券筛选
 * 
 */
public class VoucherSpinnerView extends RelativeLayout
        implements View.OnClickListener, VoucherSpinnerItemView.VoucherItemClickListener {

    private TextView selectedText;

    private PopupWindow popupWindow;

    private ImageView arrowView;

    private View spinnerLayout;

    /**
     * This list backs the adapter, and updateSpinnerView refills it in place so the adapter sees
     * the new contents.
     */
    private List<VoucherList.Voucher> vouchers = new ArrayList<VoucherList.Voucher>();

    private VoucherClickListener clickListener;

    private ListView listView;

    private VoucherModel model;

    /**
     * Every constructor runs initPopup, which creates the adapter, so it is non-null from
     * construction on.
     */
    private VoucherAdapter adapter;

    public VoucherSpinnerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    public VoucherSpinnerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public VoucherSpinnerView(Context context) {
        super(context);
        initViews();
    }

    public void setModel(VoucherModel voucherModel) {
        this.model = voucherModel;
    }

    private void initViews() {
        inflate(getContext(), R.layout.view_voucher_spinner, this);
        spinnerLayout = findViewById(R.id.voucher_spinner_layout);
        selectedText = (TextView) spinnerLayout.findViewById(R.id.voucher_text);
        arrowView = (ImageView) spinnerLayout.findViewById(R.id.image_arrow);
        // 为当前点击的layout附加点击监听
        spinnerLayout.setOnClickListener(this);
        // 初始显示
        setVisibility(VISIBLE);
        initPopup();
    }

    /**
     * 优惠券点击接口定义
     * 
     */
    public interface VoucherClickListener {
        /**
         * @param voucherInfo
         */
        void onVoucherClick(VoucherList.Voucher voucherInfo);
    }

    public void setListener(VoucherClickListener listener) {
        this.clickListener = listener;
    }

    public void updateSpinnerView() {
        LogUtil2.d("zhangsan", "voucherList updateSpinnerView");
        VoucherList.Voucher selectedVoucher;
        // If the model has no selected voucher, the header keeps its previous text.
        if ((selectedVoucher = model.getSelectedVoucher()) != null) {
            selectedText.setText(selectedVoucher.getName());
        }
        vouchers.clear();
        // model.getVoucherList() must be non-null here.
        vouchers.addAll(model.getVoucherList().getList());

        for (VoucherList.Voucher temp : vouchers) {
            LogUtil2.d("zhangsan", "voucherList dimensionUrl: " + (temp.getDimensionUrl()));
        }

        // Since initPopup already made the adapter, the existing one is normally reused and only
        // notified.
        if (adapter == null) {
            adapter = new VoucherAdapter(getContext(), R.layout.view_voucher_spinner_item, vouchers);
            listView.setAdapter(adapter);
        }
        adapter.notifyDataSetChanged();
        // The selected voucher's id is also stored in a static field on RecommendFragment.
        if (model.getSelectedVoucher() != null)
            RecommendFragment.mVoucherTrackId = model.getSelectedVoucher().getId();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
        case R.id.voucher_spinner_layout:
            // The popup opens below the header and the arrow flips up; the popup's dismiss
            // listener flips it back down.
            popupWindow.showAsDropDown(spinnerLayout);
            arrowView.setImageDrawable(getResources().getDrawable(R.drawable.voucher_arrow_up));
            break;

        default:
            break;
        }
    }

    private void initPopup() {
        // 把控件放置到LinearLayout内
        LinearLayout linearLayout = new LinearLayout(getContext());
        // 定义布局参数
        linearLayout.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        // 初始化ListView
        listView = new ListView(getContext());
        // The list only wraps its content, so the remaining area of the full-size LinearLayout
        // lies outside it and catches the taps handled below.
        LayoutParams listViewLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // 为ListView设置布局参数
        listView.setLayoutParams(listViewLayoutParams);
        // 消除ListView滑动时的背景渐变
        listView.setCacheColorHint(0);
        // 消除listview的selector
        listView.setSelector(new ColorDrawable(0));
        // 分割线消除
        listView.setDivider(new ColorDrawable(0));
        // Single-choice mode is set on the list, but the row highlight comes from each
        // VoucherSpinnerItemView's isSelected flag.
        listView.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
        linearLayout.addView(listView);

        // 为linearLayout添加点击事件，目的是监听点击除去ListView外的区域收起PopupWindow
        linearLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // 当用户点击除去ListView以外的区域收回页面，消除弹出窗
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }

            }
        });
        // 实例化自定义填充器
        adapter = new VoucherAdapter(getContext(), R.layout.view_voucher_spinner_item, vouchers);
        // 为ListView添加填充器
        listView.setAdapter(adapter);
        // 初始化PopupWindow
        popupWindow = new PopupWindow(linearLayout, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // The background is semi-transparent black (alpha 0xAA), dimming the screen behind the
        // list.
        popupWindow.setAnimationStyle(R.style.popwin_anim_style);
        // 设置背景
        popupWindow.setBackgroundDrawable(new ColorDrawable(0xAA000000));
        // 设置可获取焦点，点击外部可收起
        popupWindow.setFocusable(true);
        // Being focusable, the popup takes key events such as back, and touches outside it dismiss
        // it.
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();

        // 设置弹出窗body收起事件
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // 为弹出窗收起添加箭头样式
                arrowView.setImageDrawable(getResources().getDrawable(R.drawable.voucher_arrow_down));
            }
        });
    }

    /**
     * 点击接口实现，通知点选了某个优惠券
     */
    @Override
    public void onVoucherItemClick(VoucherList.Voucher voucherInfo) {
        LogUtil2.e("lisi", "点击：" + voucherInfo.getId());
        // The popup is closed on every row tap, even when the same voucher is picked again.
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        // The match is by id against model.getVoucher(). Tapping the voucher that is already
        // chosen only closes the popup; a different one is stored, reported and the list is
        // redrawn so rows re-read the selection.
        if (model.getVoucher() == null || !model.getVoucher().getId().equals(voucherInfo.getId())) {
            model.setVoucher(voucherInfo);
            clickListener.onVoucherClick(voucherInfo);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 自定义适配器
     * 
     */
    class VoucherAdapter extends ArrayAdapter<VoucherList.Voucher> {

        public VoucherAdapter(Context context, int textViewResourceId, List<VoucherList.Voucher> objects) {
            super(context, textViewResourceId, objects);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            VoucherSpinnerItemView voucherSpinnerTextView = null;
            // The instanceof check also rejects null, in which case null is returned as the row
            // view.
            if (getItem(position) instanceof VoucherList.Voucher && getItem(position) != null) {
                VoucherList.Voucher localVoucher = getItem(position);
                VoucherList.Voucher selectedVoucher = model.getSelectedVoucher();
                // A row counts as selected when its id equals the model's selected voucher id, and
                // as unselected when nothing is selected.
                boolean isSelected = (selectedVoucher != null && localVoucher.getId().equals(selectedVoucher.getId()));
                // convertView is ignored, so a fresh row view is inflated on every call. Its click
                // listener is this outer view, so row taps reach onVoucherItemClick.
                voucherSpinnerTextView = new VoucherSpinnerItemView(getContext(), getItem(position), isSelected);
                voucherSpinnerTextView.setListener(VoucherSpinnerView.this);
            }
            return voucherSpinnerTextView;
        }

    }
}
