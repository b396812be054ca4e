/*
 * Builds a title bar from one inflated layout with a back button, a category spinner, a time
 * spinner and a three-tab radio group, and exposes them to a host screen. The host attaches click
 * and checked-change listeners through the setters, updates spinner content later, and uses the
 * getters to show, hide or position the child views. All lookups happen in initViews during
 * construction, so every setter and getter works as soon as a constructor returns.
 */
package com.baidu.band.my.project.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.band.R;
import com.baidu.band.common.view.SpinnerButton;
import com.baidu.band.main.view.RadioButtonSubscript;

public class ProjectAchievementTitleBar extends LinearLayout {

	private LinearLayout backButton;
	private SpinnerButton categorySpinner;
	private SpinnerButton timeSpinner;
	private RelativeLayout titleMain;
	private RelativeLayout titleBar;
	private TextView titleLoading;
	private RadioGroup radioGroup;
	private RadioButtonSubscript[] tabButtons;
	private View[] tabLabels;

	public ProjectAchievementTitleBar(Context context) {
		super(context);
		initViews();
	}

	public ProjectAchievementTitleBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews();
	}

	public ProjectAchievementTitleBar(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs);
		initViews();
	}

	private void initViews() {
		inflate(getContext(), R.layout.fragment_project_achieve_titlebar, this);
		backButton = (LinearLayout)findViewById(R.id.main_titlebar_left_btn);
		titleMain = (RelativeLayout)findViewById(R.id.project_title_main);
		titleBar = (RelativeLayout)findViewById(R.id.project_title_bar);
		titleLoading = (TextView)findViewById(R.id.project_title_loading);
		categorySpinner = (SpinnerButton)findViewById(R.id.category_spinner);
		timeSpinner = (SpinnerButton)findViewById(R.id.time_spinner);
		radioGroup = (RadioGroup)findViewById(R.id.project_radio_group);
		// Buttons and labels are parallel arrays, each indexed 0 to 2 in layout order.
		tabButtons = new RadioButtonSubscript[3];
		tabButtons[0] = (RadioButtonSubscript)findViewById(R.id.project_radio_1);
		tabButtons[1] = (RadioButtonSubscript)findViewById(R.id.project_radio_2);
		tabButtons[2] = (RadioButtonSubscript)findViewById(R.id.project_radio_3);
		tabLabels = new View[3];
		tabLabels[0] = findViewById(R.id.project_tab_1);
		tabLabels[1] = findViewById(R.id.project_tab_2);
		tabLabels[2] = findViewById(R.id.project_tab_3);
		// The category spinner shows the R.string.achieve_project_all text until
		// updateCategorySpinnerText replaces it.
		categorySpinner.setContent(R.string.achieve_project_all);
	}
	
	public void setBackBtnClickListener(OnClickListener listener) {
		backButton.setOnClickListener(listener);
	}
	
	public void setCategorySpinnerClickListener(OnClickListener listener) {
		categorySpinner.setClickListener(listener);
	}
	
	public void setTimeSpinnerClickListener(OnClickListener listener) {
		timeSpinner.setClickListener(listener);
	}
	
	public void setRadioGroupOnCheckedChangeListener(RadioGroup.OnCheckedChangeListener listener) {
		radioGroup.setOnCheckedChangeListener(listener);
	}
	
	public View getCategorySpinner() {
		return categorySpinner;
	}
	
	public View getTimeSpinner() {
		return timeSpinner;
	}
	
	public RelativeLayout getTitleMain() {
		return titleMain;
	}
	
	public RelativeLayout getTitleBar() {
		return titleBar;
	}
	
	public TextView getTitleLoading() {
		return titleLoading;
	}
	
	public RadioGroup getProjectRadioGroup() {
		return radioGroup;
	}
	
	public RadioButtonSubscript getProjectTabButton(int position) {
		// There is no bounds check: a position outside 0 to 2 throws
		// ArrayIndexOutOfBoundsException.
		return tabButtons[position];
	}
	
	public View getProjectTabLable(int position) {
		// Positions above 2 fall back to the first label, so 5 gives tabLabels[0], while a
		// negative position still throws.
		return position > 2 ? tabLabels[0] : tabLabels[position];
	}
	
	public void updateCategorySpinnerText(String text) {
		categorySpinner.setContent(text);
	}
	
	public void updateTimeSpinner(int resId, String text) {
		// A positive resource id wins and sets the image, leaving the text unchanged; text is
		// applied only when resId is 0 or less and the text is non-empty, and with neither,
		// nothing changes.
		if (resId > 0) {
			timeSpinner.setImageResource(resId);
		} else if (!TextUtils.isEmpty(text)) {
			timeSpinner.setContent(text);
		}
	}
}
