/*
 * Sets only vertical orientation, so views a subclass adds stack top to bottom.
 */
package com.baidu.band.common.view.adapter;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * 列表头部视图的基类，子类把自己的布局加进来
 */
public class ListViewHeader extends LinearLayout {

    public ListViewHeader(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }
}
