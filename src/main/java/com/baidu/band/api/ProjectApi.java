/*
 * Serves project data: the product list and user types under /common, and deal info for a product
 * code under /user. Each method fills a new RequestConfig with a tag, one retry, the caller's
 * params, NO_CACHE, the path and the response class, then returns the Response from the inherited
 * request(). getInstance lazily creates one shared instance under a lock, and later calls ignore
 * their env argument.
 */
package com.baidu.band.api;

import com.baidu.band.core.config.AppEnvironment;
import com.baidu.band.core.net.RequestConfig;
import com.baidu.band.core.net.RequestParams;
import com.baidu.band.core.net.Response;
import com.baidu.band.core.request.ApiService;
import com.baidu.band.my.project.model.ProjectExpandProductList;
import com.baidu.band.my.project.model.ProjectUserTypeList;
import com.baidu.band.recommend.project.modle.RecommendProject;

public class ProjectApi extends ApiService {
    private static ProjectApi instance;

    public static synchronized ProjectApi getInstance(AppEnvironment env) {
        if (instance == null) {
            instance = new ProjectApi(env);
        }

        return instance;
    }

    public ProjectApi(AppEnvironment env) {
        super(env);

    }

    /**
     * The tag GetProjectExpandProduct drops the List suffix of the method name. The list itself is
     * read from /common/productlist.
     */
    public Response<ProjectExpandProductList> getProjectExpandProductList(RequestParams params) {
        RequestConfig config = new RequestConfig();
        config.setTag("GetProjectExpandProduct");
        config.setRetryCount(1);
        config.setParams(params);
        config.setPolicy(RequestConfig.CachePolicy.NO_CACHE);
        config.setUrl("/common/productlist");
        config.setResponseClass(ProjectExpandProductList.class);
        return request(config);
    }

    /**
     * Reads the user type list from /common/usertype and parses it into ProjectUserTypeList.
     */
    public Response<ProjectUserTypeList> getProjectUserTypeList(RequestParams params) {
        RequestConfig config = new RequestConfig();
        config.setTag("GetProjectUserType");
        config.setRetryCount(1);
        config.setParams(params);
        config.setPolicy(RequestConfig.CachePolicy.NO_CACHE);
        config.setUrl("/common/usertype");
        config.setResponseClass(ProjectUserTypeList.class);
        return request(config);
    }
    
    /**
     * Reads deal info for a product from /user/productcode and parses it into the RecommendProject
     * model from the recommend package.
     */
    public Response<RecommendProject> getProjectDealInfo(RequestParams params) {
        RequestConfig config = new RequestConfig();
        config.setTag("GetProjectDealInfo");
        config.setRetryCount(1);
        config.setParams(params);
        config.setPolicy(RequestConfig.CachePolicy.NO_CACHE);
        config.setUrl("/user/productcode");
        config.setResponseClass(RecommendProject.class);
        return request(config);
    }
}
