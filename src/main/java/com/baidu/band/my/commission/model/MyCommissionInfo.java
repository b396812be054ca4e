/*
 * Fills daily and total commission strings from a JSON object string. Malformed JSON becomes a
 * ParseException, and missing keys become empty strings.
 */
package com.baidu.band.my.commission.model;

import com.baidu.band.core.entity.Entity;
import com.baidu.band.core.exception.ParseException;

import org.json.JSONException;
import org.json.JSONObject;

public class MyCommissionInfo extends Entity<MyCommissionInfo> {
    public String daily_commission;
    public String  total_commission;


    @Override
    public Entity<MyCommissionInfo> fromJson(String jsonString) throws ParseException {
        try {
            // Fills this same instance and returns it, so callers get back the object they called.
            JSONObject json = new JSONObject(jsonString);
            daily_commission = json.optString("daily_commission");
            total_commission= json.optString("total_commission");
            return this;
        } catch (JSONException e) {
            throw new ParseException(e);
        }
    }
}
