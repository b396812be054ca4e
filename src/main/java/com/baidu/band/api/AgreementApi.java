/*
 * Checks and updates the user's agreement through /common/checkagreement and
 * /common/updateagreement, and both calls return an Agreement. Each method fills a fresh
 * RequestConfig with a tag, one retry, the caller's params, NO_CACHE, the path and the response
 * type before calling the inherited request(). The instance is created lazily under a lock.
 */
package com.baidu.band.api;

import com.baidu.band.agreement.model.Agreement;
import com.baidu.band.core.config.AppEnvironment;
import com.baidu.band.core.net.RequestConfig;
import com.baidu.band.core.net.RequestParams;
import com.baidu.band.core.net.Response;
import com.baidu.band.core.request.ApiService;

public class AgreementApi extends ApiService {
    private static AgreementApi instance;
    public static synchronized AgreementApi getInstance(AppEnvironment env) {
        if (instance == null) {
            instance = new AgreementApi(env);
        }

        return instance;
    }

    public AgreementApi(AppEnvironment env) {
        super(env);
    }

    public Response<Agreement> getCheckAgreement(RequestParams params) {
        RequestConfig config = new RequestConfig();
        config.setTag("GetCheckAgreement");
        config.setRetryCount(1);
        config.setParams(params);
        config.setPolicy(RequestConfig.CachePolicy.NO_CACHE);
        config.setUrl("/common/checkagreement");
        config.setResponseClass(Agreement.class);
        return request(config);
    }

    /**
     * Despite its get prefix, this method targets the update endpoint. Its settings match the
     * check call apart from the tag and path.
     */
    public Response<Agreement> getUpdateAgreement(RequestParams params) {
        RequestConfig config = new RequestConfig();
        config.setTag("GetUpdateAgreement");
        config.setRetryCount(1);
        config.setParams(params);
        config.setPolicy(RequestConfig.CachePolicy.NO_CACHE);
        config.setUrl("/common/updateagreement");
        config.setResponseClass(Agreement.class);
        return request(config);
    }
}
