/*
 * Fetches one bill's monthly detail through BillingApi, using the request params (bill_id plus
 * common params in the detail fragment). It posts the typed response to the dispatcher from the
 * constructor, which updates the detail screen.
 */
package com.baidu.band.my.bill.request;

import com.baidu.band.api.BillingApi;
import com.baidu.band.core.base.ComponentHolder;
import com.baidu.band.core.base.Dispatcher;
import com.baidu.band.core.net.RequestParams;
import com.baidu.band.core.net.Response;
import com.baidu.band.core.task.AbstractTask;
import com.baidu.band.my.bill.model.MonthlyAccountDetail;

public class MonthlyAccountDetailTask extends AbstractTask {

    public MonthlyAccountDetailTask(ComponentHolder host, RequestParams request, Dispatcher dispatcher) {
        super(host, request, dispatcher);
    }

    @Override
    public void execute() {
        // The BillingApi instance comes from the host's current config.
        Response<MonthlyAccountDetail> response = BillingApi.getInstance(getHost().getConfig()).getMonthlyAccountDetail(getRequest());
        getListener().post2(response);
    }
}
