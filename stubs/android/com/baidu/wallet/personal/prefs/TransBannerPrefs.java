// Stand-in for the wallet SDK's banner preference of the records screen (on until switched off).
package com.baidu.wallet.personal.prefs;

import android.content.Context;

public class TransBannerPrefs {

    private static final String FILE = "wallet_personal_trans_banner";
    private static final String KEY = "banner_enabled";

    public static void setBannerEnabled(Context context, boolean enabled) {
        context.getSharedPreferences(FILE, Context.MODE_PRIVATE).edit().putBoolean(KEY, enabled).apply();
    }

    public static boolean isBannerEnabled(Context context) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE).getBoolean(KEY, true);
    }
}
