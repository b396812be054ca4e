package com.baidu.band.common.view.indicator;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * One tab of a TabPageIndicator. The index is the pager page the tab stands for; subclasses
 * restyle themselves in select.
 */
public class TabView extends LinearLayout {

    private int index;

    public TabView(Context context) {
        super(context);
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    public void select(boolean selected) {
        setSelected(selected);
    }
}
