/*
 * Parses a message list. fromJson reads a JSON array, turns each element back into text and hands
 * it to a new Message, whose fromJson fills the fields and uses defaults for missing keys. Each
 * Message is appended to the list that getList returns. Malformed input surfaces as
 * ParseException.
 */
package com.baidu.band.message.entity;

import com.baidu.band.core.entity.Entity;
import com.baidu.band.core.exception.ParseException;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的消息列表
 */

public class MessageList extends Entity<MessageList> {

    private List<Message> mList = new ArrayList<Message>();

    @Override
    public Entity<MessageList> fromJson(String json) throws ParseException {
        try {
            // The top level must be a JSON array; an object here throws, and the error becomes a
            // ParseException.
            final JSONArray messages = new JSONArray(json);
            int len = messages.length();
            for (int i = 0; i < len; i++) {
                Message message = new Message();
                // getString converts an object element to its JSON text so that Message can parse
                // it again; an element that is not an object fails inside Message.fromJson.
                message.fromJson(messages.getString(i));
                // The list is never cleared, so a second fromJson call appends after the first
                // batch, and if parsing fails midway the items already added stay.
                mList.add(message);
            }
        } catch (JSONException e) {
            throw new ParseException(e);
        }
        return this;
    }

    public List<Message> getList() {
        return mList;
    }

    public boolean isEmpty() {
        return mList.isEmpty();
    }

    /**
     * Non-static inner class, so each Message is tied to an enclosing MessageList; here fromJson
     * creates them on that instance.
     */
    public class Message extends Entity<Message> {
        private int xid;

        private String create_time;
        private String msg_id;
        private String title;
        private String content;

        public int getXid() {
            return xid;
        }

        public String getMsgId() {
            return msg_id;
        }

        public String getCreateTime() {
            return create_time;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        @Override
        public Entity<Message> fromJson(String jsonString)
                throws ParseException {
            try {
                JSONObject object = new JSONObject(jsonString);
                // Missing keys do not throw: optInt yields 0 and optString yields an empty string.
                xid = object.optInt("xid");
                create_time = object.optString("create_time");
                msg_id = object.optString("msg_id");
                title = object.optString("title");
                content = object.optString("content");
            } catch (JSONException e) {
                throw new ParseException(e);
            }
            return this;
        }
    }

}
