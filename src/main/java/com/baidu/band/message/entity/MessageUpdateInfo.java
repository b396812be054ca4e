/*
 * Holds the unread message count. fromJson reads new_msg_count from a JSON object, and the same
 * value can also be set and read directly.
 */
package com.baidu.band.message.entity;

import com.baidu.band.core.entity.Entity;
import com.baidu.band.core.exception.ParseException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的消息条数更新
 */

public class MessageUpdateInfo extends Entity<MessageUpdateInfo> {
    public int new_msg_count;

    public void setNewMsgCount(int msgCount) {
        this.new_msg_count = msgCount;
    }

    public int getNewMsgCount() {
        return new_msg_count;
    }

    @Override
    public Entity<MessageUpdateInfo> fromJson(String json) throws ParseException {
        try {
            JSONObject object = new JSONObject(json);
            // A missing or non-numeric key gives 0 instead of an error; only input that is not a
            // JSON object raises ParseException.
            new_msg_count = object.optInt("new_msg_count");
        } catch (JSONException e) {
            throw new ParseException(e);
        }
        return this;
    }

}
