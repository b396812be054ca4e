/*
 * Sends an API request through the shared NetClient and turns the JSON reply into a Response.
 * execute builds the URL from the configured API base, or from the server URL for one square-index
 * path, chooses GET or POST from the request's retry count, and passes valid JSON to
 * parseResponse. parseResponse reads errno, msg and the data member, then builds the entity either
 * by instantiating the response class and calling fromJson, or through Gson, depending on the
 * cache policy.
 */
package com.baidu.band.core.request;

import com.baidu.band.core.config.AppEnvironment;
import com.baidu.band.core.config.ServerConfig;
import com.baidu.band.core.entity.Entity;
import com.baidu.band.core.exception.ParseException;
import com.baidu.band.core.net.NetClient;
import com.baidu.band.core.net.NetworkExecption;
import com.baidu.band.core.net.RequestConfig;
import com.baidu.band.core.net.Response;
import com.baidu.band.core.util.LogUtil2;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiClient {

    private static ApiClient instance;

    private AppEnvironment config;

    private ApiClient(AppEnvironment config) {
        this.config = config;
    }

    /**
     * Process-wide singleton: the config from the first call is kept, and the config passed in
     * later calls is ignored.
     */
    public static synchronized ApiClient getInstance(AppEnvironment config) {
        if (instance == null) {
            instance = new ApiClient(config);
        }

        return instance;
    }

    /**
     * 根据apiRequest请求发送请求并解析返回结果
     * 
     * @param request 请求数据，包含请求不同服务器的接口
     * @return Response
     * @throws ParseException
     * @throws NetworkExecption
     */
    public <T> Response<T> execute(RequestConfig request) throws ParseException, NetworkExecption {

        final NetClient netClient = NetClient.getInstance();
        // The interceptor on the shared NetClient is set again from this client's config on every
        // call.
        netClient.setInterceptor(config);
        String result = "";

        String resolutionPath = config.getApiUrl() + request.getUrl();
        // 广场
        if ("/naserver/square/naindex".equals(request.getUrl())) {
            resolutionPath = ServerConfig.getServerUrl() + request.getUrl();
        }

        // The retry count serves as the method selector: 1 means GET and 2 means POST. Any other
        // value sends nothing, and the empty result makes execute return null.
        if (request.getRetryCount() == 1) {
            result = netClient.get3(resolutionPath, request.getParams());
        } else if (request.getRetryCount() == 2) {
            result = netClient.post(resolutionPath, request.getParams());
        }

        LogUtil2.i("HTTP", "resolutionPath : " + resolutionPath);
        LogUtil2.i("HTTP", "request.getParams() : " + String.valueOf(request.getParams()));
        LogUtil2.i("HTTP", "http   result str : " + result);

        /**
         * 解析
         */
        if (isValidJson(result)) {
            return parseResponse(request.getPolicy(), result, request.getResponseClass());
        }
        // Reached for an empty body or the literal text null; a malformed body throws
        // ParseException from isValidJson instead.
        return null;

    }

    /**
     * 解析服务端数据
     * 
     * @param policy 策略
     * @param result 返回数据字符串
     * @return Response
     * @throws ParseException
     */
    private <T> Response<T> parseResponse(RequestConfig.CachePolicy policy, String result, Class<?> T) throws ParseException {
        final Response<T> apiResponse = new Response<T>();
        String data = null;
        apiResponse.setResultStr(result);

        /** 解析基本成员 */
        try {
            final JSONObject jsonObject = new JSONObject(result);
            if (jsonObject.has("errno")) {
                apiResponse.setErrno(jsonObject.optInt("errno"));
            }

            if (jsonObject.has("msg")) {
                apiResponse.setMsg(jsonObject.optString("msg"));
            }

            if (jsonObject.has("data")) {

                // data may be an object or an array, and either is turned back into text. Any
                // other value, including JSON null, a number or a string, becomes empty, so no
                // entity is built.
                if (jsonObject.optJSONObject("data") != null) {
                    data = jsonObject.optJSONObject("data").toString();
                } else if (jsonObject.optJSONArray("data") != null) {
                    data = jsonObject.optJSONArray("data").toString();
                } else {
                    data = "";
                }

            }
        } catch (JSONException e) {
            apiResponse.setError(e);
            throw new ParseException(e);
        }

        /** 下面解析data的成员 */
        if (isValidJson(data)) {

            Entity entity = null;
            // NO_CACHE builds the entity by reflection and lets it parse itself, so the response
            // class needs an accessible no-arg constructor. NORMAL maps the data with Gson, and
            // ONLY_CACHE leaves the entity null.
            if (policy.equals(RequestConfig.CachePolicy.NO_CACHE)) {
                try {
                    entity = (Entity) T.newInstance();
                } catch (InstantiationException e) {
                    apiResponse.setError(e);
                    throw new ParseException(e);
                } catch (IllegalAccessException e) {
                    apiResponse.setError(e);
                    throw new ParseException(e);
                }
                entity.fromJson(data);
            } else if (policy.equals(RequestConfig.CachePolicy.NORMAL)) {
                final Gson gson = new Gson();
                entity = (Entity) gson.fromJson(data, T);

            } else if (policy.equals(RequestConfig.CachePolicy.ONLY_CACHE)) {

            }
            // For ONLY_CACHE, or any other policy, this stores null.
            apiResponse.setData(entity);
        }
        return apiResponse;
    }

    /**
     * Returns false for null, empty, or the text null in any letter case. Text that Gson cannot
     * parse throws ParseException instead of returning false.
     */
    private boolean isValidJson(String data) throws ParseException {
        /** 验证是否是json */
        boolean isJson;
        if ((data == null || data.length() == 0 || "".equalsIgnoreCase(data) || "null".equalsIgnoreCase(data))) {
            isJson = false;
        } else {
            try {
                new JsonParser().parse(data);
                isJson = true;
            } catch (JsonParseException e) {
                e.printStackTrace();
                throw new ParseException(e);
            }
        }
        return isJson;
    }
}
