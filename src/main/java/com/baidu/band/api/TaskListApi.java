/*
 * Wraps one API call: it builds a RequestConfig for the task list path, with one retry and no
 * caching. ApiService then runs it, and the body is parsed into TaskList.
 */
package com.baidu.band.api;

import com.baidu.band.core.config.AppEnvironment;
import com.baidu.band.core.net.RequestConfig;
import com.baidu.band.core.net.RequestParams;
import com.baidu.band.core.net.Response;
import com.baidu.band.core.request.ApiService;
import com.baidu.band.task.model.TaskList;

public class TaskListApi extends ApiService {
    private static TaskListApi sInstance;

    @Deprecated
    public static TaskListApi getInstance(final AppEnvironment env) {
        // The first call creates the shared instance. Later calls return it and ignore their env
        // argument.
        if (null == sInstance) {
            sInstance = new TaskListApi(env);
        }

        return sInstance;
    }

    /**
     * The public constructor also allows separate instances, each with its own environment.
     */
    public TaskListApi(final AppEnvironment env) {
        super(env);
    }

    public Response<TaskList> getTaskList(final RequestParams params) {
        final RequestConfig config = new RequestConfig();
        config.setTag("GetTaskList");
        config.setRetryCount(1);
        config.setParams(params);
        config.setUrl("/naserver/square/naindex");
        config.setResponseClass(TaskList.class);
        // NO_CACHE makes each call go to the server rather than a cached response.
        config.setPolicy(RequestConfig.CachePolicy.NO_CACHE);

        return super.request(config);
    }
}
