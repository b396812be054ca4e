/*
 * Fetches the account's alliance record. execute passes the params to BillingApi.getMyAlliance
 * with the host's config and posts the Response<MyAlliance>, which AllianceFragment's handler
 * expects as a MyAlliance on code 0.
 */
package com.baidu.band.my.alliance.request;

import com.baidu.band.api.BillingApi;
import com.baidu.band.core.base.ComponentHolder;
import com.baidu.band.core.base.Dispatcher;
import com.baidu.band.core.net.RequestParams;
import com.baidu.band.core.net.Response;
import com.baidu.band.core.task.AbstractTask;
import com.baidu.band.my.alliance.model.MyAlliance;

public class MyAllianceTask extends AbstractTask {

    /**
     * The host supplies the config for the API instance; req and listener are kept by
     * AbstractTask.
     */
    public MyAllianceTask(final ComponentHolder host, final RequestParams req,
            final Dispatcher listener) {
        super(host, req, listener);
    }

    @Override
    public void execute() {
        // The call blocks until a Response is returned; cancellation is checked only afterwards.
        final Response<MyAlliance> response = BillingApi.getInstance(
                getHost().getConfig()).getMyAlliance(getRequest());

        // This is skipped once the task is flagged with setCancelled(true). The listener must be
        // non-null.
        if (!isCancelled()) {
            getListener().post2(response);
        }
    }

}
