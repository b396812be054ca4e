/*
 * Title bar for the member achievement screen, inflated from a layout into this LinearLayout by
 * each of the three constructors through initView. It exposes a back button and a category
 * spinner. The spinner starts hidden with the all-achievements label and becomes visible only once
 * updateCategorySpinnerText supplies a label. Click handling is left to callers through the two
 * listener setters.
 */
package com.baidu.band.my.memberachievement.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.baidu.band.R;
import com.baidu.band.common.view.SpinnerButton;

public class MemberAchievementTitleBar extends LinearLayout {

    private LinearLayout leftButton;
    private SpinnerButton categorySpinner;

    public MemberAchievementTitleBar(Context context) {
        super(context);
        initView();
    }

    public MemberAchievementTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MemberAchievementTitleBar(Context context, AttributeSet attrs, int defaultStyle) {
        super(context, attrs, defaultStyle);
        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.fragment_alliance_manage_titlebar, this);
        leftButton = (LinearLayout) findViewById(R.id.main_titlebar_left_btn);
		categorySpinner = (SpinnerButton) findViewById(R.id.category_spinner);
		// INVISIBLE rather than GONE keeps the spinner's space in the layout, so the bar does not
		// shift when the spinner appears.
		categorySpinner.setVisibility(View.INVISIBLE);
        categorySpinner.setContent(R.string.achieve_all);
    }

    public void setBackBtnClickListener(OnClickListener listener) {
        leftButton.setOnClickListener(listener);
    }

    public void setCategorySpinnerClickListener(OnClickListener listener) {
        categorySpinner.setClickListener(listener);
    }

    public View getCategorySpinner() {
        return categorySpinner;
    }

    /**
     * Showing the spinner is tied to setting its text, so the first update also reveals it.
     */
    public void updateCategorySpinnerText(String spinnerText){
    	categorySpinner.setVisibility(View.VISIBLE);
		categorySpinner.setContent(spinnerText);
    }

}
