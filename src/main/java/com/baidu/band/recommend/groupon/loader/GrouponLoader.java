/*
 * Task that fetches a single deal through GrouponApi.getDealVoucher, using the host's config and
 * the task's request parameters, and hands the response to its dispatcher via post2.
 */
package com.baidu.band.recommend.groupon.loader;

import com.baidu.band.api.GrouponApi;
import com.baidu.band.core.base.ComponentHolder;
import com.baidu.band.core.base.Dispatcher;
import com.baidu.band.core.net.RequestParams;
import com.baidu.band.core.net.Response;
import com.baidu.band.core.task.AbstractTask;
import com.baidu.band.recommend.groupon.model.Groupon;

public class GrouponLoader extends AbstractTask {

    public GrouponLoader(ComponentHolder host, RequestParams request, Dispatcher listener) {
        super(host, request, listener);
    }

    @Override
    public void execute() {
        Response<Groupon> resp = GrouponApi.getInstance(getHost().getConfig()).getDealVoucher(getRequest());

        // Delivery happens only when a listener exists and isCancelled() returns false.
        if (getListener() != null && !isCancelled()) {
            getListener().post2(resp);
        }
    }

}
