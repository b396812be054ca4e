/*
 * A composite title bar for the alliance management screen. Each constructor inflates the same
 * layout into this LinearLayout and caches its back button and category spinner, which callers
 * then wire up through the setters. The spinner starts invisible with the default "all members"
 * label and becomes visible only once updateCategorySpinnerText is called.
 */
package com.baidu.band.my.alliance.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.baidu.band.R;
import com.baidu.band.common.view.SpinnerButton;

/**
 * 联盟管理顶部自定义标题栏
 */
public class AllianceManageTitleBar extends LinearLayout {

    private LinearLayout leftButton;

    private SpinnerButton categorySpinner;

    public AllianceManageTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public AllianceManageTitleBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs);
        initViews();
    }

    public AllianceManageTitleBar(Context context) {
        super(context);
        initViews();
    }

    /**
     * Every constructor calls this, and it must run before any setter, because each setter uses
     * the views found here.
     */
    private void initViews() {
        inflate(getContext(), R.layout.fragment_alliance_manage_titlebar, this);
        leftButton = (LinearLayout) findViewById(R.id.main_titlebar_left_btn);
        categorySpinner = (SpinnerButton) findViewById(R.id.category_spinner);
        categorySpinner.setVisibility(View.INVISIBLE);
        categorySpinner.setContent(R.string.p_a_member_all);
    }

    public void setBackBtnClickListener(View.OnClickListener onClickListener) {
        leftButton.setOnClickListener(onClickListener);
    }

    public void setCategorySpinnerClickListener(View.OnClickListener onClickListener) {
        categorySpinner.setClickListener(onClickListener);
    }

    public View getCategorySpinner() {
        return categorySpinner;
    }

    /**
     * Every call shows the spinner, so the first category update is what reveals it.
     */
    public void updateCategorySpinnerText(String categoryText) {
        categorySpinner.setVisibility(View.VISIBLE);
        categorySpinner.setContent(categoryText);
    }
}
