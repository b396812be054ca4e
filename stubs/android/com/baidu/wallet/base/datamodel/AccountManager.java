// Stand-in for the wallet SDK's account: the wallet session's token and per-user key.
package com.baidu.wallet.base.datamodel;

import android.content.Context;

import com.baidu.wallet.api.WalletLoginHelper;
import com.baidu.wallet.paysdk.storage.StorageUtils;

public class AccountManager {

    private static AccountManager sInstance;

    private final Context mContext;

    private AccountManager(Context context) {
        mContext = context.getApplicationContext();
    }

    public static synchronized AccountManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new AccountManager(context);
        }
        return sInstance;
    }

    public String getBfbToken() {
        Object token = WalletLoginHelper.getInstance().getLoginData();
        return token == null ? null : token.toString();
    }

    /** Per-user prefix for stored files and preferences. */
    public String getFileNamePrefix() {
        return StorageUtils.getUserKey(mContext);
    }

    public void logout() {
        WalletLoginHelper.getInstance().logout();
    }
}
