/*
 * Parses the top-level bill list: a total commission, a paying count and a "list" array. Each
 * array element's text from getString is parsed by a new MyAccountBillListItem and appended to
 * billList in array order.
 */
package com.baidu.band.my.bill.model;

import com.baidu.band.core.entity.Entity;
import com.baidu.band.core.exception.ParseException;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class MyAccountBillList extends Entity<MyAccountBillList> {

    public String totalCommission;

    public String payingNum;

    /**
     * Entries are only appended, so parsing twice into one instance accumulates both lists.
     */
    public List<MyAccountBillListItem> billList = new ArrayList<MyAccountBillListItem>();

    public List<MyAccountBillListItem> getList() {
        return billList;
    }

    @Override
    public Entity<MyAccountBillList> fromJson(String jsonString) throws ParseException {
        try {
            JSONObject obj = new JSONObject(jsonString);
            totalCommission = obj.optString("total_commission");
            payingNum = obj.optString("paying_num");
            // optJSONArray returns null when "list" is missing. The following length call then
            // throws, and the catch of Exception turns that into a ParseException.
            JSONArray arr = obj.optJSONArray("list");
            int len = arr.length();
            if (len > 0) {
                for (int i = 0; i < len; i++) {
                    MyAccountBillListItem item = new MyAccountBillListItem();
                    item.fromJson(arr.getString(i));
                    billList.add(item);
                }
            }

            return this;
        } catch (Exception e) {
            throw new ParseException(e);
        }
    }

}
