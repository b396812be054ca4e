// Stand-in for the wallet base library's light-app (H5) callback.
package com.baidu.apollon.lightapp;

public interface ILightappInvokerCallback {

    void onResult(int code, String result);
}
