/*
 * Background task that sends a message status update through MessageApi and posts the returned
 * response to the listener.
 */
package com.baidu.band.message.task;

import com.baidu.band.api.MessageApi;
import com.baidu.band.core.task.AbstractTask;
import com.baidu.band.core.base.ComponentHolder;
import com.baidu.band.core.base.Dispatcher;
import com.baidu.band.core.net.RequestParams;
import com.baidu.band.core.net.Response;

public class MessageReadTask extends AbstractTask {

    public MessageReadTask(ComponentHolder holder, RequestParams request,
            Dispatcher listener) {
        super(holder, request, listener);
    }

    @Override
    public void execute() {
        Response<String> response = MessageApi.getInstance(getHost().getConfig())
                .notifyUpdateMsgStatus(getRequest());

        // This posts even when the task has been cancelled, unlike the list task.
        getListener().post2(response);
    }

}
