/*
 * A task that fetches the activity list through ActivityApi, using the host's environment config
 * and this task's request params. It posts the resulting Response to the listener.
 * ActivityWebFragment passes a ResponseHandler as that listener.
 */
package com.baidu.band.activities.presenter;

import com.baidu.band.activities.model.ActivityList;
import com.baidu.band.api.ActivityApi;
import com.baidu.band.core.task.AbstractTask;
import com.baidu.band.core.base.ComponentHolder;
import com.baidu.band.core.base.Dispatcher;
import com.baidu.band.core.net.RequestParams;
import com.baidu.band.core.net.Response;

public class ActivityListPresenter extends AbstractTask {

    public ActivityListPresenter(final ComponentHolder componentHolder, final RequestParams params,
            final Dispatcher listener) {
        super(componentHolder, params, listener);
    }

    @Override
    public void execute() {
        final Response<ActivityList> resp =
                ActivityApi.getInstance(getHost().getConfig()).getActivityList(getRequest());
        getListener().post2(resp);
    }
}
