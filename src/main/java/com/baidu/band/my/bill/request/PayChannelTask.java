/*
 * Fetches the pay-channel list through BillingApi with the given request params. execute posts the
 * typed response to the dispatcher passed to the constructor.
 */
package com.baidu.band.my.bill.request;

import com.baidu.band.api.BillingApi;
import com.baidu.band.core.base.ComponentHolder;
import com.baidu.band.core.base.Dispatcher;
import com.baidu.band.core.net.RequestParams;
import com.baidu.band.core.net.Response;
import com.baidu.band.core.task.AbstractTask;
import com.baidu.band.my.bill.model.PayChannelList;

public class PayChannelTask extends AbstractTask {

    public PayChannelTask(ComponentHolder host, RequestParams request, Dispatcher dispatcher) {
        super(host, request, dispatcher);
    }

    @Override
    public void execute() {
        // The BillingApi instance comes from the host's current config.
        Response<PayChannelList> response = BillingApi.getInstance(getHost().getConfig()).getPayChannelList(getRequest());
        getListener().post2(response);
    }
}
