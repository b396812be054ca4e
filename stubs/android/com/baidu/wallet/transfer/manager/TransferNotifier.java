// Stand-in for the wallet SDK's face-to-face transfer notifier: sends the notice to the wallet's
// server.
package com.baidu.wallet.transfer.manager;

import android.content.Context;

import com.baidu.apollon.restnet.RestNameValuePair;
import com.baidu.wallet.core.DebugConfig;
import com.baidu.wallet.core.beans.BaseBean;
import com.baidu.wallet.transfer.datamodel.TransferF2FNotifyInputParam;

import java.util.ArrayList;
import java.util.List;

public class TransferNotifier {

    private static final TransferNotifier sInstance = new TransferNotifier();

    public static TransferNotifier getInstance() {
        return sInstance;
    }

    public void notifyTransfer(Context context, final TransferF2FNotifyInputParam param) {
        new BaseBean<Object>(context) {
            @Override
            public int getBeanId() {
                return 0;
            }

            @Override
            public List<RestNameValuePair> generateRequestParam() {
                List<RestNameValuePair> params = new ArrayList<RestNameValuePair>();
                params.add(new RestNameValuePair("order_no", param.order_no));
                params.add(new RestNameValuePair("qrcode", param.qrcode));
                params.add(new RestNameValuePair("transfer_state", param.transfer_state));
                return params;
            }

            @Override
            public String getUrl() {
                return DebugConfig.getInstance(mContext).getWalletHttpsHost() + "/transfer/f2f/notify";
            }

            @Override
            public void execBean() {
                execBean(null);
            }
        }.execBean();
    }
}
