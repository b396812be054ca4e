/*
 * Parses the confirm-withdraw response, with malformed JSON raised as ParseException.
 */
package com.baidu.band.my.bill.model;

import com.baidu.band.core.entity.Entity;
import com.baidu.band.core.exception.ParseException;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfirmWithdrawCashResp extends Entity<ConfirmWithdrawCashResp> {
    public int bill_status;
    public String arrive_day;

    @Override public Entity<ConfirmWithdrawCashResp> fromJson(String strJson) throws ParseException {
        try {
            JSONObject jsonObject = new JSONObject(strJson);
            // optInt yields 0 when bill_status is absent or not numeric.
            bill_status = jsonObject.optInt("bill_status");
            // Forwarded by the confirm screen as the key_arrive_day extra.
            arrive_day = jsonObject.optString("arrive_day");
            return this;
        } catch (JSONException e) {
            throw new ParseException(e);
        }
    }
}
