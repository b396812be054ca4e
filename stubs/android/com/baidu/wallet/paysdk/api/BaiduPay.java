// Stand-in for the payment SDK's pay entry. This stand-in takes no payment: every order is
// answered as not paid (result 2).
package com.baidu.wallet.paysdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.android.pay.PayCallBack;

import java.util.Map;

public class BaiduPay {

    /** Result code for an order that was not paid. */
    public static final int PAY_RESULT_NOT_PAID = 2;

    public interface IBindCardCallback {
        void onChangeSucceed(String noPwdCardNo);

        void onChangeFailed(String msg);
    }

    private static final BaiduPay sInstance = new BaiduPay();

    public static BaiduPay getInstance() {
        return sInstance;
    }

    public void doPay(Context context, String payUrl, final PayCallBack callBack, Map<String, String> params) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callBack.onPayResult(PAY_RESULT_NOT_PAID, "unpaid");
            }
        });
    }
}
