/*
 * One product-type line within a bill group: product type, count and commission as strings.
 * fromJson fills them in place. Missing keys become empty strings, and malformed text is rethrown
 * as ParseException.
 */
package com.baidu.band.my.bill.model;

import com.baidu.band.core.entity.Entity;
import com.baidu.band.core.exception.ParseException;

import org.json.JSONException;
import org.json.JSONObject;

public class MyAccountBillListItemDeatail extends Entity<MyAccountBillListItemDeatail> {

    public String productType;

    public String num;

    public String commission;

    @Override
    public Entity<MyAccountBillListItemDeatail> fromJson(String jsonString) throws ParseException {
        try {
            JSONObject obj = new JSONObject(jsonString);
            productType =obj.optString("product_type");
            num =obj.optString("num");
            commission =obj.optString("commission");
            return this;
        } catch (JSONException e) {
            throw new ParseException(e);
        }
    }

}
