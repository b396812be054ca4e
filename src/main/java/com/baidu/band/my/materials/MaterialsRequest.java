/*
 * Task whose execute sends its request params through BillingApi.bindCode, using the API instance
 * for the host's config, and posts the String-bodied Response to the dispatcher with post2 without
 * checking or changing it.
 */
package com.baidu.band.my.materials;

import com.baidu.band.api.BillingApi;
import com.baidu.band.core.base.ComponentHolder;
import com.baidu.band.core.base.Dispatcher;
import com.baidu.band.core.task.AbstractTask;
import com.baidu.band.core.net.RequestParams;
import com.baidu.band.core.net.Response;

public class MaterialsRequest extends AbstractTask{

    public MaterialsRequest(ComponentHolder host, RequestParams params, Dispatcher listener) {
        super(host, params, listener);
    }

    @Override
    public void execute() {
        Response<String> response = BillingApi.getInstance(getHost().getConfig()).bindCode(getRequest());
        getListener().post2(response);
    }
}
