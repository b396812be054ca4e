// Stand-in for the wallet SDK's personal request of the same name (bean 528).
package com.baidu.wallet.personal.beans;

import android.content.Context;

import com.baidu.apollon.restnet.RestNameValuePair;
import com.baidu.wallet.core.DebugConfig;
import com.baidu.wallet.core.beans.BaseBean;
import com.baidu.wallet.personal.datamodel.TransRelateOrderResponse;

import java.util.ArrayList;
import java.util.List;

public class RelateOrderQueryBean extends BaseBean<TransRelateOrderResponse> {

    private String queryStr;

    public void setQueryStr(String queryStr) {
        this.queryStr = queryStr;
    }

    public RelateOrderQueryBean(Context context) {
        super(context);
    }

    @Override
    public int getBeanId() {
        return 528;
    }

    @Override
    public List<RestNameValuePair> generateRequestParam() {
        List<RestNameValuePair> params = new ArrayList<RestNameValuePair>();
        params.add(new RestNameValuePair("query_str", queryStr));
        return params;
    }

    @Override
    public String getUrl() {
        return DebugConfig.getInstance(mContext).getWalletHttpsHost() + "/personal/trans/relate";
    }

    @Override
    public void execBean() {
        super.execBean(TransRelateOrderResponse.class);
    }
}
