/*
 * Task whose execute passes its request params to AllianceMemberApi.getOfflineAllianceMemberList,
 * with the API instance chosen by the host's config, and hands the Response typed as
 * AllianceMemberList unchanged to the dispatcher through post2.
 */
package com.baidu.band.my.member.request;

import com.baidu.band.api.AllianceMemberApi;
import com.baidu.band.core.task.AbstractTask;
import com.baidu.band.core.base.ComponentHolder;
import com.baidu.band.core.base.Dispatcher;
import com.baidu.band.core.net.RequestParams;
import com.baidu.band.core.net.Response;
import com.baidu.band.my.member.model.AllianceMemberList;

public class AllianceMemberPageRequest extends AbstractTask {

    public AllianceMemberPageRequest(ComponentHolder host, RequestParams params, Dispatcher listener) {
        super(host, params, listener);
    }

    @Override
    public void execute() {
        Response<AllianceMemberList> response = AllianceMemberApi.getInstance(getHost().getConfig()).getOfflineAllianceMemberList(getRequest());
        getListener().post2(response);
    }
}
