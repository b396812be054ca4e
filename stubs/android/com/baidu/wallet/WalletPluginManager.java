// Stand-in for the wallet SDK's plugin manager: the plugins the stand-in plugin host screen
// (WalletProxyActivity) serves.
package com.baidu.wallet;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class WalletPluginManager {

    private static final WalletPluginManager sInstance = new WalletPluginManager();

    private final Set<String> mPlugins = new HashSet<String>(Arrays.asList(
            "fastpay_plugin", "personal_plugin", "scancode_plugin"));

    public static WalletPluginManager getInstance() {
        return sInstance;
    }

    public boolean isPluginAvailable(String name) {
        return mPlugins.contains(name);
    }
}
