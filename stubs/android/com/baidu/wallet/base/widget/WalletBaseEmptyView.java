// Stand-in for the wallet SDK's empty-state view: an image, one or two tips and a button.
package com.baidu.wallet.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.apollon.utils.ResUtils;

public class WalletBaseEmptyView extends LinearLayout {

    public interface EmptyBtnClickListener {
        void onBtnClick();
    }

    private ImageView mImage;
    private TextView mTip1;
    private TextView mTip2;
    private Button mButton;
    private EmptyBtnClickListener mListener;

    public WalletBaseEmptyView(Context context) {
        super(context);
        init(context);
    }

    public WalletBaseEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        mImage = new ImageView(context);
        mImage.setId(ResUtils.id(context, "empty_image"));
        addView(mImage, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mTip1 = new TextView(context);
        mTip1.setId(ResUtils.id(context, "empty_tip_1"));
        mTip1.setGravity(Gravity.CENTER);
        addView(mTip1);
        mTip2 = new TextView(context);
        mTip2.setId(ResUtils.id(context, "empty_tip_2"));
        mTip2.setGravity(Gravity.CENTER);
        addView(mTip2);
        mButton = new Button(context);
        mButton.setId(ResUtils.id(context, "reload_btn"));
        mButton.setText(ResUtils.getString(context, "bd_wallet_reload"));
        mButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onBtnClick();
                }
            }
        });
        addView(mButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    private void show(int imageRes, String tip1, String tip2, String btnText, EmptyBtnClickListener listener) {
        if (imageRes != 0) {
            mImage.setImageResource(imageRes);
        }
        mTip1.setText(tip1);
        mTip2.setText(tip2);
        mTip2.setVisibility(tip2 == null ? GONE : VISIBLE);
        if (btnText == null) {
            mButton.setVisibility(GONE);
        } else {
            mButton.setText(btnText);
            mButton.setVisibility(VISIBLE);
        }
        mListener = listener;
    }

    public void showTip1_NextBtn(int imageRes, String tip1, String btnText, EmptyBtnClickListener listener) {
        show(imageRes, tip1, null, btnText, listener);
    }

    public void showTip1_Tip2_NextBtn(int imageRes, String tip1, String tip2, String btnText,
            EmptyBtnClickListener listener) {
        show(imageRes, tip1, tip2, btnText, listener);
    }

    public void showOnlyTip1(int imageRes, String tip1) {
        show(imageRes, tip1, null, null, null);
    }

    public void setonEmptyListener(EmptyBtnClickListener listener) {
        mListener = listener;
    }

    public void setRetryBtnVisiablity(int visibility) {
        mButton.setVisibility(visibility);
    }
}
