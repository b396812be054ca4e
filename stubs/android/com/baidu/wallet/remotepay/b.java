// Stand-in for the wallet SDK's remote pay result delivery (its short class name kept): run on the
// main thread, it hands the result to the helper's pay callback.
package com.baidu.wallet.remotepay;

class b implements Runnable {

    private final RemotePayHelp$3 callback;
    private final int payResult;
    private final String payDesc;

    b(RemotePayHelp$3 callback, int payResult, String payDesc) {
        this.callback = callback;
        this.payResult = payResult;
        this.payDesc = payDesc;
    }

    @Override
    public void run() {
        if (callback.this$0.c != null) {
            callback.this$0.c.onPayResult(payResult, payDesc);
        }
    }
}
