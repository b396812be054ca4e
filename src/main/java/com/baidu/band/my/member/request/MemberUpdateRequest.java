/*
 * Task whose execute sends its request params through AllianceMemberApi.deleteAllianceMember,
 * using the API instance for the host's config, and posts the String-bodied Response unchanged to
 * the dispatcher with post2.
 */
package com.baidu.band.my.member.request;

import com.baidu.band.api.AllianceMemberApi;
import com.baidu.band.core.task.AbstractTask;
import com.baidu.band.core.base.ComponentHolder;
import com.baidu.band.core.base.Dispatcher;
import com.baidu.band.core.net.RequestParams;
import com.baidu.band.core.net.Response;

public class MemberUpdateRequest  extends AbstractTask {


    public MemberUpdateRequest(ComponentHolder host, RequestParams params, Dispatcher listener) {
        super(host, params, listener);
    }

    @Override
    public void execute() {
        Response<String> response = AllianceMemberApi.getInstance(getHost().getConfig()).deleteAllianceMember(getRequest());
        getListener().post2(response);
    }

}
