// Stand-in for the wallet SDK's password controller. Setting the wallet password needs the
// wallet's password keypad, which this stand-in lacks: the change is reported as not made.
package com.baidu.wallet.base.controllers;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.wallet.paysdk.api.BaiduPay;

public class PasswordController {

    private static final PasswordController sInstance = new PasswordController();

    public static PasswordController getPassWordInstance() {
        return sInstance;
    }

    public void setPasswdByUser(Context context, final BaiduPay.IBindCardCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onChangeFailed("");
            }
        });
    }
}
