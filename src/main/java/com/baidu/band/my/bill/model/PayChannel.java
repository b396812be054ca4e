/*
 * A payment method with a key and a display name. fromJson parses both from a JSON object, and
 * setters allow later edits. Both fields are Strings, which keeps the Serializable contract
 * simple. Missing keys parse to empty strings.
 */
package com.baidu.band.my.bill.model;

import com.baidu.band.core.entity.Entity;
import com.baidu.band.core.exception.ParseException;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 支付方式 
 * 
 */
public class PayChannel extends Entity<PayChannel> implements Serializable {

    private String pay_channel_key;

    private String pay_channel_name;

    public String getPay_channel_key() {
        return pay_channel_key;
    }

    public void setPay_channel_key(String pay_channel_key) {
        this.pay_channel_key = pay_channel_key;
    }

    public String getPay_channel_name() {
        return pay_channel_name;
    }

    public void setPay_channel_name(String pay_channel_name) {
        this.pay_channel_name = pay_channel_name;
    }

    @Override
    public Entity<PayChannel> fromJson(String jsonString) throws ParseException {
        try {
            // PayChannelList calls this once per array element and keeps the returned instance.
            JSONObject obj = new JSONObject(jsonString);
            pay_channel_key = obj.optString("pay_channel_key");
            pay_channel_name = obj.optString("pay_channel_name");
            return this;
        } catch (JSONException e) {
            throw new ParseException(e);
        }
    }

}
