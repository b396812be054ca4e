/*
 * Looks up merchant data from /user/merchantcode and parses it as a Merchant. Each call fills a
 * new RequestConfig with one retry and NO_CACHE and passes it to the inherited request(). One
 * shared instance is created lazily under a lock.
 */
package com.baidu.band.api;

import com.baidu.band.core.config.AppEnvironment;
import com.baidu.band.core.net.RequestConfig;
import com.baidu.band.core.net.RequestParams;
import com.baidu.band.core.net.Response;
import com.baidu.band.core.request.ApiService;
import com.baidu.band.recommend.store.modle.Merchant;

public class MerchantApi extends ApiService{
    private static MerchantApi instance;

    /**
     * Synchronized lazy creation: the env from the first call is kept for the life of the shared
     * instance.
     */
    public static synchronized MerchantApi getInstance(AppEnvironment env) {
        if (instance == null) {
            instance = new MerchantApi(env);
        }

        return instance;
    }

    public MerchantApi(AppEnvironment env) {
        super(env);
    }

    public Response<Merchant> getMerchantInfoList(RequestParams params) {
        RequestConfig config = new RequestConfig();
        config.setTag("GetMerchantInfoList");
        config.setRetryCount(1);
        config.setParams(params);
        config.setPolicy(RequestConfig.CachePolicy.NO_CACHE);
        config.setUrl("/user/merchantcode");
        config.setResponseClass(Merchant.class);
        return request(config);
    }
}
