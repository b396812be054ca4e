/*
 * Serves only to build a URL: execute does nothing, and getListUrl asks BillingApi, set up from
 * the host config, for the daily-bill wap URL built from the stored parameters.
 */
package com.baidu.band.my.commission.request;

import com.baidu.band.api.BillingApi;
import com.baidu.band.core.task.AbstractTask;
import com.baidu.band.core.base.ComponentHolder;
import com.baidu.band.core.net.RequestParams;

public class CommissionListRequest extends AbstractTask {
    public CommissionListRequest(ComponentHolder componentHolder, RequestParams requestParams) {
        super(componentHolder, requestParams);
    }

    @Override
    public void execute() {
    }

    public String getListUrl() {
        return  BillingApi.getInstance(getHost().getConfig()).getDailyBillWap(getRequest());
    }
}
