// Stand-in piece shared by the wallet SDK's cancel and refund requests (CancelTransBean,
// RefundTransBean): one order's number and the wallet token, sent to the bean's personal path.
package com.baidu.wallet.personal.beans;

import android.content.Context;

import com.baidu.apollon.restnet.RestNameValuePair;
import com.baidu.wallet.core.DebugConfig;
import com.baidu.wallet.core.beans.BaseBean;

import java.util.ArrayList;
import java.util.List;

abstract class TransOrderBean extends BaseBean<Object> {

    private final int beanId;
    private final String path;
    private String orderNo;
    private String token;

    TransOrderBean(Context context, int beanId, String path) {
        super(context);
        this.beanId = beanId;
        this.path = path;
    }

    public void setOrderInfo(String orderNo, String token) {
        this.orderNo = orderNo;
        this.token = token;
    }

    @Override
    public int getBeanId() {
        return beanId;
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
        return DebugConfig.getInstance(mContext).getWalletHttpsHost() + path;
    }

    @Override
    public void execBean() {
        super.execBean(null);
    }
}
