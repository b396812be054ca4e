/*
 * Task that only carries the request params for a bill status query. execute does nothing; callers
 * call fetchBillStatus, which sends the request through BillingApi and returns the string on the
 * calling thread.
 */
package com.baidu.band.my.bill.request;

import com.baidu.band.api.BillingApi;
import com.baidu.band.core.base.ComponentHolder;
import com.baidu.band.core.net.RequestParams;
import com.baidu.band.core.task.AbstractTask;

public class BillStatusTask extends AbstractTask {

    public BillStatusTask(ComponentHolder host, RequestParams request) {
        super(host, request);
    }

    @Override
    public void execute() {
    }

    public String fetchBillStatus() {

        // The BillingApi instance is chosen by the host's config.
        return BillingApi.getInstance(getHost().getConfig()).getStrategyInfoWap(getRequest());
    }
}
