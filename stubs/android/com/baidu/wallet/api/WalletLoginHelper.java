// Stand-in for the wallet SDK's login state. The wallet keeps its own session: logging in asks the
// host (the registered IWalletListener) and keeps the token the host returns until logout.
package com.baidu.wallet.api;

import android.text.TextUtils;

public class WalletLoginHelper {

    private static final WalletLoginHelper sInstance = new WalletLoginHelper();

    private volatile IWalletListener mListener;
    private volatile String mToken;

    public static WalletLoginHelper getInstance() {
        return sInstance;
    }

    void setWalletListener(IWalletListener listener) {
        mListener = listener;
    }

    IWalletListener getWalletListener() {
        return mListener;
    }

    public boolean isLogin() {
        return !TextUtils.isEmpty(mToken);
    }

    /** Asks the host to log in; without a registered host the login fails at once. */
    public void login(final ILoginBackListener back) {
        IWalletListener listener = mListener;
        if (listener == null) {
            if (back != null) {
                back.onFail(-1, "");
            }
            return;
        }
        listener.login(new ILoginBackListener() {
            @Override
            public void onSuccess(int resultCode, String token) {
                mToken = token;
                if (back != null) {
                    if (TextUtils.isEmpty(token)) {
                        back.onFail(resultCode, "");
                    } else {
                        back.onSuccess(resultCode, token);
                    }
                }
            }

            @Override
            public void onFail(int resultCode, String displayMessage) {
                if (back != null) {
                    back.onFail(resultCode, displayMessage);
                }
            }
        });
    }

    /** Opens a page through the host. */
    public boolean startPage(String url) {
        IWalletListener listener = mListener;
        return listener != null && listener.startPage(url);
    }

    /** The session token, or null when logged out. */
    public Object getLoginData() {
        return mToken;
    }

    /** 5003 means the session has expired: the wallet drops it. */
    public void handlerWalletError(int errorCode) {
        if (errorCode == 5003) {
            logout();
        }
    }

    public void logout() {
        mToken = null;
    }
}
