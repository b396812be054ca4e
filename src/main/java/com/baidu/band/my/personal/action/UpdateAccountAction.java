/*
 * Background task that sends its request parameters to AccountApi's account update call. It is
 * built without a dispatcher and posts nothing to a listener.
 */
package com.baidu.band.my.personal.action;

import com.baidu.band.api.AccountApi;
import com.baidu.band.core.task.AbstractTask;
import com.baidu.band.core.base.ComponentHolder;
import com.baidu.band.core.net.RequestParams;

/**
 * 刷新我的帐户信息Action
 */
public class UpdateAccountAction extends AbstractTask {

    public UpdateAccountAction(ComponentHolder componentHolder, RequestParams params) {
        super(componentHolder, params, null);
    }

    @Override
    public void execute() {
        AccountApi.getInstance(getHost().getConfig()).updateMyAccount(getRequest());
    }
}
