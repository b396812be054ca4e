// Stand-in for the wallet SDK's personal request of the same name (bean 2).
package com.baidu.wallet.personal.beans;

import android.content.Context;

public class CancelTransBean extends TransOrderBean {

    public CancelTransBean(Context context) {
        super(context, 2, "/personal/trans/cancel");
    }
}
