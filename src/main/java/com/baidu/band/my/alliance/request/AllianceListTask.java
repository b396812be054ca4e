/*
 * Fetches an alliance list. execute passes the params to AchievementAllianceApi.getAllianceList
 * with the host's config and posts the Response<AllianceList> to the listener.
 */
package com.baidu.band.my.alliance.request;

import com.baidu.band.api.AchievementAllianceApi;
import com.baidu.band.core.base.ComponentHolder;
import com.baidu.band.core.base.Dispatcher;
import com.baidu.band.core.net.RequestParams;
import com.baidu.band.core.net.Response;
import com.baidu.band.core.task.AbstractTask;
import com.baidu.band.my.alliance.model.AllianceList;

public class AllianceListTask extends AbstractTask {

    /**
     * req and listener go to AbstractTask and are read back through getRequest and getListener.
     */
    public AllianceListTask(final ComponentHolder host, final RequestParams req,
            final Dispatcher listener) {
        super(host, req, listener);
    }

    @Override
    public void execute() {
        // The request completes before any check runs; only delivery of the result depends on the
        // cancel flag and the listener.
        final Response<AllianceList> response = AchievementAllianceApi.getInstance(getHost().getConfig())
                .getAllianceList(getRequest());

        // Responses of a task flagged with setCancelled(true) are dropped, and a null listener
        // receives nothing.
        if (!isCancelled()) {
            if (getListener() != null) {
                getListener().post2(response);
            }
        }
    }

}
