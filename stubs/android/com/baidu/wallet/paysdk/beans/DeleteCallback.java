// Stand-in for the payment SDK's delete callback.
package com.baidu.wallet.paysdk.beans;

public interface DeleteCallback {

    void onDeleteSuccess();
}
