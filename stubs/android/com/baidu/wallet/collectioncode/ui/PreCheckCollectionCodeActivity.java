// Stand-in for the wallet SDK's screen of the same name: a plain screen.
package com.baidu.wallet.collectioncode.ui;

import com.baidu.wallet.core.PlainScreenActivity;

public class PreCheckCollectionCodeActivity extends PlainScreenActivity {

    @Override
    protected String screenTitle() {
        return "付款码";
    }
}
