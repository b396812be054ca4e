// Stand-in for the wallet SDK's personal request of the same name (bean 9).
package com.baidu.wallet.personal.beans;

import android.content.Context;

import com.baidu.apollon.restnet.RestNameValuePair;
import com.baidu.wallet.core.DebugConfig;
import com.baidu.wallet.core.beans.BaseBean;
import com.baidu.wallet.core.beans.BeanRequestCache;
import com.baidu.wallet.personal.datamodel.TransfRecvRequest;

import java.util.ArrayList;
import java.util.List;

public class ReceiveTransferBean extends BaseBean<Object> {

    public ReceiveTransferBean(Context context) {
        super(context);
    }

    @Override
    public int getBeanId() {
        return 9;
    }

    @Override
    public List<RestNameValuePair> generateRequestParam() {
        List<RestNameValuePair> params = new ArrayList<RestNameValuePair>();
        // the receive request the detail screen cached before starting this bean
        Object cached = BeanRequestCache.getInstance().getBeanRequestFromCache("request_id_tranfer_recv");
        if (cached instanceof TransfRecvRequest) {
            TransfRecvRequest request = (TransfRecvRequest) cached;
            params.add(new RestNameValuePair("idt", request.idt));
            params.add(new RestNameValuePair("recv_amount", request.recvAmount));
            params.add(new RestNameValuePair("recv_card_num", request.recv_card_num));
            params.add(new RestNameValuePair("sms_code", request.sms_code));
        }
        return params;
    }

    @Override
    public String getUrl() {
        return DebugConfig.getInstance(mContext).getWalletHttpsHost() + "/personal/transfer/receive";
    }

    @Override
    public void execBean() {
        super.execBean(null);
    }
}
