/*
 * Holds a list of achievement records parsed from a JSON array, where each array element is turned
 * into an inner Achievement entity by its own fromJson. The outer fromJson walks the array in
 * order, builds one Achievement per element and appends it to the shared public list, which views
 * such as the item binder then read through getters. Parsing failures from either level surface as
 * ParseException wrapping the JSONException. Achievement is a non-static inner class, so each
 * record is tied to the AchievementList instance that created it.
 */
package com.baidu.band.my.achievement.model;

import com.baidu.band.core.entity.Entity;
import com.baidu.band.core.exception.ParseException;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AchievementList extends Entity<AchievementList> {

    /**
     * Public and mutable, so callers may replace or clear it; isEmpty therefore also treats a null
     * list as empty.
     */
    public List<Achievement> mAchievementList;

    public AchievementList() {
        // Starting with an empty list lets fromJson append without a null check and lets getList
        // return a list with no items before any parse.
        mAchievementList = new ArrayList<Achievement>();
    }

    @Override
    public Entity<AchievementList> fromJson(String jsonStr) throws ParseException {
        try {
            // Invalid array text throws JSONException here, which the catch below rethrows as
            // ParseException before any record is added.
            JSONArray jsonObject = new JSONArray(jsonStr);

            int length = jsonObject.length();

            for (int i = 0; i < length; i++) {
                Achievement achievement = new Achievement();
                // Each element is read with getString and handed to Achievement.fromJson, which
                // parses that text again as an object; if one element fails, records added earlier
                // in the loop stay in the list and the exception propagates.
                achievement.fromJson(jsonObject.getString(i));
                // The record is built inside this outer instance, which gives the inner class the
                // enclosing instance it needs.
                mAchievementList.add(achievement);
            }
            return this;
        } catch (JSONException e) {
            throw new ParseException(e);
        }
    }

    public List<Achievement> getList() {
        return mAchievementList;
    }

    public boolean isEmpty() {
        // True for a null list as well as an empty one, since the field can be reassigned from
        // outside.
        return mAchievementList == null || mAchievementList.isEmpty();
    }

    /**
     * One record per element of the outer array; being an inner class, code outside
     * AchievementList must create it through an existing outer instance.
     */
    public class Achievement extends Entity<Achievement> {
        private int xid;
        private String customer;
        private String promote_time;
        private String mobile;
        private String purchase_record;
        private String purchase_time;
        private String consume_record;
        /**
         * Kept as a double read from JSON, while commission_str holds the text form that the item
         * view displays.
         */
        private double commission;
        private int commission_status;
        private int rule_type;
        private int alliance_id;
        private String alliance_name;
        private String register_time;

        private String consume_money;
        private String commission_str;
        private String status;
        private String product_type;
        private String user_type;

        /**
         * Stored as the raw string from the JSON, not converted to a number, despite its name.
         */
        private String user_type_integer;

        public String getUser_type_integer() {
            return user_type_integer;
        }

        public void setUser_type_integer(String user_type_integer) {
            this.user_type_integer = user_type_integer;
        }

        public String getProduct_type() {
            return product_type;
        }

        public void setProduct_type(String product_type) {
            this.product_type = product_type;
        }

        public int getXid() {
            return xid;
        }

        public void setXid(int xid) {
            this.xid = xid;
        }

        public String getCustomer() {
            return customer;
        }

        public void setCustomer(String customer) {
            this.customer = customer;
        }

        public String getPromoteTime() {
            return promote_time;
        }

        public void setPromoteTime(String promote_time) {
            this.promote_time = promote_time;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getPurchaseRecord() {
            return purchase_record;
        }

        /**
         * Writes purchase_record, the same field that getPurchaseRecord returns.
         */
        public void setPurchaseecord(String purchase_record) {
            this.purchase_record = purchase_record;
        }

        public String getPurchaseTime() {
            return purchase_time;
        }

        public void setPurchaseTime(String purchase_time) {
            this.purchase_time = purchase_time;
        }

        public String getConsumeRecord() {
            return consume_record;
        }

        public void setConsumeRecord(String consume_record) {
            this.consume_record = consume_record;
        }

        public double getCommission() {
            return commission;
        }

        public void setCommission(double commission) {
            this.commission = commission;
        }

        public int getCommissionStatus() {
            return commission_status;
        }

        public void setCommissionStatus(int commission_status) {
            this.commission_status = commission_status;
        }

        public int getRuleType() {
            return rule_type;
        }

        public void setRuleType(int rule_type) {
            this.rule_type = rule_type;
        }

        public int getAllianceId() {
            return alliance_id;
        }

        public void setAllianceId(int alliance_id) {
            this.alliance_id = alliance_id;
        }

        public String getAllianceName() {
            return alliance_name;
        }

        public void setAllianceName(String alliance_name) {
            this.alliance_name = alliance_name;
        }

        public String getRegisterTime() {
            return register_time;
        }

        public void setRegisterTime(String register_time) {
            this.register_time = register_time;
        }

        public String getConsumeMoney() {
            return consume_money;
        }

        public void setConsumeMoney(String consume_money) {
            this.consume_money = consume_money;
        }

        public String getCommissionStr() {
            return commission_str;
        }

        public void setCommissionStr(String commission_str) {
            this.commission_str = commission_str;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getUser_type() {
            return user_type;
        }

        public void setUser_type(String user_type) {
            this.user_type = user_type;
        }

        @Override
        public Entity<Achievement> fromJson(String jsonStr) throws ParseException {
            try {
                // Only invalid object text throws here; all reads below use opt methods, which do
                // not throw for absent keys.
                JSONObject jsonObject = new JSONObject(jsonStr);

                // optInt yields 0 when the key is absent, so a missing id and an id of zero look
                // the same.
                xid = jsonObject.optInt("xid");
                // optString yields an empty string for an absent key, which lets the view's
                // TextUtils.isEmpty checks treat missing and empty alike.
                customer = jsonObject.optString("customer");
                promote_time = jsonObject.optString("promote_time");
                mobile = jsonObject.optString("mobile");
                purchase_record = jsonObject.optString("purchase_record");
                purchase_time = jsonObject.optString("purchase_time");
                consume_record = jsonObject.optString("consume_record");
                // The explicit fallback of 0 keeps commission at 0.0 when the key is missing
                // instead of the library's NaN default.
                commission = jsonObject.optDouble("commission", 0);
                commission_status = jsonObject.optInt("commission_status");
                rule_type = jsonObject.optInt("rule_type");
                alliance_id = jsonObject.optInt("alliance_id");
                alliance_name = jsonObject.optString("alliance_name");
                register_time = jsonObject.optString("register_time");

                consume_money = jsonObject.optString("consume_money");
                commission_str = jsonObject.optString("commission_str");
                status = jsonObject.optString("status");

                product_type = jsonObject.optString("product_type");

                user_type = jsonObject.optString("user_type");
                user_type_integer = jsonObject.optString("user_type_integer");
                return this;
            } catch (JSONException e) {
                throw new ParseException(e);
            }
        }
    }
}
