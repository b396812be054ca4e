/*
 * Holds one month's bill summary. fromJson copies fourteen string fields with optString and then
 * builds up to three RuleEntry lists for display. The base list has two fixed-label rows built
 * from basis_list and the already parsed adjust_base. The promote list has label and amount rows
 * from promote_list. The customer list has four-value rows from customer_list. RuleEntry's
 * countFilled and getValueAt let a view work out which of an entry's up to four values are
 * non-empty.
 */
package com.baidu.band.my.bill.model;

import com.baidu.band.core.entity.Entity;
import com.baidu.band.core.exception.ParseException;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * All amounts and counts are kept as strings exactly as received.
 */
public class MonthlyAccountDetail extends Entity<MonthlyAccountDetail> {

    // 账单状态
    public String status;
    // 总佣金
    public String total_commission;
    // 基础佣金
    public String basis_commission;
    // 推广奖励
    public String promote_award;
    // 拉新奖励
    public String customer_award;
    // 推广奖励总额
    public String prompte_total;
    // 基础调账金额
    public String adjust_base;
    // 分享调账金额
    public String adjust_promotion;
    // 拉新调账金额
    public String adjust_pct;
    // 成员总数
    public String member_count;
    // 成员奖励
    public String member_award;
    // 成员奖励调账金额
    public String adjust_member;
    // 确认数成员
    public String member_promoted_num;
    // 门店佣金
    public String shop_commission;

    // 基础佣金查看列表
    public List<RuleEntry> mBaseRuleList;
    // 推广奖励详情列表
    public List<RuleEntry> mPromoteRuleList;
    // 拉新奖励列表
    public List<RuleEntry> mCustomerRuleList;

    /**
     * A list is only assigned when its source is present and non-empty, so it stays null
     * otherwise. On a repeated call on the same object, a list from the earlier call survives if
     * the new JSON lacks that source.
     */
    @Override
    public Entity<MonthlyAccountDetail> fromJson(String strJson) throws ParseException {
        JSONObject obj = null;
        try {
            obj = new JSONObject(strJson);
            total_commission = obj.optString("total_commission");
            status = obj.optString("status");
            basis_commission = obj.optString("basis_commission");
            promote_award = obj.optString("promote_award");
            customer_award = obj.optString("customer_award");
            prompte_total = obj.optString("prompte_total");
            adjust_base = obj.optString("adjust_base");
            adjust_promotion = obj.optString("adjust_promotion");
            adjust_pct = obj.optString("adjust_pct");
            member_count = obj.optString("member_count");
            member_award = obj.optString("member_award");
            adjust_member = obj.optString("adjust_member");
            member_promoted_num = obj.optString("member_promoted_num");
            shop_commission = obj.optString("shop_commission");
            // 基本规则
            JSONObject obj2 = obj.optJSONObject("basis_list");
            // adjust_base must already be parsed, which is why the scalar fields come first.
            // total_new_cust is read only here and not stored in its own field. For example,
            // {"total_new_cust":"12"} with adjust_base "3" gives two rows with values "12" and
            // "3".
            if (obj2 != null) {
                mBaseRuleList = new ArrayList<RuleEntry>();
                String total_new_cust = obj2.optString("total_new_cust");
                mBaseRuleList.add(new RuleEntry("新客数总计：", total_new_cust));
                mBaseRuleList.add(new RuleEntry("调账金额：", adjust_base));
            }
            // 推广奖励规则列表
            JSONArray jsonArray = obj.optJSONArray("promote_list");
            // An empty array leaves mPromoteRuleList null, not an empty list.
            if (jsonArray != null && jsonArray.length() > 0) {
                mPromoteRuleList = new ArrayList<RuleEntry>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject obj3 = jsonArray.optJSONObject(i);
                    // Elements that are not objects are skipped, so the list can be shorter than
                    // the array.
                    if (obj3 != null) {
                        String promote_rule = obj3.optString("promote_rule");
                        String promote_money = obj3.optString("promote_money");
                        try {
                            mPromoteRuleList.add(new RuleEntry(promote_rule, promote_money));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
            // 拉新奖励规则列表
            JSONArray jsonArray2 = obj.optJSONArray("customer_list");
            if (jsonArray2 != null && jsonArray2.length() > 0) {
                mCustomerRuleList = new ArrayList<RuleEntry>();
                for (int i = 0; i < jsonArray2.length(); i++) {
                    JSONObject obj4 = jsonArray2.optJSONObject(i);
                    // Elements that are not objects are skipped here as well.
                    if (obj4 != null) {
                        String price = obj4.optString("cust_price");
                        String service_award = obj4.optString("cust_service_award");
                        String serviceCount = obj4.optString("cust_num");
                        String priceTotal = obj4.optString("cust_total");
                        // Maps cust_price to label, cust_service_award to amount, cust_num to
                        // count and cust_total to total.
                        mCustomerRuleList.add(new RuleEntry(price, service_award, serviceCount, priceTotal));
                    }
                }
            }
            return this;
        } catch (JSONException e) {
            throw new ParseException(e);
        }
    }


    /**
     * One display row of up to four values. The two-argument constructor leaves count and total
     * null.
     */
    public static class RuleEntry {
        public String label;
        public String amount;
        public String count;
        public String total;

        public RuleEntry(String label, String price) {
            this.label = label;
            this.amount = price;
        }

        public RuleEntry(String label, String amount, String count, String total) {
            this.label = label;
            this.amount = amount;
            this.count = count;
            this.total = total;
        }

        /**
         * Counts the fields that are neither null nor empty. For example, a two-argument entry
         * ("x","5") gives 2, and a four-argument entry with an empty count gives 3.
         */
        public int countFilled() {
            int n = 0;
            if (label != null && !label.equals("")) {
                n += 1;
            }
            if (amount != null && !amount.equals("")) {
                n += 1;
            }
            if (count != null && !count.equals("")) {
                n += 1;
            }
            if (total != null && !total.equals("")) {
                n += 1;
            }
            return n;
        }

        /**
         * Index 0 to 3 maps to label, amount, count and total. An empty or null value, or any
         * other index, gives "". Positions are not compacted: with count empty, index 2 returns ""
         * while index 3 still returns total, so countFilled does not tell which indexes hold
         * values.
         */
        public String getValueAt(int index) {
            if (index == 0 && label != null && !label.equals("")) {
                return label;
            } else if (index == 1 && amount != null && !amount.equals("")) {
                return amount;
            } else if (index == 2 && count != null && !count.equals("")) {
                return count;
            } else if (index == 3 && total != null && !total.equals("")) {
                return total;
            }
            return "";
        }

    }

}
