// Stand-in for the payment SDK's user info request (bean 6).
package com.baidu.wallet.paysdk.beans;

import android.content.Context;

import com.baidu.apollon.restnet.RestNameValuePair;
import com.baidu.wallet.core.DebugConfig;
import com.baidu.wallet.core.beans.BaseBean;
import com.baidu.wallet.paysdk.datamodel.DirectPayContentResponse;

import java.util.ArrayList;
import java.util.List;

public class UserInfoBean extends BaseBean<DirectPayContentResponse> {

    public UserInfoBean(Context context) {
        super(context);
    }

    @Override
    public int getBeanId() {
        return 6;
    }

    @Override
    public List<RestNameValuePair> generateRequestParam() {
        return new ArrayList<RestNameValuePair>();
    }

    @Override
    public String getUrl() {
        return DebugConfig.getInstance(mContext).getWalletHttpsHost() + "/pay/userinfo";
    }

    @Override
    public void execBean() {
        super.execBean(DirectPayContentResponse.class);
    }
}
