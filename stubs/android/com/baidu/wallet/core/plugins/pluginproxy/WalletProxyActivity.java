// Stand-in for the wallet SDK's plugin host screen: a plain screen naming the plugin and function
// it was asked to open.
package com.baidu.wallet.core.plugins.pluginproxy;

import com.baidu.wallet.core.PlainScreenActivity;

public class WalletProxyActivity extends PlainScreenActivity {

    @Override
    protected String screenTitle() {
        return "钱包插件";
    }

    @Override
    protected String screenText() {
        String function = getIntent().getStringExtra("com.baidu.wallet.paysdk.core.plugins.PLUGIN_FUNCTION");
        return getIntent().getStringExtra("com.baidu.wallet.paysdk.core.plugins.PACKAGE_NAME")
                + (function == null ? "" : " / " + function);
    }
}
