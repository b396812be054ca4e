/*
 * Fetches one page of alliance history. execute passes the request params to
 * BillingApi.getAllianceHistoryList, using the host's config, and posts the returned Response to
 * the listener through post2.
 */
package com.baidu.band.my.alliance.request;

import com.baidu.band.api.BillingApi;
import com.baidu.band.core.base.ComponentHolder;
import com.baidu.band.core.base.Dispatcher;
import com.baidu.band.core.net.RequestParams;
import com.baidu.band.core.net.Response;
import com.baidu.band.core.task.AbstractTask;
import com.baidu.band.my.alliance.model.AllianceHistoryList;

public class AllianceHistoryTask extends AbstractTask {

    /**
     * The host supplies the config used to get the API instance; req and listener are kept by
     * AbstractTask.
     */
    public AllianceHistoryTask(final ComponentHolder host, final RequestParams req,
            final Dispatcher listener) {
        super(host, req, listener);
    }

    @Override
    public void execute() {
        // isCancelled is read only after this call returns, so flagging the task during the call
        // does not shorten it.
        final Response<AllianceHistoryList> response = BillingApi.getInstance(
                getHost().getConfig()).getAllianceHistoryList(getRequest());

        // A superseded request is flagged cancelled, so its stale page is dropped here. The listener
        // must be non-null.
        if (!isCancelled()) {
            getListener().post2(response);
        }
    }

}
