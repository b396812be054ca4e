// Stand-in for the payment SDK's screen of the same name: a plain screen.
package com.baidu.wallet.paysdk.ui;

import com.baidu.wallet.core.PlainScreenActivity;

public class PaySettingActivity extends PlainScreenActivity {

    @Override
    protected String screenTitle() {
        return "支付设置";
    }
}
