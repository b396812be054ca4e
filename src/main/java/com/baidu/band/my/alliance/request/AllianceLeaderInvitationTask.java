/*
 * Fetches the alliance leader's invitation code. execute passes the params to
 * BillingApi.getAllianceInvitationCode with the host's config and posts the
 * Response<AllianceLeaderInvitation> through post2.
 */
package com.baidu.band.my.alliance.request;

import com.baidu.band.api.BillingApi;
import com.baidu.band.core.base.ComponentHolder;
import com.baidu.band.core.base.Dispatcher;
import com.baidu.band.core.net.RequestParams;
import com.baidu.band.core.net.Response;
import com.baidu.band.core.task.AbstractTask;
import com.baidu.band.my.alliance.model.AllianceLeaderInvitation;

/**
 * 获取联盟主邀请码
 */
public class AllianceLeaderInvitationTask extends AbstractTask {

    /**
     * The host is used only to reach the config that selects the BillingApi instance.
     */
    public AllianceLeaderInvitationTask(final ComponentHolder host, final RequestParams req,
            final Dispatcher listener) {
        super(host, req, listener);
    }

    @Override
    public void execute() {
        // The call blocks until a Response is returned; cancellation is checked only after that.
        final Response<AllianceLeaderInvitation> response = BillingApi.getInstance(
                getHost().getConfig()).getAllianceInvitationCode(getRequest());

        // This dispatches only if nothing flagged the task with setCancelled(true). A null listener
        // would throw here.
        if (!isCancelled()) {
            getListener().post2(response);
        }
    }

}
