/*
 * Builds the request for the receipts list call at the wallet HTTPS host's /odp/o2o/recv/recvlist
 * path. Callers fill the four query fields through the two setters, then call execBean, which
 * passes FetchPayingInfoResponse.class to BaseBean as the reply type. generateRequestParam turns
 * whatever the fields hold at that moment into name-value pairs.
 */
package com.baidu.wallet.collectioncode.bean;

import android.content.Context;

import com.baidu.apollon.restnet.RestNameValuePair;
import com.baidu.wallet.collectioncode.model.FetchPayingInfoResponse;
import com.baidu.wallet.core.DebugConfig;
import com.baidu.wallet.core.beans.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class FetchPayingInfoBean extends BaseBean<FetchPayingInfoResponse> {

    private String qrcode;
    private long timeGap;
    private String startTime;
    private String endTime;

    /**
     * @param context A Context of the application package implementing
     *                this class.
     */
    public FetchPayingInfoBean(Context context) {
        // Keeps the application Context instead of the caller's, so a bean that outlives an
        // Activity does not hold on to it.
        super(context.getApplicationContext());
    }

    /**
     * Must run before execBean; if it is skipped, the request sends a null qrcode and a timegap of
     * "0".
     */
    public void setQueryParams(String qrcode,long timeGap) {
        this.qrcode = qrcode;
        this.timeGap = timeGap;
    }

    public void setTimeRange(String startTime,String endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public int getBeanId() {
        return 2;
    }

    @Override
    public List<RestNameValuePair> generateRequestParam() {

        List<RestNameValuePair> params = new ArrayList<RestNameValuePair>();
        params.add(new RestNameValuePair("qrcode", qrcode));
        params.add(new RestNameValuePair("timegap", String.valueOf(timeGap)));
        // startTime and endTime stay null unless setTimeRange was called, and the pairs are still
        // added with null values.
        params.add(new RestNameValuePair("start_time", startTime));
        params.add(new RestNameValuePair("end_time", endTime));
        return params;
    }

    @Override
    public String getUrl() {
        return DebugConfig.getInstance(mContext).getWalletHttpsHost() + "/odp/o2o/recv/recvlist";
    }

    @Override
    public void execBean() {
        super.execBean(FetchPayingInfoResponse.class);
    }

    @Override
    public int getHttpMethod() {
        return 0;
    }

}
