package com.baidu.band.recommend.store.merchant;

import com.baidu.band.api.MerchantApi;
import com.baidu.band.core.task.AbstractTask;
import com.baidu.band.core.base.ComponentHolder;
import com.baidu.band.core.base.Dispatcher;
import com.baidu.band.core.net.RequestParams;
import com.baidu.band.core.net.Response;
import com.baidu.band.recommend.store.modle.Merchant;

/**
 * The API call runs synchronously inside the task. The response reaches the listener only when
 * isCancelled() returns false; otherwise it is dropped without a callback.
 */
public class MerchantRequest extends AbstractTask{

	public MerchantRequest(ComponentHolder holder, RequestParams request, Dispatcher listener) {
		super(holder, request, listener);
	}

	@Override
	public void execute() {
		//请求数据
		MerchantApi api = MerchantApi.getInstance(getHost().getConfig());
		Response<Merchant> response = api.getMerchantInfoList(getRequest());
		
		if (!isCancelled()) {
			getListener().post2(response);
		}
	}

}
