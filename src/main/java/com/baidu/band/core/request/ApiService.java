/*
 * Wraps ApiClient so that parse and network errors are caught and recorded on a Response instead
 * of being thrown to the caller.
 */
package com.baidu.band.core.request;

import com.baidu.band.core.config.AppEnvironment;
import com.baidu.band.core.exception.ParseException;
import com.baidu.band.core.net.NetworkExecption;
import com.baidu.band.core.net.RequestConfig;
import com.baidu.band.core.net.Response;

public class ApiService {

    private AppEnvironment config;

    public ApiService(AppEnvironment config) {
        this.config = config;
    }

    /**
     * 根据apiRequest请求发送请求并解析返回结果
     * 
     * @param apiRequest 请求数据，包含请求不同服务器的接口
     * @return Response
     */
    public <T> Response<T> request(RequestConfig apiRequest) {
        Response<T> apiResponse = new Response<T>();
        try {
            // execute returns null for an empty body, and that null replaces the pre-built
            // Response, so callers can receive null. On an exception, the pre-built empty Response
            // is kept and carries the error.
            apiResponse = ApiClient.getInstance(config).execute(apiRequest);
        } catch (ParseException e) {
            apiResponse.setError(e);
            e.printStackTrace();
        } catch (NetworkExecption e) {
            apiResponse.setError(e);
            e.printStackTrace();
        }
        return apiResponse;
    }
}
