/*
 * Builds a voucher drop-down. A header row shows the current voucher's track name and an arrow,
 * and a tap on it opens a full-screen PopupWindow listing every voucher as a
 * GrouponSpinnerItemView. The vouchers list is shared with the inner adapter and refilled in place
 * from the GrouponSelection model by updateSpinnerView, so setModel must come before that call and
 * before any row tap. Picking a row whose track id differs from the model's voucher stores it in
 * the model, tells the VoucherClickListener and redraws the rows so the highlight moves.
 */
package com.baidu.band.recommend.groupon.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.band.R;
import com.baidu.band.core.util.LogUtil2;
import com.baidu.band.recommend.groupon.model.Groupon.Voucher;
import com.baidu.band.recommend.groupon.model.GrouponSelection;

import java.util.ArrayList;
import java.util.List;

/**
 * 团购券下拉框view
 */
public class GrouponSpinnerView extends RelativeLayout implements View.OnClickListener,
        GrouponSpinnerItemView.VoucherItemClickListener {

    public interface VoucherClickListener {
        void onVoucherClick(Voucher voucher);
    }

    private GrouponSelection model;
    private VoucherClickListener listener;
    private View spinnerLayout;
    private TextView voucherText;
    private ImageView arrowImage;
    private ListView listView;
    /**
     * The same list object is handed to the adapter in setupPopup; it is only cleared and
     * refilled, never replaced, so the adapter stays bound to it.
     */
    private List<Voucher> vouchers;
    private VoucherAdapter adapter;
    private PopupWindow popupWindow;

    public GrouponSpinnerView(Context context) {
        super(context);
        // Created before initViews because setupPopup passes this list to the adapter.
        vouchers = new ArrayList<Voucher>();
        initViews();
    }

    public GrouponSpinnerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        vouchers = new ArrayList<Voucher>();
        initViews();
    }

    public GrouponSpinnerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        vouchers = new ArrayList<Voucher>();
        initViews();
    }

    public void setModel(GrouponSelection model) {
        this.model = model;
    }

    public void setListener(VoucherClickListener listener) {
        this.listener = listener;
    }

    private void initViews() {
        inflate(getContext(), R.layout.view_voucher_spinner, this);
        spinnerLayout = findViewById(R.id.voucher_spinner_layout);
        voucherText = (TextView) spinnerLayout.findViewById(R.id.voucher_text);
        arrowImage = (ImageView) spinnerLayout.findViewById(R.id.image_arrow);
        spinnerLayout.setOnClickListener(this);
        setVisibility(View.VISIBLE);
        setupPopup();
    }

    private void setupPopup() {
        LinearLayout popLayout = new LinearLayout(getContext());
        // popLayout fills the popup, so any tap on it outside the list rows reaches the click
        // listener below and closes the popup.
        popLayout.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        listView = new ListView(getContext());
        LayoutParams llayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        listView.setLayoutParams(llayoutParams);
        listView.setCacheColorHint(Color.TRANSPARENT);
        listView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        listView.setDivider(new ColorDrawable(Color.TRANSPARENT));// 分割线透明
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);// 单选
        popLayout.addView(listView);
        popLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
            }
        });
        
        // The adapter is built here, so the popup list exists before any data arrives.
        adapter = new VoucherAdapter(getContext(), R.layout.view_voucher_spinner_item, vouchers);
        listView.setAdapter(adapter);

        // Full screen in both directions, with a semi-transparent black background that dims the
        // screen behind the list. Setting a background together with focusable and
        // outside-touchable lets the back key and outside taps dismiss it.
        popupWindow = new PopupWindow(popLayout, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        popupWindow.setAnimationStyle(R.style.popwin_anim_style);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0xAA000000));
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();
        // Whatever closes the popup (a row tap, a background tap, back), the arrow is turned back
        // down here.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                arrowImage.setImageDrawable(getResources().getDrawable(R.drawable.voucher_arrow_down));
            }
        });
    }

    public void updateSpinnerView() {
    	LogUtil2.d("jdoe", "dealvoucherList updateSpinnerView");
    	// A null current voucher leaves the header text as it was, while the list is still
    	// refilled.
    	Voucher voucher = model.getVoucher();
        if (null != voucher) {
            voucherText.setText(voucher.getTrackName());
        }
        // Cleared and refilled in place so the adapter, which holds this same list, sees the new
        // items.
        vouchers.clear();
        vouchers.addAll(model.getVoucherList());
        for(Voucher vo: vouchers) {
        	LogUtil2.d("jdoe", "voucherList dimensionUrl: "+vo.getGrouponDimensionUrl());
        }
        if (adapter == null) {
            adapter = new VoucherAdapter(getContext(), R.layout.view_voucher_spinner_item, vouchers);
            listView.setAdapter(adapter);
        }
        // Rebuilds every row, which also recomputes each row's highlight from the model.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onVoucherItemClick(Voucher voucher) {
    	LogUtil2.e("rroe", "点击：" + voucher.getTrackId());
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }

        // Compared by track id: tapping the voucher that is already selected only closes the
        // popup, with no callback and no redraw. Tapping a different one, or any one while the
        // model has none, updates the model and tells the listener.
        if (null == model.getVoucher() || !model.getVoucher().getTrackId().equals(voucher.getTrackId())) {
            model.setVoucher(voucher);
            listener.onVoucherClick(voucher);
            // Redraws the rows so the highlight moves to the voucher just chosen.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.voucher_spinner_layout) {
            // The popup opens anchored below the header row, and the arrow turns up until the
            // dismiss listener resets it.
            popupWindow.showAsDropDown(spinnerLayout);
            arrowImage.setImageDrawable(getResources().getDrawable(R.drawable.voucher_arrow_up));
        }
    }
    
    /**
     * The layout id passed to super is not used for drawing: getView ignores convertView and
     * builds a new GrouponSpinnerItemView for each position.
     */
    class VoucherAdapter extends ArrayAdapter<Voucher> {

        public VoucherAdapter(Context context, int textViewResourceId, List<Voucher> objects) {
            super(context, textViewResourceId, objects);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
        	GrouponSpinnerItemView voucherView = null;
        	if(getItem(position) instanceof Voucher) {
        		Voucher voucher = (Voucher)getItem(position);
        		// A row is highlighted when its track id equals that of the model's voucher. For
        		// example, model voucher track id "7" highlights only rows whose id is "7", and a
        		// null model voucher highlights none.
        		boolean selected = (model.getVoucher() != null && voucher.getTrackId().equals(model.getVoucher().getTrackId()));
        		voucherView = new GrouponSpinnerItemView(getContext(), (Voucher) getItem(position), selected);
        		// Each row reports taps back to this enclosing view, which runs
        		// onVoucherItemClick.
        		voucherView.setListener(GrouponSpinnerView.this);
        	}
        	
	        return voucherView;
        }
    }
}
