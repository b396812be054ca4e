// Stand-in for the wallet SDK's login result callback.
package com.baidu.wallet.api;

public interface ILoginBackListener {

    void onSuccess(int resultCode, String displayMessage);

    void onFail(int resultCode, String displayMessage);
}
