// Stand-in for the wallet SDK's personal plugin: screens hand it the callback that reports back to
// it; no part of this app reads the callback, so nothing is kept.
package com.baidu.wallet.personal;

public class WalletPlugin {

    public static void setCurrentActivityCallback(Object callback) {
    }
}
