/*
 * Sends a member deletion request. execute passes the params to
 * AllianceMemberApi.deleteAllianceMember with the host's config and forwards the Response<String>
 * through post2.
 */
package com.baidu.band.my.alliance.request;

import com.baidu.band.core.base.ComponentHolder;
import com.baidu.band.core.base.Dispatcher;
import com.baidu.band.core.net.RequestParams;
import com.baidu.band.core.net.Response;
import com.baidu.band.core.task.AbstractTask;
import com.baidu.band.my.alliance.model.AllianceMemberApi;

public class AllianceInfoTask extends AbstractTask {

    /**
     * req and listener go to AbstractTask and are read back through getRequest and getListener.
     */
    public AllianceInfoTask(final ComponentHolder host, final RequestParams req,
            final Dispatcher listener) {
        super(host, req, listener);
    }

    @Override
    public void execute() {
        final Response<String> response = AllianceMemberApi.getInstance(
                getHost().getConfig()).deleteAllianceMember(getRequest());

        // With a null listener the response is simply discarded.
        if (getListener() != null) {
            // A task flagged with setCancelled(true) while the call was running drops its response.
            if (!isCancelled()) {
                getListener().post2(response);
            }
        }
    }

}
