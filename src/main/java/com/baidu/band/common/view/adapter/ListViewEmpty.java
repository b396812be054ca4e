/*
 * Fills itself with an inflated layout that holds a loading area with a frame animation and a hint
 * area with an icon and text. It switches between three states: loading, empty hint, or nothing,
 * and it starts in the loading state. showEmpty stops the animation and reloads the animation
 * resource into the progress image, so the next showLoading starts a fresh drawable instead of the
 * stopped one.
 */
package com.baidu.band.common.view.adapter;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.band.R;
import com.baidu.band.core.net.NetworkUtils;

/**
 * 列表加载中的视图，加载条及提示语
 */
public class ListViewEmpty extends RelativeLayout {

    private RelativeLayout loadingLayout;

    private RelativeLayout hintLayout;

    private ImageView iconView;

    private TextView textView;

    private ImageView progressView;

    private TextView footerTextView;

    /**
     * Replaced in initViews by the drawable the progress image builds from the animation resource;
     * this first instance is never shown.
     */
    private AnimationDrawable loadingAnimation = new AnimationDrawable();

    private Context context;

    public ListViewEmpty(Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    public ListViewEmpty(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    public ListViewEmpty(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initViews();
    }

    /**
     * Overrides the icon chosen at construction.
     */
    public void setImageView(int resId) {
        iconView.setImageResource(resId);
    }

    public void setTextView(int resId) {
        textView.setText(resId);
    }

    private void initViews() {
        // Inflated without a parent, then added below with -1 (MATCH_PARENT) width and height so
        // it fills this layout.
        View view = LayoutInflater.from(context).inflate(R.layout.list_view_empty, null);
        loadingLayout = (RelativeLayout) view.findViewById(R.id.list_view_empty_loading);
        hintLayout = (RelativeLayout) view.findViewById(R.id.list_view_empty_hint);
        iconView = (ImageView) view.findViewById(R.id.list_view_empty_icon);
        textView = (TextView) view.findViewById(R.id.list_view_empty_text);
        progressView = (ImageView) view.findViewById(R.id.list_view_footer_progress);
        footerTextView = (TextView) view.findViewById(R.id.list_view_footer_txt);
        progressView.setImageResource(R.anim.list_view_loading_bear);
        // The cast holds because the resource set just above yields an AnimationDrawable, and both
        // showLoading and showEmpty rely on it.
        loadingAnimation = (AnimationDrawable) progressView.getDrawable();
        // The icon is chosen once, at construction, from NetworkUtils.isNetworkAvailable. Later
        // calls to showEmpty do not choose it again.
        if (!NetworkUtils.isNetworkAvailable(getContext())) {
            iconView.setImageResource(R.drawable.ic_list_view_load_error);
        } else {
            iconView.setImageResource(R.drawable.ic_list_view_empty);
        }
        addView(view, new RelativeLayout.LayoutParams(-1, -1));
        showLoading();

    }

    public void showLoading() {
        this.loadingLayout.setVisibility(View.VISIBLE);
        this.loadingAnimation.start();
        this.hintLayout.setVisibility(View.GONE);
    }

    public void showEmpty() {
        this.loadingLayout.setVisibility(View.GONE);
        this.loadingAnimation.stop();
        this.progressView.setImageDrawable(null);
        this.progressView.setImageResource(R.anim.list_view_loading_bear);
        // Detaches the old drawable before the field points at the newly loaded one.
        this.loadingAnimation.setCallback(null);
        this.loadingAnimation = (AnimationDrawable) progressView.getDrawable();
        this.hintLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Hides both areas; unlike showEmpty, it leaves the animation untouched.
     */
    public void hide() {
        this.loadingLayout.setVisibility(View.GONE);
        this.hintLayout.setVisibility(View.GONE);
    }

}
