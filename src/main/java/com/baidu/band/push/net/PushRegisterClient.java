/*
 * Sends a device registration POST to the /user/devicereg path built by UrlBuilder, checks the
 * reply with parseResponse and parses it into PushInfo. The lazily created singleton holds the
 * application context and a NetClient.
 */
package com.baidu.band.push.net;

import android.content.Context;
import android.os.Bundle;

import com.baidu.band.env.UrlBuilder;
import com.baidu.band.base.model.net.NetClient;
import com.baidu.band.common.account.api.BaseApiParser;
import com.baidu.band.core.exception.ApiException;
import com.baidu.band.core.exception.ParseException;
import com.baidu.band.core.net.NetworkExecption;
import com.baidu.band.push.entity.request.PushInfo;
import com.baidu.band.push.entity.request.PushRegisterRequest;

/**
 * 设备注册HTTP网络通信
 *
 */
public class PushRegisterClient extends BaseApiParser {
    private static PushRegisterClient instance = null;
    private static Context appContext = null;
    private NetClient netApi;

    /**
     * The class lock makes concurrent first calls create a single instance. Only the first
     * caller's application context is kept.
     */
    public synchronized static PushRegisterClient getInstance(Context context) {
        if (instance == null) {
            instance = new PushRegisterClient(context);
        }
        return instance;
    }

    private PushRegisterClient(Context context) {
        appContext = context.getApplicationContext();
        netApi = NetClient.getInstance(appContext);
    }

    public PushInfo register(PushRegisterRequest request) throws
            NetworkExecption, ApiException, ParseException {

        String url = UrlBuilder.buildNaserverUrl("/user/devicereg");
        Bundle params = request.buildParams();
        // The same bundle is passed as both bundle arguments of post.
        String responseString = netApi.post(url, params, params);
        // This runs before PushInfo is built, so an exception here ends register before the reply
        // is mapped to fields.
        parseResponse(responseString);
        PushInfo pResquest = new PushInfo(responseString);
        return pResquest;
    }
}
