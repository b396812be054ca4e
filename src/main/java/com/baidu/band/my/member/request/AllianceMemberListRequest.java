package com.baidu.band.my.member.request;

import com.baidu.band.api.AllianceMemberApi;
import com.baidu.band.core.task.AbstractTask;
import com.baidu.band.core.base.ComponentHolder;
import com.baidu.band.core.base.Dispatcher;
import com.baidu.band.core.net.RequestParams;
import com.baidu.band.core.net.Response;

public class AllianceMemberListRequest extends AbstractTask {

    public AllianceMemberListRequest(ComponentHolder host, RequestParams params, Dispatcher listener) {
        super(host, params, listener);
    }

    @Override
    public void execute() {
        // Calls AllianceMemberApi.agreeQuit with this task's request params and posts the
        // resulting Response, whose body is a String, unchanged to the dispatcher.
        Response<String> response = AllianceMemberApi.getInstance(getHost().getConfig()).agreeQuit(getRequest());
        getListener().post2(response);
    }
}
