/*
 * Reads one "url" string from a JSON object string. A missing key leaves url null, unlike
 * optString without a fallback. Malformed JSON is rethrown as ParseException.
 */
package com.baidu.band.my.commission.model;

import com.baidu.band.core.entity.Entity;
import com.baidu.band.core.exception.ParseException;

import org.json.JSONException;
import org.json.JSONObject;

public class MyCommissionWap extends Entity<MyCommissionWap> {

    public String url;

    @Override
    public Entity<MyCommissionWap> fromJson(String jsonString) throws ParseException {
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            url = jsonObject.optString("url", null);
            return this;
        } catch (JSONException e) {
            throw new ParseException(e);
        }
    }
}
