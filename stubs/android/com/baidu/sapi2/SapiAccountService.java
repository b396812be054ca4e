// Stand-in for the sign-in SDK's account service (only device login is called).
package com.baidu.sapi2;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.baidu.sapi2.shell.callback.SapiCallBack;
import com.baidu.sapi2.shell.response.SapiResponse;

public class SapiAccountService {

    private final SapiAccountManager manager;

    SapiAccountService(SapiAccountManager manager) {
        this.manager = manager;
    }

    /**
     * Signs in again with the last account signed in on this device. Returns false (and calls
     * nothing) if no account ever signed in here; otherwise the callback gets onSuccess on the
     * main thread.
     */
    public boolean deviceLogin(final SapiCallBack<SapiResponse> callback) {
        final String account = manager.getDeviceAccount();
        if (TextUtils.isEmpty(account)) {
            return false;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                manager.login(null, account);
                callback.onSuccess(new SapiResponse());
            }
        });
        return true;
    }
}
