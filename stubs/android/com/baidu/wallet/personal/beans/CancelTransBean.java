// Stand-in for the wallet SDK's personal request of the same name (bean 2).
package com.baidu.wallet.personal.beans;

import android.content.Context;

import com.baidu.apollon.restnet.RestNameValuePair;
import com.baidu.wallet.core.DebugConfig;
import com.baidu.wallet.core.beans.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class CancelTransBean extends BaseBean<Object> {

    private String orderNo;
    private String token;

    public void setOrderInfo(String orderNo, String token) {
        this.orderNo = orderNo;
        this.token = token;
    }

    public CancelTransBean(Context context) {
        super(context);
    }

    @Override
    public int getBeanId() {
        return 2;
    }

    @Override
    public List<RestNameValuePair> generateRequestParam() {
        List<RestNameValuePair> params = new ArrayList<RestNameValuePair>();
        params.add(new RestNameValuePair("order_no", orderNo));
        params.add(new RestNameValuePair("bfb_token", token));
        return params;
    }

    @Override
    public String getUrl() {
        return DebugConfig.getInstance(mContext).getWalletHttpsHost() + "/personal/trans/cancel";
    }

    @Override
    public void execBean() {
        super.execBean(null);
    }
}
