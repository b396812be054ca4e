/*
 * Turns a JSON array of bill objects into a list of Bill entries. BillList.fromJson walks the
 * array and hands each element's text to Bill.fromJson. Bill.fromJson reads nine string fields
 * with optString, so a missing key becomes an empty string rather than an error. Both levels wrap
 * JSONException in ParseException, and both log the raw JSON text they parse.
 */
package com.baidu.band.my.bill.model;

import android.util.Log;

import com.baidu.band.core.entity.Entity;
import com.baidu.band.core.exception.ParseException;
import com.baidu.band.core.util.LogUtil2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BillList extends Entity<BillList> {

    /**
     * fromJson only appends and never clears, so parsing twice into one instance doubles the
     * entries; for example, a 3-element array parsed twice leaves 6 bills.
     */
    private List<Bill> mList = new ArrayList<Bill>();

    @Override
    public Entity<BillList> fromJson(String strJson) throws ParseException {
        try {
            // Logs the whole response body at info level before parsing.
            Log.i("bill", strJson);
            JSONArray jsonArray = new JSONArray(strJson);
            for (int j = 0; j < jsonArray.length(); j++) {
                Bill billData = new Bill();
                // getString gives the element's JSON text. If an element is not an object,
                // Bill.fromJson throws ParseException, which ends the loop and leaves the bills
                // parsed so far in mList.
                billData.fromJson(jsonArray.getString(j));
                mList.add(billData);
            }
            return this;
        } catch (JSONException e) {
            throw new ParseException(e);
        }
    }

    public List<Bill> getList() {
        return mList;
    }

    /**
     * Every field is kept as the raw string the server sent; nothing is converted to numbers,
     * dates or booleans.
     */
    public static final class Bill extends Entity<Bill> {
        // 推广者
        private String user;
        // 手机
        private String mobile;
        // 推广时间
        private String promote_time;
        // 有效时间
        private String pay_time;
        // 消费时间
        private String consumption_time;
        // 是否被拦截
        private String is_hit_anti;
        // xid
        private String xid;
        // 订单金额
        private String order_price;
        //基础佣金
        private String commission;



        @Override
        public Entity<Bill> fromJson(String strJson) throws ParseException {
            try {
                JSONObject jsonObject = new JSONObject(strJson);
                // optString returns an empty string when a key is absent, so a partial object
                // still parses.
                user = jsonObject.optString("user");
                mobile = jsonObject.optString("mobile");
                promote_time = jsonObject.optString("promote_time");
                pay_time = jsonObject.optString("pay_time");
                consumption_time = jsonObject.optString("consumption_time");
                xid = jsonObject.optString("xid");
                order_price = jsonObject.optString("order_price");
                is_hit_anti = jsonObject.optString("is_hit_anti");
                commission = jsonObject.optString("commission");
                // Logs each bill's raw JSON after its fields are read.
                LogUtil2.i("BillList", strJson);
                return this;
            } catch (JSONException e) {
                throw new ParseException(e);
            }
        }

        public String getUser() {
            return user;
        }

        public String getCommission() {
            return commission;
        }

        /**
         * The only setter, so commission is the one field a caller can replace after parsing.
         */
        public void setCommission(String commission) {
            this.commission = commission;
        }

        public String getMobile() {
            return mobile;
        }

        public String getPromoteTime() {
            return promote_time;
        }

        public String getPayTime() {
            return pay_time;
        }

        public String getConsumptionTime() {
            return consumption_time;
        }

        public String getOrderPrice() {
            return order_price;
        }

        public String getXid() {
            return xid;
        }

        /**
         * Returns the raw is_hit_anti string, not a boolean, so callers must compare it
         * themselves.
         */
        public String isHitAnti() {
            return is_hit_anti;
        }

        @Override
        public String toString() {
            // Includes every field, mobile among them, in the text.
            return "Bill{" +
                    "user='" + user + '\'' +
                    ", mobile='" + mobile + '\'' +
                    ", promote_time='" + promote_time + '\'' +
                    ", pay_time='" + pay_time + '\'' +
                    ", consumption_time='" + consumption_time + '\'' +
                    ", xid='" + xid + '\'' +
                    ", order_price='" + order_price + '\'' +
                    ", is_hit_anti='" + is_hit_anti + '\'' +
                    ", commission='" + commission + '\'' +
                    '}';
        }


    }
}
