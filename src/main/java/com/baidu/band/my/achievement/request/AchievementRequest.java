package com.baidu.band.my.achievement.request;

import com.baidu.band.api.AchievementAllianceApi;
import com.baidu.band.core.task.AbstractTask;
import com.baidu.band.core.base.ComponentHolder;
import com.baidu.band.core.base.Dispatcher;
import com.baidu.band.core.net.RequestParams;
import com.baidu.band.core.net.Response;
import com.baidu.band.my.achievement.model.AchievementList;

/**
 * Loads one page of achievements and passes the response to the listener.
 */
public class AchievementRequest extends AbstractTask {
    public AchievementRequest(ComponentHolder holder, RequestParams param, Dispatcher listener) {
        super(holder, param, listener);
    }

    @Override
    public void execute() {
        Response<AchievementList> response = AchievementAllianceApi.getInstance(
                getHost().getConfig()).getAchievementList(getRequest());
        // The fragment marks a request as cancelled when a newer one replaces it. A superseded
        // response is dropped here, so it cannot overwrite newer rows.
        if (!isCancelled()) {
            getListener().post2(response);
        }
    }
}
