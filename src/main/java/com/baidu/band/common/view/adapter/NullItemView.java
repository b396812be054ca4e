/*
 * Row shown for a null list entry: fixed text from a string resource on an opaque white
 * background, because color -1 has every ARGB bit set.
 */
package com.baidu.band.common.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.band.R;

import java.io.Serializable;

/**
 * 没有的小视图
 */
public class NullItemView extends LinearLayout implements ItemBinder<Serializable> {

    TextView textView;

    public NullItemView(Context context) {
        super(context);
        LayoutInflater.from(getContext()).inflate(R.layout.view_null_item, this);
        this.textView = ((TextView) findViewById(R.id.null_item_tex));
        setBackgroundColor(-1);
        this.textView.setText(R.string.list_null_item_text);
    }

    /**
     * Empty because the text is fixed at construction; the item is ignored.
     */
    @Override
    public void bindItem(Serializable item, ViewGroup parent) {
    }
}
