/*
 * Sends the withdraw confirmation for the bill in the request params through BillingApi. execute
 * posts the typed response to the dispatcher given to the constructor. In the detail fragment that
 * dispatcher is the ResponseHandler that opens the result screen.
 */
package com.baidu.band.my.bill.request;

import com.baidu.band.api.BillingApi;
import com.baidu.band.core.base.ComponentHolder;
import com.baidu.band.core.base.Dispatcher;
import com.baidu.band.core.net.RequestParams;
import com.baidu.band.core.net.Response;
import com.baidu.band.core.task.AbstractTask;
import com.baidu.band.my.bill.model.ConfirmWithdrawCashResp;

public class ConfirmWithdrawCashTask extends AbstractTask {

    public ConfirmWithdrawCashTask(ComponentHolder host, RequestParams request, Dispatcher dispatcher) {
        super(host, request, dispatcher);
    }

    @Override
    public void execute() {
        // The BillingApi instance comes from the host's current config.
        Response<ConfirmWithdrawCashResp> response = BillingApi.getInstance(getHost().getConfig()).getConfirmWithdrawCash(getRequest());
        getListener().post2(response);
    }
}
