// Stand-in for the wallet SDK's real-name authentication callback: result 0 done.
package com.baidu.wallet.rnauth;

public interface RNAuthCallBack {

    void onRNAuthResult(int result, String msg);
}
