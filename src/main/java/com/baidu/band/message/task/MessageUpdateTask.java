/*
 * Background task that fetches the new-message count info through MessageApi and posts the
 * response to the listener.
 */
package com.baidu.band.message.task;

import com.baidu.band.api.MessageApi;
import com.baidu.band.core.task.AbstractTask;
import com.baidu.band.core.base.ComponentHolder;
import com.baidu.band.core.base.Dispatcher;
import com.baidu.band.core.net.RequestParams;
import com.baidu.band.core.net.Response;
import com.baidu.band.message.entity.MessageUpdateInfo;

public class MessageUpdateTask extends AbstractTask {

    public MessageUpdateTask(ComponentHolder holder, RequestParams request,
            Dispatcher listener) {
        super(holder, request, listener);
    }

    @Override
    public void execute() {
        Response<MessageUpdateInfo> response = MessageApi.getInstance(getHost().getConfig())
                .getMessageUpdateInfo(getRequest());

        // There is no cancellation check, so the response is posted even after the task is
        // cancelled.
        getListener().post2(response);
    }

}
