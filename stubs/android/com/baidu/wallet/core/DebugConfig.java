// Stand-in for the wallet SDK's environment settings. The wallet's server is the in-process
// stand-in (core.beans.WalletServer), so the host is a reserved example name.
package com.baidu.wallet.core;

import android.content.Context;

public class DebugConfig {

    private static final DebugConfig sInstance = new DebugConfig();

    public static DebugConfig getInstance(Context context) {
        return sInstance;
    }

    public String getWalletHttpsHost() {
        return "https://wallet.example";
    }
}
