/*
 * Runs the dynamic info request synchronously inside execute, using the host's environment. It
 * then posts whatever response comes back to the dispatcher, if one was given.
 */
package com.baidu.band.configinfo;

import com.baidu.band.core.base.ComponentHolder;
import com.baidu.band.core.base.Dispatcher;
import com.baidu.band.core.net.RequestParams;
import com.baidu.band.core.net.Response;
import com.baidu.band.core.task.AbstractTask;

public class DynamicInfoTask extends AbstractTask {

    public DynamicInfoTask(ComponentHolder host, RequestParams request, Dispatcher listener) {
        super(host, request, listener);
    }

    @Override
    public void execute() {
        DynamicInfoRequest service = new DynamicInfoRequest(getHost().getConfig());
        Response<DynamicInfoList> response = service.request(getRequest());
        // Without a listener the response is simply dropped.
        if (getListener() != null) {
            getListener().post2(response);
        }
    }

}
