// Stand-in for the wallet SDK's remote pay service callback (an AIDL interface) and its binder
// stub. Calls come in-process here; no transaction codes are defined.
package com.baidu.wallet.remotepay;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;

public interface IRemoteServiceCallback extends IInterface {

    boolean isHideLoadingDialog();

    void onPayEnd(int payResult, String payDesc);

    void startActivity(String packageName, String className, int requestCode, Bundle bundle);

    abstract static class Stub extends Binder implements IRemoteServiceCallback {

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
