/*
 * Fetches the alliance member list. execute passes the params to
 * AllianceMemberApi.getAllianceMemberList with the host's config and posts the
 * Response<AllianceMemberList> through post2.
 */
package com.baidu.band.my.alliance.request;

import com.baidu.band.core.base.ComponentHolder;
import com.baidu.band.core.base.Dispatcher;
import com.baidu.band.core.net.RequestParams;
import com.baidu.band.core.net.Response;
import com.baidu.band.core.task.AbstractTask;
import com.baidu.band.my.alliance.model.AllianceMemberApi;
import com.baidu.band.my.member.model.AllianceMemberList;

public class AllianceMemberListTask extends AbstractTask {

    /**
     * The host supplies the config for the API instance; req and listener are kept by
     * AbstractTask.
     */
    public AllianceMemberListTask(final ComponentHolder host, final RequestParams req,
            final Dispatcher listener) {
        super(host, req, listener);
    }

    @Override
    public void execute() {
        // isCancelled is read only after this call returns, so cancelling does not cut the call
        // short.
        final Response<AllianceMemberList> response = AllianceMemberApi.getInstance(
                getHost().getConfig()).getAllianceMemberList(getRequest());

        // This is skipped once the task is flagged with setCancelled(true). The listener must be
        // non-null here.
        if (!isCancelled()) {
            getListener().post2(response);
        }
    }

}
