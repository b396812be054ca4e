// Stand-in for the wallet SDK's screen of the same name: a plain screen.
package com.baidu.wallet.balance;

import com.baidu.wallet.core.PlainScreenActivity;

public class CashBackAccumulateActivity extends PlainScreenActivity {

    @Override
    protected String screenTitle() {
        return "返现";
    }
}
