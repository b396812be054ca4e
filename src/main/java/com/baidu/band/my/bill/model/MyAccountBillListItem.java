/*
 * One dated group of bills: a date, that group's total commission and a "product_types" array.
 * Each array element is parsed into a MyAccountBillListItemDeatail and appended to billList in
 * order. MyAccountBillList builds these from its own "list" array, passing each element's JSON
 * text to fromJson.
 */
package com.baidu.band.my.bill.model;

import com.baidu.band.core.entity.Entity;
import com.baidu.band.core.exception.ParseException;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyAccountBillListItem extends Entity<MyAccountBillListItem> {

    public String bill_date;

    public String bill_total_commission;

    /**
     * Appended to by fromJson and never cleared, so the list reflects every parse into this
     * instance.
     */
    public List<MyAccountBillListItemDeatail> billList = new ArrayList<MyAccountBillListItemDeatail>();

    public List<MyAccountBillListItemDeatail> getList() {
        return billList;
    }

    @Override
    public Entity<MyAccountBillListItem> fromJson(String jsonString) throws ParseException {
        try {
            JSONObject obj = new JSONObject(jsonString);
            bill_total_commission = obj.optString("bill_total_commission");
            bill_date = obj.optString("bill_date");
            JSONArray arr = obj.optJSONArray("product_types");
            int len = arr.length();
            if (len > 0) {
                for (int i = 0; i < len; i++) {
                    MyAccountBillListItemDeatail item = new MyAccountBillListItemDeatail();
                    // Each element's text from getString is parsed by the detail's own fromJson. A
                    // JSONException from that parse is rewrapped here as ParseException.
                    item.fromJson(arr.getString(i));
                    billList.add(item);
                }
            }
            return this;
        } catch (JSONException e) {
            throw new ParseException(e);
        }
    }

}
