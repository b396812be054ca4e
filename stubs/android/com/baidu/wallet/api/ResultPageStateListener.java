// Stand-in for the wallet SDK's result page callback.
package com.baidu.wallet.api;

public interface ResultPageStateListener {

    void onConfirm();
}
