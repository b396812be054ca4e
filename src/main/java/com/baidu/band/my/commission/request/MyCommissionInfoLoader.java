/*
 * Unlike the two URL-only requests, this task takes a Dispatcher and does real work. Its execute
 * calls BillingApi, set up from the host config, with the stored parameters. It then passes the
 * MyCommissionInfo response to the listener through post2.
 */
package com.baidu.band.my.commission.request;

import com.baidu.band.api.BillingApi;
import com.baidu.band.core.task.AbstractTask;
import com.baidu.band.core.base.ComponentHolder;
import com.baidu.band.core.base.Dispatcher;
import com.baidu.band.core.net.RequestParams;
import com.baidu.band.core.net.Response;
import com.baidu.band.my.commission.model.MyCommissionInfo;

public class MyCommissionInfoLoader extends AbstractTask {
    public MyCommissionInfoLoader(ComponentHolder componentHolder, RequestParams requestParams, Dispatcher dispatcher) {
        super(componentHolder, requestParams, dispatcher);
    }

    @Override
    public void execute() {
        // Runs the commission-info call on the calling thread; the listener receives the response
        // only when isCancelled() returns false.
        Response<MyCommissionInfo> response = BillingApi.getInstance(getHost().getConfig()).getCommissionInfo(getRequest());
        if (!isCancelled()) {
            getListener().post2(response);
        }
    }
}
