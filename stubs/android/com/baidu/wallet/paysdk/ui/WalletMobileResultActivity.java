// Stand-in for the payment SDK's business result page: shows the pay description and, on
// confirm, tells the listener and closes.
package com.baidu.wallet.paysdk.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.apollon.utils.ResUtils;
import com.baidu.wallet.api.ResultPageStateListener;

public class WalletMobileResultActivity extends Activity {

    private static ResultPageStateListener sListener;

    public static void gotoBusniessResultPage(Context context, boolean isMobileCharge, String orderNo,
            String payDesc, boolean paying, ResultPageStateListener listener) {
        sListener = listener;
        Intent intent = new Intent(context, WalletMobileResultActivity.class);
        intent.putExtra("order_no", orderNo);
        intent.putExtra("pay_desc", payDesc);
        intent.putExtra("paying", paying);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(32, 32, 32, 32);
        TextView desc = new TextView(this);
        desc.setId(ResUtils.id(this, "prompt_message"));
        desc.setText(ResUtils.getString(this, getIntent().getBooleanExtra("paying", false)
                ? "ebpay_paying_2" : "ebpay_pay_success") + "\n" + getIntent().getStringExtra("pay_desc"));
        content.addView(desc);
        Button ok = new Button(this);
        ok.setId(ResUtils.id(this, "positive_btn"));
        ok.setText(ResUtils.getString(this, "ebpay_confirm"));
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ResultPageStateListener listener = sListener;
                sListener = null;
                if (listener != null) {
                    listener.onConfirm();
                }
                finish();
            }
        });
        content.addView(ok);
        setContentView(content);
    }
}
