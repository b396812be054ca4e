/*
 * Fetches voucher data from /user/grouponidcoupon and parses it as a Groupon. The single method
 * builds a fresh RequestConfig with one retry and NO_CACHE and passes it to the inherited
 * request(). getInstance lazily creates one shared instance under a lock.
 */
package com.baidu.band.api;

import com.baidu.band.core.config.AppEnvironment;
import com.baidu.band.core.net.RequestConfig;
import com.baidu.band.core.net.RequestParams;
import com.baidu.band.core.net.Response;
import com.baidu.band.core.request.ApiService;
import com.baidu.band.recommend.groupon.model.Groupon;

public class GrouponApi extends ApiService {
    private static GrouponApi instance;
    /**
     * Synchronized, so the env from the first call decides the instance that every later call
     * receives.
     */
    public static synchronized GrouponApi getInstance(AppEnvironment env) {
        if (instance == null) {
            instance = new GrouponApi(env);
        }

        return instance;
    }

    public GrouponApi(AppEnvironment env) {
        super(env);
    }

    public Response<Groupon> getDealVoucher(RequestParams params) {
        RequestConfig config = new RequestConfig();
        config.setTag("GetDealVoucher");
        config.setRetryCount(1);
        config.setParams(params);
        config.setPolicy(RequestConfig.CachePolicy.NO_CACHE);
        config.setUrl("/user/grouponidcoupon");
        config.setResponseClass(Groupon.class);
        return request(config);
    }
}
