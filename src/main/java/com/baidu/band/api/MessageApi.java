/*
 * Handles user messages: it reads new-message info, loads the message list and reports status
 * changes. Each method builds a new RequestConfig with one retry and the caller's params, then
 * hands it to the inherited request(). The two reads use NO_CACHE with model response classes,
 * while the status update uses ONLY_CACHE and a String response. Paths mix the /mymessage and
 * /user prefixes.
 */
package com.baidu.band.api;

import com.baidu.band.core.config.AppEnvironment;
import com.baidu.band.core.net.RequestConfig;
import com.baidu.band.core.net.RequestParams;
import com.baidu.band.core.net.Response;
import com.baidu.band.core.request.ApiService;
import com.baidu.band.message.entity.MessageList;
import com.baidu.band.message.entity.MessageUpdateInfo;

public class MessageApi extends ApiService{
    private static MessageApi instance;
    /**
     * Deprecated accessor that returns the instance made on the first call.
     */
    @Deprecated
    public static MessageApi getInstance(AppEnvironment env){
        if(instance == null) {
            instance = new MessageApi(env);
        }

        return instance;
    }

    public MessageApi(AppEnvironment env) {
        super(env);
    }

    /**
     * Reads new-message info from /mymessage/getnewmsginfo into MessageUpdateInfo, as a separate
     * call from the list fetch below.
     */
    public Response<MessageUpdateInfo> getMessageUpdateInfo(RequestParams params) {
        RequestConfig config = new RequestConfig();
        config.setTag("GetMessageUpdateInfo");
        config.setRetryCount(1);
        config.setParams(params);
        config.setUrl("/mymessage/getnewmsginfo");
        config.setResponseClass(MessageUpdateInfo.class);
        config.setPolicy(RequestConfig.CachePolicy.NO_CACHE);
        return request(config);
    }

    /**
     * Loads the message list from /user/getmsglist, under a different path prefix than the other
     * two message calls.
     */
    public Response<MessageList> getMessageList(RequestParams params) {
        RequestConfig config = new RequestConfig();
        config.setTag("GetMessageList");
        config.setRetryCount(1);
        config.setParams(params);
        config.setUrl("/user/getmsglist");
        config.setResponseClass(MessageList.class);
        config.setPolicy(RequestConfig.CachePolicy.NO_CACHE);
        return request(config);
    }

    /**
     * Reports a message status change to /mymessage/updatemsgstatus. Which message and which
     * status come only from params.
     */
    public Response<String> notifyUpdateMsgStatus(RequestParams params) {
        RequestConfig config = new RequestConfig();
        config.setTag("NotifyUpdateMsgStatus");
        config.setRetryCount(1);
        config.setParams(params);
        config.setUrl("/mymessage/updatemsgstatus");
        config.setResponseClass(String.class);
        config.setPolicy(RequestConfig.CachePolicy.ONLY_CACHE);
        return request(config);
    }
}
