// Stand-in for the wallet SDK's personal plugin: it keeps the screen that reports back to it.
package com.baidu.wallet.personal;

public class WalletPlugin {

    private static Object sCurrentActivityCallback;

    public static void setCurrentActivityCallback(Object callback) {
        sCurrentActivityCallback = callback;
    }

    public static Object getCurrentActivityCallback() {
        return sCurrentActivityCallback;
    }
}
