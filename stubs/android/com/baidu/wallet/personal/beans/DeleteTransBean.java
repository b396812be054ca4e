// Stand-in for the wallet SDK's personal request of the same name (bean 521).
package com.baidu.wallet.personal.beans;

import android.content.Context;

import com.baidu.apollon.restnet.RestNameValuePair;
import com.baidu.wallet.core.DebugConfig;
import com.baidu.wallet.core.beans.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class DeleteTransBean extends BaseBean<Object> {

    private String orderId;

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public DeleteTransBean(Context context) {
        super(context);
    }

    @Override
    public int getBeanId() {
        return 521;
    }

    @Override
    public List<RestNameValuePair> generateRequestParam() {
        List<RestNameValuePair> params = new ArrayList<RestNameValuePair>();
        params.add(new RestNameValuePair("order_id_unique", orderId));
        return params;
    }

    @Override
    public String getUrl() {
        return DebugConfig.getInstance(mContext).getWalletHttpsHost() + "/personal/trans/delete";
    }

    @Override
    public void execBean() {
        super.execBean(null);
    }
}
