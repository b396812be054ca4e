/*
 * Parses a top-level JSON array of payment methods into PayChannel objects held in mList, in array
 * order. Each element's text from getString is parsed by PayChannel.fromJson. getList returns the
 * live list rather than a copy.
 */
package com.baidu.band.my.bill.model;

import com.baidu.band.core.entity.Entity;
import com.baidu.band.core.exception.ParseException;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * 支付方式列表
 * 
 */
public class PayChannelList extends Entity<PayChannelList> {

    
    private List<PayChannel> mList = new ArrayList<PayChannel>();

    public List<PayChannel> getList() {
        return mList;
    }

    @Override
    public Entity<PayChannelList> fromJson(String jsonString) throws ParseException {
        try {
            JSONArray arr = new JSONArray(jsonString);
            int len = arr.length();
            // An empty array leaves the list empty. Entries are added to any already present, so
            // reusing an instance appends rather than replaces.
            for (int i = 0; i < len; i++) {
                PayChannel item = new PayChannel();
                item.fromJson(arr.getString(i));
                mList.add(item);
            }
            return this;
        } catch (JSONException e) {
            throw new ParseException(e);
        }
    }

}
