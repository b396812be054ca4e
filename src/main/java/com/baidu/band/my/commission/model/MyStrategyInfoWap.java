/*
 * Reads one "url" string from a JSON object string into this instance. A missing key gives an
 * empty string, and malformed JSON is rethrown as ParseException.
 */
package com.baidu.band.my.commission.model;

import com.baidu.band.core.entity.Entity;
import com.baidu.band.core.exception.ParseException;

import org.json.JSONException;
import org.json.JSONObject;

public class MyStrategyInfoWap extends Entity<MyStrategyInfoWap> {
    public String url;

    @Override
    public Entity<MyStrategyInfoWap> fromJson(String jsonString) throws ParseException {
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            url = jsonObject.optString("url");
            return this;
        } catch (JSONException e) {
            throw new ParseException(e);
        }
    }
}
