/*
 * Fetches the current alliance's name. execute passes the params to BillingApi.getMyAllianceName
 * with the host's config and posts the Response<AllianceName> through post2.
 */
package com.baidu.band.my.alliance.request;

import com.baidu.band.api.BillingApi;
import com.baidu.band.core.base.ComponentHolder;
import com.baidu.band.core.base.Dispatcher;
import com.baidu.band.core.net.RequestParams;
import com.baidu.band.core.net.Response;
import com.baidu.band.core.task.AbstractTask;
import com.baidu.band.my.alliance.model.AllianceName;

/**
 * 获取联盟名称
 */
public class AllianceNameTask extends AbstractTask {

    /**
     * req and listener go to AbstractTask and are read back through getRequest and getListener.
     */
    public AllianceNameTask(final ComponentHolder host, final RequestParams req,
            final Dispatcher listener) {
        super(host, req, listener);
    }

    @Override
    public void execute() {
        // The call blocks until it returns a Response; only delivery is subject to cancellation.
        final Response<AllianceName> response = BillingApi.getInstance(
                getHost().getConfig()).getMyAllianceName(getRequest());

        // A task flagged with setCancelled(true) drops its response. The listener must be non-null.
        if (!isCancelled()) {
            getListener().post2(response);
        }
    }

}
