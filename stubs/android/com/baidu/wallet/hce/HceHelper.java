// Stand-in for the wallet SDK's card emulation helper: one per process; init has nothing to set up
// here, since no screen of this app asks whether the device can emulate a card.
package com.baidu.wallet.hce;

import android.content.Context;

public class HceHelper {

    private static HceHelper sInstance;

    public static synchronized HceHelper getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new HceHelper();
        }
        return sInstance;
    }

    public void init() {
    }
}
