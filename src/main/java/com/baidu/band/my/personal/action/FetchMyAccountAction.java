/*
 * Background task that fetches the current user's account through AccountApi, using the host's
 * config and this task's request parameters. It then hands the whole Response to the listener via
 * post2, without inspecting it here.
 */
package com.baidu.band.my.personal.action;

import com.baidu.band.api.AccountApi;
import com.baidu.band.core.task.AbstractTask;
import com.baidu.band.core.base.ComponentHolder;
import com.baidu.band.core.base.Dispatcher;
import com.baidu.band.core.net.RequestParams;
import com.baidu.band.core.net.Response;
import com.baidu.band.my.personal.model.MyAccount;

/**
 * 获取我的帐户信息Action
 */
public class FetchMyAccountAction extends AbstractTask {
    public FetchMyAccountAction(ComponentHolder componentHolder, RequestParams urlParams, Dispatcher dispatcher) {
        super(componentHolder, urlParams, dispatcher);
    }

    @Override
    public void execute() {
        Response<MyAccount> response = AccountApi.getInstance(getHost().getConfig()).getMyAccount(getRequest());
        getListener().post2(response);
    }
}
