// Stand-in for the wallet SDK's screen of the same name: a plain screen.
package com.baidu.wallet.hce.ui;

import com.baidu.wallet.core.PlainScreenActivity;

public class HceEntryActivity extends PlainScreenActivity {

    @Override
    protected String screenTitle() {
        return "手机闪付";
    }
}
