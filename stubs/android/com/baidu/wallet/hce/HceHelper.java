// Stand-in for the wallet SDK's card emulation helper: init notes whether the device can emulate
// a card.
package com.baidu.wallet.hce;

import android.content.Context;
import android.content.pm.PackageManager;

public class HceHelper {

    private static HceHelper sInstance;

    private final Context mContext;
    private boolean mSupported;

    private HceHelper(Context context) {
        mContext = context.getApplicationContext();
    }

    public static synchronized HceHelper getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new HceHelper(context);
        }
        return sInstance;
    }

    public void init() {
        mSupported = mContext.getPackageManager().hasSystemFeature(PackageManager.FEATURE_NFC_HOST_CARD_EMULATION);
    }

    public boolean isSupported() {
        return mSupported;
    }
}
