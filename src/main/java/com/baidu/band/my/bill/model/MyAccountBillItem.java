/*
 * One bill row parsed from a JSON object: id, date, commission, a numeric status with its display
 * text, arrival time and pay channel. The JSONObject and String constructors pass their input to
 * the base class, and initFromJsonObject is the override that copies the fields.
 */
package com.baidu.band.my.bill.model;

import com.baidu.band.common.entity.BaiduBandJsonObject;
import com.baidu.band.core.exception.ParseException;

import org.json.JSONObject;

public class MyAccountBillItem extends BaiduBandJsonObject {

    public String bill_id;

    public String date;

    public String commission;

    public int status;
    
    public String status_str;

    public String arrive_time;

    public String pay_channel;

    public MyAccountBillItem() {
    }

    public MyAccountBillItem(final JSONObject object) throws ParseException {
        super(object);
    }

    public MyAccountBillItem(final String jsonString) throws ParseException {
        super(jsonString);
    }

    @Override
    protected BaiduBandJsonObject initFromJsonObject(final JSONObject object)
            throws ParseException {

        bill_id = object.optString("bill_id");
        date = object.optString("date");
        commission = object.optString("commission");
        // optInt gives 0 when the key is missing or not numeric. BillDetailItemView treats 0 like
        // status 1, because it is not above BILLSTATUS_UNDO.
        status = object.optInt("status");
        arrive_time = object.optString("arrive_time");
        status_str = object.optString("status_str");
        pay_channel = object.optString("pay_channel");
        return this;
    }


}
