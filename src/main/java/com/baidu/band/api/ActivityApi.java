/*
 * Loads the activity page list from /common/activepage as an ActivityList. Each call uses a new
 * RequestConfig with one retry and NO_CACHE, passed to the inherited request().
 */
package com.baidu.band.api;

import com.baidu.band.activities.model.ActivityList;
import com.baidu.band.core.config.AppEnvironment;
import com.baidu.band.core.net.RequestConfig;
import com.baidu.band.core.net.RequestParams;
import com.baidu.band.core.net.Response;
import com.baidu.band.core.request.ApiService;

public class ActivityApi extends ApiService {
    private static ActivityApi instance;
    /**
     * Deprecated accessor. It returns the instance cached from the first call, while the public
     * constructor builds new ones directly.
     */
    @Deprecated
    public static ActivityApi getInstance(AppEnvironment env) {
        if (instance == null) {
            instance = new ActivityApi(env);
        }

        return instance;
    }

    public ActivityApi(AppEnvironment env) {
        super(env);
    }

    public Response<ActivityList> getActivityList(RequestParams params) {
        RequestConfig config = new RequestConfig();
        config.setTag("GetActivityList");
        config.setRetryCount(1);
        config.setParams(params);
        config.setUrl("/common/activepage");
        config.setResponseClass(ActivityList.class);
        config.setPolicy(RequestConfig.CachePolicy.NO_CACHE);
        return request(config);
    }
}
