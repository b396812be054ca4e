/*
 * Holds the domain URL read from a JSON object; a missing key yields an empty string.
 */
package com.baidu.band.recommend.voucher.model;

import com.baidu.band.core.entity.Entity;
import com.baidu.band.core.exception.ParseException;

import org.json.JSONException;
import org.json.JSONObject;

public class Location extends Entity<Location> {

    private String domain_url;
    public String getDomainUrl(){
        return domain_url;
    }
    @Override
    public Entity<Location> fromJson(String json) throws ParseException {
        try {
            JSONObject object = new JSONObject(json);
            domain_url = object.optString("domain_url");
        } catch (JSONException e) {
            throw new ParseException(e);
        }
        return this;
    }
}
