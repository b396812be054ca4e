package com.baidu.band.my.memberachievement.request;

import com.baidu.band.api.AllianceMemberApi;
import com.baidu.band.core.task.AbstractTask;
import com.baidu.band.core.base.ComponentHolder;
import com.baidu.band.core.base.Dispatcher;
import com.baidu.band.core.net.RequestParams;
import com.baidu.band.core.net.Response;
import com.baidu.band.my.achievement.model.AchievementList;

/**
 * Loads one page of achievements for a member from RequestParams built by the caller.
 */
public class AchievementListRequest extends AbstractTask {
    public AchievementListRequest(ComponentHolder host, RequestParams request,
                                  Dispatcher listener) {
        super(host, request, listener);
    }

    @Override
    public void execute() {
        Response<AchievementList> res = AllianceMemberApi.getInstance(getHost().getConfig())
                .getMemberAchievementList(getRequest());
        // The fragment sets the cancelled flag on a request once a newer one replaces it. Such a
        // request still makes its call, but its response is dropped.
        if (getListener() != null && !isCancelled()) {
            getListener().post2(res);
        }
    }
}
