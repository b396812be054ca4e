// Stand-in for the wallet SDK's action bar: a back zone on the left, the title, and a right zone
// (an icon with a notice text) that shows once it gets a click listener.
package com.baidu.wallet.base.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.apollon.utils.ResUtils;

public class BdActionBar extends LinearLayout {

    private TextView mLeft;
    private TextView mTitle;
    private LinearLayout mRightZone;
    private TextView mRightNotify;

    public BdActionBar(Context context) {
        super(context);
        init(context);
    }

    public BdActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int pad = dp(12);
        setPadding(pad, pad, pad, pad);
        setBackgroundColor(ResUtils.getColor(context, "wallet_base_mainColor"));

        mLeft = new TextView(context);
        mLeft.setId(ResUtils.id(context, "title_back"));
        mLeft.setText("‹");
        mLeft.setTextColor(Color.WHITE);
        mLeft.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        mLeft.setPadding(0, 0, pad, 0);
        addView(mLeft, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        mTitle = new TextView(context);
        mTitle.setId(ResUtils.id(context, "action_bar_title"));
        mTitle.setTextColor(Color.WHITE);
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        mTitle.setGravity(Gravity.CENTER);
        addView(mTitle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        mRightZone = new LinearLayout(context);
        mRightZone.setId(ResUtils.id(context, "title_right_imgzone2"));
        mRightZone.setGravity(Gravity.CENTER_VERTICAL);
        ImageView icon = new ImageView(context);
        icon.setImageResource(android.R.drawable.ic_menu_sort_by_size);
        mRightZone.addView(icon, new LayoutParams(dp(24), dp(24)));
        mRightNotify = new TextView(context);
        mRightNotify.setTextColor(Color.WHITE);
        mRightZone.addView(mRightNotify);
        mRightZone.setVisibility(GONE);
        addView(mRightZone, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    private int dp(int v) {
        return (int) (v * getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }

    public CharSequence getTitle() {
        return mTitle.getText();
    }

    public void setLeftZoneOnClickListener(OnClickListener listener) {
        mLeft.setOnClickListener(listener);
    }

    public void setRightImgZone2NotifyText(String text) {
        mRightNotify.setText(text);
    }

    public void setRightImgZone2NotifyClickListener(OnClickListener listener) {
        mRightZone.setOnClickListener(listener);
        mRightZone.setVisibility(VISIBLE);
    }

    public void setRightImgZone2NotifyVisibility(int visibility) {
        mRightZone.setVisibility(visibility);
    }
}
