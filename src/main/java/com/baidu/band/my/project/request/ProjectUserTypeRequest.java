package com.baidu.band.my.project.request;

import com.baidu.band.api.ProjectApi;
import com.baidu.band.core.task.AbstractTask;
import com.baidu.band.core.base.ComponentHolder;
import com.baidu.band.core.base.Dispatcher;
import com.baidu.band.core.net.RequestParams;
import com.baidu.band.core.net.Response;
import com.baidu.band.my.project.model.ProjectUserTypeList;

/**
 * Project get user type.
 */
public class ProjectUserTypeRequest extends AbstractTask {

    public ProjectUserTypeRequest(ComponentHolder host, RequestParams request,
                                  Dispatcher dispatcher) {
        super(host, request, dispatcher);
    }

    /**
     * Passes the request params to ProjectApi and hands the typed response to the listener, but
     * only while isCancelled() returns false.
     */
    @Override
    public void execute() {
        final Response<ProjectUserTypeList> response = ProjectApi.getInstance(getHost().getConfig())
                .getProjectUserTypeList(getRequest());

        if (!isCancelled()) {
            getListener().post2(response);
        }
    }
}
