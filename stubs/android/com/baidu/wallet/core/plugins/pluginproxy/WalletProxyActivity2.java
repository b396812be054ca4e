// Stand-in for the wallet SDK's second plugin host screen (the scanner plugin): a plain screen.
package com.baidu.wallet.core.plugins.pluginproxy;

import com.baidu.wallet.core.PlainScreenActivity;

public class WalletProxyActivity2 extends PlainScreenActivity {

    @Override
    protected String screenTitle() {
        return "扫一扫";
    }

    @Override
    protected String screenText() {
        String function = getIntent().getStringExtra("com.baidu.wallet.paysdk.core.plugins.PLUGIN_FUNCTION_EXTRA");
        return getIntent().getStringExtra("com.baidu.wallet.paysdk.core.plugins.PACKAGE_NAME")
                + (function == null ? "" : " / " + function);
    }
}
