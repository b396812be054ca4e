/*
 * Fetches two lists for the user: achievement records from /user/mycustomer and alliance entries
 * from /user/getalliancelist, each parsed into its list model. Each call builds a new
 * RequestConfig with one retry and NO_CACHE and passes it to the inherited request(). The only
 * shared state is the lazily created static instance.
 */
package com.baidu.band.api;

import com.baidu.band.core.config.AppEnvironment;
import com.baidu.band.core.net.RequestConfig;
import com.baidu.band.core.net.RequestParams;
import com.baidu.band.core.net.Response;
import com.baidu.band.core.request.ApiService;
import com.baidu.band.my.achievement.model.AchievementList;
import com.baidu.band.my.alliance.model.AllianceList;

public class AchievementAllianceApi extends ApiService {
    private static AchievementAllianceApi instance;
    /**
     * Creates the shared instance on the first call only, after which the env argument has no
     * effect. The public constructor can still make separate instances.
     */
    public static AchievementAllianceApi getInstance(AppEnvironment env){
        if(instance == null) {
            instance = new AchievementAllianceApi(env);
        }

        return instance;
    }

    public AchievementAllianceApi(AppEnvironment env) {
        super(env);
    }

    public Response<AchievementList> getAchievementList(RequestParams params) {
        RequestConfig config = new RequestConfig();
        config.setTag("GetAchievementList");
        config.setRetryCount(1);
        config.setParams(params);
        // The achievement list is read from the mycustomer path.
        config.setUrl("/user/mycustomer");
        config.setResponseClass(AchievementList.class);
        config.setPolicy(RequestConfig.CachePolicy.NO_CACHE);
        return request(config);
    }

    public Response<AllianceList> getAllianceList(RequestParams params) {
        RequestConfig config = new RequestConfig();
        config.setTag("GetAllianceList");
        config.setRetryCount(1);
        config.setParams(params);
        config.setUrl("/user/getalliancelist");
        config.setResponseClass(AllianceList.class);
        config.setPolicy(RequestConfig.CachePolicy.NO_CACHE);
        return request(config);
    }
}
