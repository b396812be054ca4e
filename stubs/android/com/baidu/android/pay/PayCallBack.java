// Stand-in for the payment SDK's pay result callback.
package com.baidu.android.pay;

public interface PayCallBack {

    /** result 0 paid, 1 paying, any other value not paid; desc says why. */
    void onPayResult(int result, String desc);

    boolean isHideLoadingDialog();
}
