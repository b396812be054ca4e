// Stand-in for the wallet SDK's entry point. The host registers its IWalletListener once
// (initWallet, from Application.onCreate); startWallet logs into the wallet when needed and then
// opens the wallet home through the wallet's function router.
package com.baidu.wallet.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.wallet.BaiduWalletServiceController;
import com.baidu.wallet.paysdk.lightapp.LightappBrowseActivity;

public class BaiduWallet {

    /** The router's number for the wallet home. */
    private static final long FUNCTION_WALLET_HOME = 16384L;

    private static final BaiduWallet sInstance = new BaiduWallet();

    private Context mAppContext;

    public static BaiduWallet getInstance() {
        return sInstance;
    }

    public void initWallet(Context context, IWalletListener listener) {
        mAppContext = context.getApplicationContext();
        WalletLoginHelper.getInstance().setWalletListener(listener);
    }

    Context getAppContext() {
        return mAppContext;
    }

    public void startWallet(final Context context) {
        if (WalletLoginHelper.getInstance().isLogin()) {
            BaiduWalletServiceController.getInstance().dispatchFunction(context, FUNCTION_WALLET_HOME, null, true);
        } else {
            WalletLoginHelper.getInstance().login(new ILoginBackListener() {
                @Override
                public void onSuccess(int resultCode, String displayMessage) {
                    BaiduWalletServiceController.getInstance().dispatchFunction(context, FUNCTION_WALLET_HOME, null, true);
                }

                @Override
                public void onFail(int resultCode, String displayMessage) {
                }
            });
        }
    }

    /**
     * Asks for the wallet password. This stand-in has no password keypad, so a logged-in check is
     * never passed (status 2); logged out it answers 5003.
     */
    public void checkPwd(Context context, final CheckCallBack callBack) {
        final boolean login = WalletLoginHelper.getInstance().isLogin();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (login) {
                    callBack.onCheckResult(2, "cancel");
                } else {
                    callBack.onCheckResult(5003, "not login");
                }
            }
        });
    }

    /** Opens a wallet service by its function number. */
    public void gotoWalletService(Context context, String serviceId, String extra) {
        BaiduWalletServiceController.getInstance().dispatchFunctionId(context, serviceId, extra, true);
    }

    /** Opens an H5 page of the wallet. */
    public void openH5Module(Context context, String url, boolean showShare) {
        LightappBrowseActivity.startLightApp(context, url, showShare, true);
    }
}
