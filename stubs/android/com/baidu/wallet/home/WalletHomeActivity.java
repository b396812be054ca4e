// Stand-in for the wallet SDK's screen of the same name: a plain screen.
package com.baidu.wallet.home;

import com.baidu.wallet.core.PlainScreenActivity;

public class WalletHomeActivity extends PlainScreenActivity {

    @Override
    protected String screenTitle() {
        return "钱包";
    }
}
