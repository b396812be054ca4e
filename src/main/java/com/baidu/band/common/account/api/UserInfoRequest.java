/*
 * Process-wide client for the user-info endpoint: it sends the bduss request parameters through
 * the shared NetClient, lets parseResponse reject error responses, then builds a UserInfo from the
 * same response text.
 */
package com.baidu.band.common.account.api;

import android.content.Context;
import android.os.Bundle;

import com.baidu.band.base.model.net.NetClient;
import com.baidu.band.env.UrlBuilder;
import com.baidu.band.common.entity.UserInfo;
import com.baidu.band.common.entity.request.BdussRequest;
import com.baidu.band.core.exception.ApiException;
import com.baidu.band.core.exception.ParseException;
import com.baidu.band.core.net.NetworkExecption;

public class UserInfoRequest extends BaseApiParser {


    private NetClient netClient;

    private static Context appContext;


    private static UserInfoRequest instance;

    /**
     * Synchronized so concurrent first calls create a single instance; the application context of
     * the first caller is kept.
     */
    public synchronized static UserInfoRequest getInstance(Context context) {
        if (instance == null) {
            instance = new UserInfoRequest(context);
        }
        return instance;
    }

    private UserInfoRequest(Context context) {
        appContext = context.getApplicationContext();
        netClient = NetClient.getInstance(appContext);
    }

    public UserInfo fetchUserInfo(BdussRequest request) throws NetworkExecption, ParseException, ApiException {
        String url = UrlBuilder.buildNaserverUrl("/user/getuserinfo");
        Bundle params = request.buildParams();
        String netContent = netClient.request(url, params, params);
        // Runs before the entity is built, so an error errno surfaces as ApiException instead of
        // as an empty profile.
        this.parseResponse(netContent);
        UserInfo userInfo = new UserInfo(netContent);
        return userInfo;
    }

}
