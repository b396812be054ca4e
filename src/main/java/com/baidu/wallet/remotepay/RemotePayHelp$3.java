/*
 * Binder callback a remote payment service invokes: the loading-dialog query is delegated to the
 * outer object's c field, and each pay result is logged, then posted with its code and description
 * to the main looper.
 */
package com.baidu.wallet.remotepay;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.baidu.wallet.core.utils.LogUtil;

class RemotePayHelp$3 extends IRemoteServiceCallback.Stub {
    final /* synthetic */ c this$0;
    RemotePayHelp$3(final c this$0) {
        this.this$0 = this$0;
    }
    
    @Override
    public boolean isHideLoadingDialog() {
        // A null c counts as not hiding the dialog, so false is returned.
        if (this$0.c != null) {
            return this$0.c.isHideLoadingDialog();
        }
        return false;
    }
    
    @Override
    public void onPayEnd(final int payResult, final String payDesc) {
        LogUtil.logd("sdk remotePayHelp onPayEnd payResult=" + payResult + "#payDesc=" + payDesc);
        // Deliver the result on the main thread
        new Handler(Looper.getMainLooper()).post(new b(this, payResult, payDesc));
    }
    
    @Override
    public void startActivity(final String packageName, final String className, final int requestCode, final Bundle bundle) {
    }
}
