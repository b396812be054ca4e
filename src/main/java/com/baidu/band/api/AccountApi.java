/*
 * Reads and updates the current user's account through one endpoint, /user/myaccount. Each method
 * fills a fresh RequestConfig with a tag, a retry count, the caller's params, the NO_CACHE policy,
 * the path and MyAccount as the response type, then hands it to the inherited request(). One
 * shared instance is kept in a static field.
 */
package com.baidu.band.api;

import com.baidu.band.core.config.AppEnvironment;
import com.baidu.band.core.net.RequestConfig;
import com.baidu.band.core.net.RequestParams;
import com.baidu.band.core.net.Response;
import com.baidu.band.core.request.ApiService;
import com.baidu.band.my.personal.model.MyAccount;

public class AccountApi extends ApiService {
    private static AccountApi instance;
    /**
     * Synchronized, so concurrent first calls build only one instance. Later calls return that
     * instance and ignore the env they pass.
     */
    public static synchronized AccountApi getInstance(AppEnvironment env) {
        if (instance == null) {
            instance = new AccountApi(env);
        }

        return instance;
    }

    public AccountApi(AppEnvironment env) {
        super(env);
    }

    public Response<MyAccount> getMyAccount(RequestParams params) {
        RequestConfig config = new RequestConfig();
        config.setTag("GetMyAccount");
        config.setRetryCount(1);
        config.setParams(params);
        config.setPolicy(RequestConfig.CachePolicy.NO_CACHE);
        config.setUrl("/user/myaccount");
        config.setResponseClass(MyAccount.class);
        return request(config);
    }

    public Response<MyAccount> updateMyAccount(RequestParams params) {
        RequestConfig config = new RequestConfig();
        config.setTag("UpdateMyAccount");
        // Allows two retries, where the read call allows one. The path and response type match
        // getMyAccount, so only the tag and retry count tell the two configs apart here.
        config.setRetryCount(2);
        config.setParams(params);
        config.setPolicy(RequestConfig.CachePolicy.NO_CACHE);
        config.setUrl("/user/myaccount");
        config.setResponseClass(MyAccount.class);
        return request(config);
    }
}
