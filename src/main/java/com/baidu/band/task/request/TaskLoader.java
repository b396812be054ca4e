/*
 * Fetches the task list for the given request parameters and passes the response to the listener
 * supplied at construction.
 */
package com.baidu.band.task.request;

import com.baidu.band.api.TaskListApi;
import com.baidu.band.core.task.AbstractTask;
import com.baidu.band.core.base.ComponentHolder;
import com.baidu.band.core.base.Dispatcher;
import com.baidu.band.core.net.Response;
import com.baidu.band.core.net.RequestParams;
import com.baidu.band.task.model.TaskList;

/**
 * 任务loader
 *
 */
public class TaskLoader extends AbstractTask {

    public TaskLoader(ComponentHolder host, RequestParams request, Dispatcher listener) {
        super(host, request, listener);
    }

    @Override
    public void execute() {
        // The API is built from the host's config, and the Response goes unchanged to the listener
        // through post2.
        Response<TaskList> response = TaskListApi.getInstance(getHost().getConfig()).getTaskList(getRequest());
        getListener().post2(response);
    }
}
