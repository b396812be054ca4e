/*
 * Builds the request configuration for the app text info endpoint and runs it through ApiService.
 * It asks for the body to be parsed as DynamicInfoList with caching turned off.
 */
package com.baidu.band.configinfo;

import com.baidu.band.core.config.AppEnvironment;
import com.baidu.band.core.net.RequestConfig;
import com.baidu.band.core.net.RequestParams;
import com.baidu.band.core.net.Response;
import com.baidu.band.core.request.ApiService;

public class DynamicInfoRequest extends ApiService {

    public DynamicInfoRequest(AppEnvironment config) {
        super(config);
    }

    public Response<DynamicInfoList> request(RequestParams request) {
        RequestConfig config = new RequestConfig();
        config.setTag("GetDynamicInfoList");
        config.setRetryCount(1);
        // The caller's params pass through unchanged; the response class tells the request layer
        // which Entity type to build.
        config.setParams(request);
        config.setUrl("/common/getapptextinfo");
        config.setResponseClass(DynamicInfoList.class);
        config.setPolicy(RequestConfig.CachePolicy.NO_CACHE);
        return request(config);
    }
}
