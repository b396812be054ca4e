// Stand-in for the payment SDK's screen of the same name: a plain screen.
package com.baidu.wallet.paysdk.ui;

import com.baidu.wallet.core.PlainScreenActivity;

public class PwdManagerActivity extends PlainScreenActivity {

    @Override
    protected String screenTitle() {
        return "密码管理";
    }
}
