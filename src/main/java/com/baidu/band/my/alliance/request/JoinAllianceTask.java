/*
 * Sends a join-alliance request. execute passes the params to BillingApi.joinAlliance with the
 * host's config and posts the Response<String> through post2.
 */
package com.baidu.band.my.alliance.request;

import com.baidu.band.api.BillingApi;
import com.baidu.band.core.base.ComponentHolder;
import com.baidu.band.core.base.Dispatcher;
import com.baidu.band.core.net.RequestParams;
import com.baidu.band.core.net.Response;
import com.baidu.band.core.task.AbstractTask;

public class JoinAllianceTask extends AbstractTask {

    /**
     * The host supplies the config for the API instance; req and listener are kept by
     * AbstractTask.
     */
    public JoinAllianceTask(final ComponentHolder host, final RequestParams req,
            final Dispatcher listener) {
        super(host, req, listener);
    }

    @Override
    public void execute() {
        // The request completes even if the task is cancelled meanwhile; only the result is
        // dropped.
        final Response<String> response = BillingApi.getInstance(
                getHost().getConfig()).joinAlliance(getRequest());

        // This is skipped once the task is flagged cancelled. The listener must be non-null.
        if (!isCancelled()) {
            getListener().post2(response);
        }
    }

}
