/*
 * Holds one account's bill summary as strings read from a JSON object: total commission, cash got
 * and available, account and arrival days, and pay channel. fromJson fills the fields in place and
 * returns the same instance, so a caller parses first and then reads through the getters.
 */
package com.baidu.band.my.bill.model;

import com.baidu.band.core.entity.Entity;
import com.baidu.band.core.exception.ParseException;

import org.json.JSONException;
import org.json.JSONObject;

public final class MyAccountBillInfo extends Entity<MyAccountBillInfo> {

    private String total_commission;
    private String got_cash;
    private String available_cash;
    private String account_day;
    private String arrive_day;
    private String pay_channel;
    
    public String getTotalCommission() {
        return total_commission;
    }

    public String getGotCash() {
        return got_cash;
    }

    public String getAvailableCash() {
        return available_cash;
    }

    public String getAccountDay() {
        return account_day;
    }

    public String getArriveDay() {
        return arrive_day;
    }
    
    public String getPay_channel() {
        return pay_channel;
    }

    @Override
    public Entity<MyAccountBillInfo> fromJson(String jsonString) throws ParseException {
        try {
            // Malformed JSON throws JSONException here, rethrown below as ParseException. Absent
            // keys do not fail, because optString yields an empty string for them.
            JSONObject obj = new JSONObject(jsonString);

            total_commission = obj.optString("total_commission");
            got_cash = obj.optString("got_cash");
            available_cash = obj.optString("available_cash");
            account_day = obj.optString("account_day");
            arrive_day = obj.optString("arrive_day");
            pay_channel = obj.optString("pay_channel");
            return this;
        } catch (JSONException e) {
            throw new ParseException(e);
        }
    }

}
