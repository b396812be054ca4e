// Stand-in for the wallet SDK's remote pay helper (its short class name kept): it holds the pay
// callback that the remote service's results go to.
package com.baidu.wallet.remotepay;

import com.baidu.android.pay.PayCallBack;

class c {

    PayCallBack c;

    c(PayCallBack callBack) {
        this.c = callBack;
    }
}
