// Stand-in for the wallet SDK's screen of the same name: a plain screen.
package com.baidu.wallet.nfc;

import com.baidu.wallet.core.PlainScreenActivity;

public class BusCardWelcomeActivity extends PlainScreenActivity {

    @Override
    protected String screenTitle() {
        return "公交卡";
    }
}
