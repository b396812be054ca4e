/*
 * A task that asks the server whether the user must accept the agreement, using the request
 * parameters it was built with. The response goes to the dispatcher passed to the constructor.
 */
package com.baidu.band.agreement.task;

import com.baidu.band.agreement.model.Agreement;
import com.baidu.band.api.AgreementApi;
import com.baidu.band.core.task.AbstractTask;
import com.baidu.band.core.base.ComponentHolder;
import com.baidu.band.core.base.Dispatcher;
import com.baidu.band.core.net.RequestParams;
import com.baidu.band.core.net.Response;

public class AgreementRequest extends AbstractTask {

	public AgreementRequest(ComponentHolder controller, RequestParams params,
							Dispatcher handler) {
		super(controller, params, handler);
	}

	@Override
	public void execute() {
		// The call blocks the thread running execute() until the API returns a response.
		Response<Agreement> response = AgreementApi.getInstance(this.getHost().getConfig())
				.getCheckAgreement(getRequest());
		// Dispatches only when a listener is set and isCancelled() returns false.
		if (getListener() != null && !isCancelled()) {
			getListener().post2(response);
		}
	}

}
