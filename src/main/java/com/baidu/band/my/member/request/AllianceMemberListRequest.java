package com.baidu.band.my.member.request;

import com.baidu.band.api.AllianceMemberApi;
import com.baidu.band.core.task.AbstractTask;
import com.baidu.band.core.base.ComponentHolder;
import com.baidu.band.core.base.Dispatcher;
import com.baidu.band.core.net.RequestParams;
import com.baidu.band.core.net.Response;
import com.baidu.band.my.member.model.AllianceMemberList;

public class AllianceMemberListRequest extends AbstractTask {

    public AllianceMemberListRequest(ComponentHolder host, RequestParams params, Dispatcher listener) {
        super(host, params, listener);
    }

    @Override
    public void execute() {
        // Calls AllianceMemberApi.agreeQuit with this task's request params and posts the
        // resulting AllianceMemberList Response unchanged to the dispatcher.
        Response<AllianceMemberList> response = AllianceMemberApi.getInstance(getHost().getConfig()).agreeQuit(getRequest());
        getListener().post2(response);
    }
}
