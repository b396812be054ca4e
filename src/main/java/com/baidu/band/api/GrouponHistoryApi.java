/*
 * Loads the history list from /user/grouponidhistory as a GrouponHistoryList. Each call builds a
 * fresh RequestConfig with one retry and NO_CACHE and hands it to the inherited request(). One
 * shared instance is kept in a static field.
 */
package com.baidu.band.api;

import com.baidu.band.core.config.AppEnvironment;
import com.baidu.band.core.net.RequestConfig;
import com.baidu.band.core.net.RequestParams;
import com.baidu.band.core.net.Response;
import com.baidu.band.core.request.ApiService;
import com.baidu.band.recommend.groupon.model.GrouponHistoryList;

public class GrouponHistoryApi extends ApiService {
    private static GrouponHistoryApi instance;

    /**
     * Builds the shared instance on the first call only, after which the env argument is ignored.
     * The public constructor can still make other instances.
     */
    public static GrouponHistoryApi getInstance(AppEnvironment env) {
        if (instance == null) {
            instance = new GrouponHistoryApi(env);
        }

        return instance;
    }

    public GrouponHistoryApi(AppEnvironment env) {
        super(env);
    }

    public Response<GrouponHistoryList> getGrouponHistoryList(RequestParams params) {
        RequestConfig config = new RequestConfig();
        config.setTag("GetGrouponHistoryList");
        config.setRetryCount(1);
        config.setParams(params);
        config.setUrl("/user/grouponidhistory");
        config.setResponseClass(GrouponHistoryList.class);
        config.setPolicy(RequestConfig.CachePolicy.NO_CACHE);
        return request(config);
    }
}
