/*
 * fromJson only checks that the text is a JSON object, throwing ParseException otherwise, and
 * returns this without reading any key, so billUrl keeps whatever value a caller assigns.
 */
package com.baidu.band.my.bill.model;

import com.baidu.band.core.entity.Entity;
import com.baidu.band.core.exception.ParseException;

import org.json.JSONException;
import org.json.JSONObject;

public class BillWap extends Entity<BillWap> {

    public String billUrl;

    @Override
    public Entity<BillWap> fromJson(String strJson) throws ParseException {
        try {
            JSONObject jsonObject = new JSONObject(strJson);
            return this;
        } catch (JSONException e) {
            throw new ParseException(e);
        }
    }
}
