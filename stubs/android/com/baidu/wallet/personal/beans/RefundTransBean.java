// Stand-in for the wallet SDK's personal request of the same name (bean 3).
package com.baidu.wallet.personal.beans;

import android.content.Context;

public class RefundTransBean extends TransOrderBean {

    public RefundTransBean(Context context) {
        super(context, 3, "/personal/trans/refund");
    }
}
