/*
 * Task that fetches the groupon history list through GrouponHistoryApi, set up from the host's
 * config and using the task's request parameters, and posts the response to its dispatcher via
 * post2 unless the task was cancelled.
 */
package com.baidu.band.recommend.groupon.loader;

import com.baidu.band.api.GrouponHistoryApi;
import com.baidu.band.core.base.ComponentHolder;
import com.baidu.band.core.base.Dispatcher;
import com.baidu.band.core.net.RequestParams;
import com.baidu.band.core.net.Response;
import com.baidu.band.core.task.AbstractTask;
import com.baidu.band.recommend.groupon.model.GrouponHistoryList;

public class GrouponHistoryLoader extends AbstractTask {

    public GrouponHistoryLoader(ComponentHolder host, RequestParams request, Dispatcher listener) {
        super(host, request, listener);
    }

    @Override
    public void execute() {
        Response<GrouponHistoryList> resp = GrouponHistoryApi.getInstance(getHost().getConfig()).getGrouponHistoryList(getRequest());
        if (!isCancelled()) {
            getListener().post2(resp);
        }
    }
}
