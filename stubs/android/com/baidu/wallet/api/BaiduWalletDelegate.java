// Stand-in for the wallet SDK's delegate to the host: host-native calls go to the registered
// IWalletListener; real-name authentication has no screen here and is answered as not done.
package com.baidu.wallet.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.baidu.apollon.lightapp.ILightappInvokerCallback;
import com.baidu.wallet.rnauth.RNAuthCallBack;

import java.util.Map;

public class BaiduWalletDelegate {

    private static final BaiduWalletDelegate sInstance = new BaiduWalletDelegate();

    public static BaiduWalletDelegate getInstance() {
        return sInstance;
    }

    public void invokeHostNative(final String cmd, String extra) {
        IWalletListener listener = WalletLoginHelper.getInstance().getWalletListener();
        Context context = BaiduWallet.getInstance().getAppContext();
        if (listener == null || context == null) {
            return;
        }
        listener.lightappInvoke(context, cmd, new ILightappInvokerCallback() {
            @Override
            public void onResult(int code, String result) {
                Log.d("BaiduWalletDelegate", cmd + " -> " + code + " " + result);
            }
        });
    }

    public void doRNAuth(Context context, Map<String, String> params, final RNAuthCallBack callBack) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callBack.onRNAuthResult(1, "cancel");
            }
        });
    }
}
