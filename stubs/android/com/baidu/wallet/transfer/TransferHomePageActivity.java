// Stand-in for the wallet SDK's screen of the same name: a plain screen.
package com.baidu.wallet.transfer;

import com.baidu.wallet.core.PlainScreenActivity;

public class TransferHomePageActivity extends PlainScreenActivity {

    @Override
    protected String screenTitle() {
        return "转账";
    }
}
