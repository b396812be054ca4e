// Stand-in for the wallet SDK's personal request of the same name (bean 520).
package com.baidu.wallet.personal.beans;

import android.content.Context;

import com.baidu.apollon.restnet.RestNameValuePair;
import com.baidu.wallet.core.DebugConfig;
import com.baidu.wallet.core.beans.BaseBean;
import com.baidu.wallet.personal.datamodel.TransOrderListResponse;

import java.util.ArrayList;
import java.util.List;

public class TransListBean extends BaseBean<TransOrderListResponse> {

    private int orderType;
    private String lastQueryOrderCtime;
    private String lastQueryDi;
    private int isAll;

    public void setQueryParams(int orderType, String lastQueryOrderCtime, String lastQueryDi, int isAll) {
        this.orderType = orderType;
        this.lastQueryOrderCtime = lastQueryOrderCtime;
        this.lastQueryDi = lastQueryDi;
        this.isAll = isAll;
    }

    public TransListBean(Context context) {
        super(context);
    }

    @Override
    public int getBeanId() {
        return 520;
    }

    @Override
    public List<RestNameValuePair> generateRequestParam() {
        List<RestNameValuePair> params = new ArrayList<RestNameValuePair>();
        params.add(new RestNameValuePair("order_type", String.valueOf(orderType)));
        params.add(new RestNameValuePair("last_query_order_ctime", lastQueryOrderCtime));
        params.add(new RestNameValuePair("last_query_di", lastQueryDi));
        params.add(new RestNameValuePair("is_all", String.valueOf(isAll)));
        return params;
    }

    @Override
    public String getUrl() {
        return DebugConfig.getInstance(mContext).getWalletHttpsHost() + "/personal/trans/list";
    }

    @Override
    public void execBean() {
        super.execBean(TransOrderListResponse.class);
    }
}
