/*
 * A dropdown header that shows the selected project's name and, when tapped, opens a full-screen
 * PopupWindow listing the projects. The rows come from the model's cached list. The adapter builds
 * a ProjectSpinnerItemView for each row and registers this view as their click listener. Tapping a
 * row closes the popup. If the product differs from the model's current voucher, the tap also
 * stores it in the model, tells the VoucherClickListener and redraws the rows so the highlight
 * moves. Callers set the model and listener, then call initSpinnerView once the list is cached.
 */
package com.baidu.band.recommend.project.view;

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
import com.baidu.band.my.project.model.ProjectExpandProductList;
import com.baidu.band.recommend.project.modle.RecommendProjectModel;

import java.util.ArrayList;
import java.util.List;

public class ProjectSpinnerView extends RelativeLayout implements View.OnClickListener, ProjectSpinnerItemView.VoucherItemClickListener {
    private VoucherClickListener clickListener;
    private TextView textView;
    private ImageView arrowView;
    private View layoutSpinner;
    private RecommendProjectModel model;
    private ListView listView;
    private PopupWindow popupWindow;
    /**
     * Backing list shared with the adapter. It is refilled in place, so the adapter sees new
     * contents without being replaced.
     */
    private List<ProjectExpandProductList.ExpandProduct> vouchers = new ArrayList<ProjectExpandProductList.ExpandProduct>();
    private VoucherAdapter adapter;

    public ProjectSpinnerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public ProjectSpinnerView(Context context) {
        super(context);
        initViews();
    }

    public ProjectSpinnerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    public void setModel(RecommendProjectModel model) {
        this.model = model;
    }

    /**
     * setupPopup runs even when the header layout is missing, so listView, adapter and popupWindow
     * always exist after construction.
     */
    private void initViews() {
        inflate(getContext(), R.layout.view_voucher_spinner, this); //加载view
        layoutSpinner = findViewById(R.id.voucher_spinner_layout);
        if (layoutSpinner != null) {
            textView = (TextView) layoutSpinner.findViewById(R.id.voucher_text);
            arrowView = (ImageView) layoutSpinner.findViewById(R.id.image_arrow);
            layoutSpinner.setOnClickListener(this);
            setVisibility(View.VISIBLE);
        }
        setupPopup();
    }

    public void setListener(VoucherClickListener voucherClickListener) {
        clickListener = voucherClickListener;
    }

    /**
     * Requires setModel first and a cached project list, because getProjectList().getList() is
     * dereferenced directly. The header text changes only when a project can be selected.
     */
    public void initSpinnerView() {
        ProjectExpandProductList.ExpandProduct selectdVoucher = model.getSelectedProject();
        if (null != selectdVoucher) {
            textView.setText(selectdVoucher.getProduct_name());
        }
        vouchers.clear();
        if (vouchers.size() == 0) {
            vouchers.addAll(model.getProjectList().getList());
        }
        if (adapter == null) {
            adapter = new VoucherAdapter(getContext(), R.layout.view_voucher_spinner_item, vouchers);
            listView.setAdapter(adapter);
        }
        // Rebuilds every row so each one picks up the new contents and re-checks its highlight.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        // The popup opens only once a model is set. The arrow turns up here, and the dismiss
        // listener turns it back down.
        if (view.getId() == R.id.voucher_spinner_layout) {
            if (null != model && null != layoutSpinner) {
                popupWindow.showAsDropDown(layoutSpinner);
                arrowView.setImageDrawable(getResources().getDrawable(R.drawable.voucher_arrow_up));
            }
        }
    }


    private void setupPopup() {
        LinearLayout layout = new LinearLayout(getContext());
        // The container fills the whole popup. A tap on any part not covered by the list reaches
        // the click listener below and closes the popup.
        layout.setLayoutParams(new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        listView = new ListView(getContext());
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        listView.setLayoutParams(layoutParams);
        listView.setCacheColorHint(0);
        listView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        listView.setDivider(new ColorDrawable(Color.TRANSPARENT));
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        layout.addView(listView);
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
            }
        });
        adapter = new VoucherAdapter(getContext(), R.layout.view_voucher_spinner_item, vouchers);
        listView.setAdapter(adapter);
        popupWindow = new PopupWindow(layout, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        popupWindow.setAnimationStyle(R.style.popwin_anim_style);
        // The semi-transparent black background dims the screen behind the list. Being focusable
        // and outside-touchable lets the popup close on back or on touches outside it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0xAA000000));
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                arrowView.setImageDrawable(getResources().getDrawable(R.drawable.voucher_arrow_down));
            }
        });
    }

    @Override
    public void onVoucherItemClick(ProjectExpandProductList.ExpandProduct voucherInfo) {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        // Compares by product id. Tapping the project that is already chosen only closes the
        // popup, while any tap selects when no voucher is set yet.
        if (model.getVoucher() == null || !model.getVoucher().getProduct_id().equals(voucherInfo.getProduct_id())) {
            model.setVoucher(voucherInfo);
            clickListener.onVoucherClick(voucherInfo);
            adapter.notifyDataSetChanged();
        }
    }

    class VoucherAdapter extends ArrayAdapter<ProjectExpandProductList.ExpandProduct> {

        public VoucherAdapter(Context context, int resource, List<ProjectExpandProductList.ExpandProduct> objects) {
            super(context, resource, objects);
        }

        /**
         * Builds a new row on every call and does not reuse convertView. The highlight comes from
         * comparing product ids with model.getSelectedProject(). So when no voucher is set, the
         * first item is the one shown as selected.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ProjectSpinnerItemView view = null;
            if (getItem(position) instanceof ProjectExpandProductList.ExpandProduct && getItem(position) != null) {
                ProjectExpandProductList.ExpandProduct info = (ProjectExpandProductList.ExpandProduct) getItem(position);
                boolean isSelected = false;
                ProjectExpandProductList.ExpandProduct selectedVoucher = model.getSelectedProject();
                if (selectedVoucher != null && info.getProduct_id().equals(selectedVoucher.getProduct_id())) {
                    isSelected = true;
                }
                view = new ProjectSpinnerItemView(getContext(), (ProjectExpandProductList.ExpandProduct) getItem(position), isSelected);
                view.setListener(ProjectSpinnerView.this);
            }
            return view;
        }
    }

    public interface VoucherClickListener {
        void onVoucherClick(ProjectExpandProductList.ExpandProduct voucherInfo);
    }
}
