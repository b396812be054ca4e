package com.baidu.band.common.view.indicator;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A row of equally wide TabViews bound to a ViewPager: tapping a tab shows its page, and the tab
 * of the shown page is selected.
 */
public class TabPageIndicator extends LinearLayout implements ViewPager.OnPageChangeListener {

    private ViewPager viewPager;

    private final View.OnClickListener tabClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            setCurrentItem(((TabView) v).getIndex());
        }
    };

    public TabPageIndicator(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public TabPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(this);
    }

    public void addTab(TabView tab) {
        tab.setOnClickListener(tabClickListener);
        addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0f));
    }

    public void clear() {
        removeAllViews();
    }

    /**
     * Selects the tab at once, since the pager reports no page change when the item is already
     * shown.
     */
    public void setCurrentItem(int item) {
        if (viewPager != null) {
            viewPager.setCurrentItem(item);
        }
        selectTab(item);
    }

    private void selectTab(int item) {
        for (int i = 0; i < getChildCount(); i++) {
            TabView tab = (TabView) getChildAt(i);
            tab.select(tab.getIndex() == item);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        selectTab(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
