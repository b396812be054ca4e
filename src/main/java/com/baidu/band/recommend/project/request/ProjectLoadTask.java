package com.baidu.band.recommend.project.request;

import com.baidu.band.api.ProjectApi;
import com.baidu.band.core.task.AbstractTask;
import com.baidu.band.core.base.ComponentHolder;
import com.baidu.band.core.base.Dispatcher;
import com.baidu.band.core.net.RequestParams;
import com.baidu.band.core.net.Response;
import com.baidu.band.recommend.project.modle.RecommendProject;

public class ProjectLoadTask extends AbstractTask {

	public ProjectLoadTask(ComponentHolder host, RequestParams request,
			Dispatcher listener) {
		super(host, request, listener);

	}

	/**
	 * Loads the deal info on the calling thread. The response is dispatched only when isCancelled()
	 * returns false; otherwise it is dropped.
	 */
	@Override
	public void execute() {
		Response<RecommendProject> response = ProjectApi.getInstance(
				getHost().getConfig()).getProjectDealInfo(getRequest());

		if (!isCancelled()) {
			getListener().post2(response);
		}

	}

}
