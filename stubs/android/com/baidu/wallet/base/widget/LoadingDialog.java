// Part of the wallet SDK stand-in: the loading dialog (a spinner and a message).
package com.baidu.wallet.base.widget;

import android.app.Dialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.baidu.apollon.utils.ResUtils;

public class LoadingDialog extends Dialog {

    private final TextView mMessage;

    public LoadingDialog(Context context) {
        super(context);
        LinearLayout content = new LinearLayout(context);
        content.setPadding(40, 40, 40, 40);
        content.addView(new ProgressBar(context));
        mMessage = new TextView(context);
        mMessage.setPadding(24, 0, 0, 0);
        mMessage.setText(ResUtils.getString(context, "wallet_base_loading"));
        content.addView(mMessage);
        setContentView(content);
        setCancelable(false);
    }

    public void setMessage(CharSequence message) {
        mMessage.setText(message);
    }
}
