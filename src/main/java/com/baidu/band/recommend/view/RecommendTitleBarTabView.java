/*
 * Three-tab title bar. Each radio button click maps to a tab constant and goes through switchTab.
 * switchTab shows exactly one of the three indicator lines for a known type and then notifies the
 * listener. The left indicator starts visible without any listener call. switchTab can also be
 * called directly, and because it calls the listener unconditionally, setOnTabSwitchListener must
 * run before the first switch.
 */
package com.baidu.band.recommend.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import com.baidu.band.R;

public class RecommendTitleBarTabView extends RelativeLayout implements View.OnClickListener {

	/**
	 * Tab constants passed both to switchTab and to the listener.
	 */
	public static final int TAB_LEFT = 0;
	public static final int TAB_CENTER = 1;
	public static final int TAB_RIGHT = 2;
	
	private View indicatorLeft;
	private View indicatorCenter;
	private View indicatorRight;
	private OnTabSwitchListener tabSwitchListener;
	public RecommendTitleBarTabView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initTabs();
	}

	private void initTabs() {
		LayoutInflater.from(getContext()).inflate(R.layout.view_recommend_title_tab, this);
		
		RadioButton firstButton = (RadioButton)findViewById(R.id.center_tab_button1);
		RadioButton secondButton = (RadioButton)findViewById(R.id.center_tab_button2);
		RadioButton thirdButton = (RadioButton)findViewById(R.id.center_tab_button3);
		indicatorLeft = findViewById(R.id.line_tab_ll1);   
		indicatorCenter = findViewById(R.id.line_tab_ll2);
		indicatorRight = findViewById(R.id.line_tab_ll3);
		// Initial state matches TAB_LEFT, but no notification is sent for it.
		indicatorLeft.setVisibility(View.VISIBLE);
		indicatorCenter.setVisibility(View.INVISIBLE);
		indicatorRight.setVisibility(View.INVISIBLE);
		
		firstButton.setOnClickListener(this);
		secondButton.setOnClickListener(this);
		thirdButton.setOnClickListener(this);
	}

	public void setOnTabSwitchListener(OnTabSwitchListener listener) {
		this.tabSwitchListener = listener;
	}
	
    /**
     * 根据type切换tab
     * 
     * @param type
     *            {@link #TAB_LEFT}，{@link #TAB_CENTER}，{@link #TAB_RIGHT}
     */
    public void switchTab(int type) {
		if (type == TAB_LEFT) {
			indicatorLeft.setVisibility(View.VISIBLE);
			indicatorCenter.setVisibility(View.INVISIBLE);
			indicatorRight.setVisibility(View.INVISIBLE);
		} else if (type == TAB_CENTER) {
			indicatorLeft.setVisibility(View.INVISIBLE);
			indicatorCenter.setVisibility(View.VISIBLE);
			indicatorRight.setVisibility(View.INVISIBLE);
		} else if (type == TAB_RIGHT) {
			indicatorLeft.setVisibility(View.INVISIBLE);
			indicatorCenter.setVisibility(View.INVISIBLE);
			indicatorRight.setVisibility(View.VISIBLE);
		}
		// Runs for any type; a value outside 0 to 2 leaves the indicators unchanged and is still
		// passed on.
		tabSwitchListener.onTabSwitch(type);
    }
	
	@Override
	public void onClick(View v) {
        switch (v.getId()) {
        case R.id.center_tab_button1:
            switchTab(TAB_LEFT);
            break;
        case R.id.center_tab_button2:
            switchTab(TAB_CENTER);
            break;
        case R.id.center_tab_button3:
            switchTab(TAB_RIGHT);
            break;
        // A click from any other view id falls back to the left tab.
        default:
        	switchTab(TAB_LEFT);
            break;
        }
		
	}
	public interface OnTabSwitchListener {
		public void onTabSwitch(int type);
	}
}
