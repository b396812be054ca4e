/*
 * Refuses a request to join the alliance. execute passes the params to
 * AllianceMemberApi.refuseJoinAlliance with the host's config and posts the Response<String>
 * through post2.
 */
package com.baidu.band.my.alliance.request;

import com.baidu.band.core.base.ComponentHolder;
import com.baidu.band.core.base.Dispatcher;
import com.baidu.band.core.net.RequestParams;
import com.baidu.band.core.net.Response;
import com.baidu.band.core.task.AbstractTask;
import com.baidu.band.my.alliance.model.AllianceMemberApi;

public class RefuseJoinAllianceTask extends AbstractTask {

    /**
     * The host supplies the config for the API instance; req and listener are kept by
     * AbstractTask.
     */
    public RefuseJoinAllianceTask(final ComponentHolder host, final RequestParams req,
            final Dispatcher listener) {
        super(host, req, listener);
    }

    @Override
    public void execute() {
        // isCancelled is read only after this returns, so a cancelled task has still sent the
        // refusal.
        final Response<String> response = AllianceMemberApi.getInstance(
                getHost().getConfig()).refuseJoinAlliance(getRequest());

        // A task flagged with setCancelled(true) drops its response. The listener must be non-null.
        if (!isCancelled()) {
            getListener().post2(response);
        }
    }

}
