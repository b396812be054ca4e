// Stand-in for the wallet SDK's password check callback: status 0 passed, any other value not.
package com.baidu.wallet.api;

public interface CheckCallBack {

    void onCheckResult(int status, String desc);
}
