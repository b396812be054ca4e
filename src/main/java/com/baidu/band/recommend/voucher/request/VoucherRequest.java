/*
 * Task that synchronously fetches the voucher list with the given parameters and hands the
 * response to its listener.
 */
package com.baidu.band.recommend.voucher.request;

import com.baidu.band.api.VoucherListApi;
import com.baidu.band.core.task.AbstractTask;
import com.baidu.band.core.base.ComponentHolder;
import com.baidu.band.core.base.Dispatcher;
import com.baidu.band.core.net.RequestParams;
import com.baidu.band.core.net.Response;
import com.baidu.band.recommend.voucher.model.VoucherList;

public class VoucherRequest extends AbstractTask{

	public VoucherRequest(ComponentHolder holder, RequestParams request,
			Dispatcher listener) {
		super(holder, request, listener);
	}

	@Override
	public void execute() {
		
		//请求数据
		VoucherListApi api = VoucherListApi.getInstance(getHost().getConfig());
		Response<VoucherList> response = api.getVoucherList(getRequest());
		// Posts the response whatever the task's cancel state, so the listener is always called
		// once execute returns from the API.
		getListener().post2(response);
		
	}

}
