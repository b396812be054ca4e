/*
 * Requests the payment QR code's static information from /odp/o2o/recv/getqrcode on the wallet
 * HTTPS host. It passes PreCheckResponse and PreCheckErrorContent to BaseBean.execBean as the
 * reply and error-content classes.
 */
package com.baidu.wallet.collectioncode.bean;

import android.content.Context;

import com.baidu.apollon.restnet.RestNameValuePair;
import com.baidu.wallet.collectioncode.model.PreCheckErrorContent;
import com.baidu.wallet.collectioncode.model.PreCheckResponse;
import com.baidu.wallet.core.DebugConfig;
import com.baidu.wallet.core.beans.BaseBean;

import java.util.List;

/**
 *     获取付款二维码静态信息接口
 *
 */
public class PreCheckBean extends BaseBean<PreCheckResponse> {

    /**
     * @param context A Context of the application package implementing
     *                this class.
     */
    public PreCheckBean(Context context) {
        super(context.getApplicationContext());
    }

    @Override
    public int getBeanId() {
        return 1;
    }

    @Override
    public List<RestNameValuePair> generateRequestParam() {
        // Returns null instead of an empty list, so this request carries no parameters of its own.
        return null;
    }

    @Override
    public String getUrl() {
        return DebugConfig.getInstance(mContext).getWalletHttpsHost() + "/odp/o2o/recv/getqrcode";
    }

    @Override
    public void execBean() {
        super.execBean(PreCheckResponse.class,PreCheckErrorContent.class);
    }

}
