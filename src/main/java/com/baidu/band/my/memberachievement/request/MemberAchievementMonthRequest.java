package com.baidu.band.my.memberachievement.request;

import com.baidu.band.api.AllianceMemberApi;
import com.baidu.band.core.task.AbstractTask;
import com.baidu.band.core.base.ComponentHolder;
import com.baidu.band.core.base.Dispatcher;
import com.baidu.band.core.net.RequestParams;
import com.baidu.band.core.net.Response;
import com.baidu.band.my.memberachievement.model.MemberAchievementMonthList;

/**
 * Loads the month list shown in the category popup of the member achievement page.
 */
public class MemberAchievementMonthRequest extends AbstractTask {
    public MemberAchievementMonthRequest(ComponentHolder host, RequestParams request,
                                         Dispatcher listener) {
        super(host, request, listener);
    }

    @Override
    public void execute() {
        Response<MemberAchievementMonthList> res = AllianceMemberApi.getInstance(getHost().getConfig())
                .getMemberAchievementMonthList(getRequest());
        // As with the list request, a response is delivered only when the listener exists and the
        // cancelled flag is unset. Anything else is dropped.
        if (getListener() != null && !isCancelled()) {
            getListener().post2(res);
        }
    }
}
