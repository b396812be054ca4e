/*
 * Background task that fetches the message list through the MessageApi instance built from the
 * host's config. It hands the whole response to the listener, whatever its outcome.
 */
package com.baidu.band.message.task;

import com.baidu.band.api.MessageApi;
import com.baidu.band.core.task.AbstractTask;
import com.baidu.band.core.base.ComponentHolder;
import com.baidu.band.core.base.Dispatcher;
import com.baidu.band.core.net.RequestParams;
import com.baidu.band.core.net.Response;
import com.baidu.band.message.entity.MessageList;

public class MessageListTask extends AbstractTask {

    public MessageListTask(ComponentHolder holder, RequestParams request,
            Dispatcher listener) {
        super(holder, request, listener);
    }

    @Override
    public void execute() {
        Response<MessageList> response = MessageApi.getInstance(getHost().getConfig())
                .getMessageList(getRequest());

        // A cancelled task drops the fetched response without posting it.
        if (!isCancelled()) {
            getListener().post2(response);
        }
    }

}
