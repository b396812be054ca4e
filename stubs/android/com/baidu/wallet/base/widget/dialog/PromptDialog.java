// Stand-in for the wallet SDK's prompt dialog: a title, a message, and a negative (cancel) and a
// positive (confirm) button; either button closes the dialog and then runs its listener.
package com.baidu.wallet.base.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.apollon.utils.ResUtils;

public class PromptDialog extends Dialog {

    private final TextView mTitle;
    private final TextView mMessage;
    private final Button mNegative;
    private final Button mPositive;
    private View.OnClickListener mNegativeListener;
    private View.OnClickListener mPositiveListener;

    public PromptDialog(Context context) {
        super(context, ResUtils.style(context, "EbpayPromptDialog"));
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(32, 32, 32, 16);
        mTitle = new TextView(context);
        mTitle.setId(ResUtils.id(context, "dialog_title"));
        mTitle.setVisibility(View.GONE);
        content.addView(mTitle);
        mMessage = new TextView(context);
        mMessage.setId(ResUtils.id(context, "prompt_message"));
        mMessage.setPadding(0, 16, 0, 16);
        content.addView(mMessage);
        LinearLayout buttons = new LinearLayout(context);
        mNegative = new Button(context);
        mNegative.setId(ResUtils.id(context, "negative_btn"));
        mNegative.setText(ResUtils.getString(context, "ebpay_cancel"));
        buttons.addView(mNegative, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        mPositive = new Button(context);
        mPositive.setId(ResUtils.id(context, "positive_btn"));
        mPositive.setText(ResUtils.getString(context, "ebpay_confirm"));
        buttons.addView(mPositive, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        content.addView(buttons);
        setContentView(content);
        // Wide enough for the two buttons side by side, even when the message is blank.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mNegativeListener != null) {
                    mNegativeListener.onClick(v);
                }
            }
        });
        mPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mPositiveListener != null) {
                    mPositiveListener.onClick(v);
                }
            }
        });
    }

    public void setTitleText(String title) {
        mTitle.setText(title);
        mTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
    }

    public void setMessage(CharSequence message) {
        mMessage.setText(message);
    }

    public void setPositiveBtn(View.OnClickListener listener) {
        mPositiveListener = listener;
    }

    public void setPositiveBtn(String text, View.OnClickListener listener) {
        mPositive.setText(text);
        mPositiveListener = listener;
    }

    public void setNegativeBtn(View.OnClickListener listener) {
        mNegativeListener = listener;
    }

    public void hideNegativeButton() {
        mNegative.setVisibility(View.GONE);
    }
}
