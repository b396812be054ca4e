/*
 * Footer row for loading more list items, with three states: a load prompt, a loading indicator,
 * or nothing. It inflates its layout into itself and starts with the prompt showing.
 */
package com.baidu.band.common.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.band.R;

/**
 * 列表底部的上拉加载更多
 */
public class ListViewFooter extends RelativeLayout {

    private RelativeLayout loadingLayout;

    private TextView loadTextView;

    /**
     * True only after hide, until showLoad or showLoading runs; isHidden reports it.
     */
    private boolean hidden = false;

    public ListViewFooter(Context context) {
        super(context);
        inflate(context, R.layout.list_view_footer, this);
        initViews();
    }

    private void initViews() {
        this.loadTextView = ((TextView) findViewById(R.id.list_view_footer_load));
        this.loadingLayout = ((RelativeLayout) findViewById(R.id.list_view_footer_loading));
        showLoad();
    }

    public void showLoad() {
        this.loadTextView.setVisibility(View.VISIBLE);
        this.loadingLayout.setVisibility(View.GONE);
        this.hidden = false;
    }

    public void showLoading() {
        this.loadTextView.setVisibility(View.GONE);
        this.loadingLayout.setVisibility(View.VISIBLE);
        this.hidden = false;
    }

    /**
     * Both children become GONE, but the footer itself stays in the layout.
     */
    public void hide() {
        this.loadTextView.setVisibility(View.GONE);
        this.loadingLayout.setVisibility(View.GONE);
        this.hidden = true;
    }

    public boolean isHidden() {
        return this.hidden;
    }

}
