/*
 * Parses the account summary: four commission totals as strings plus a pay_channel array that
 * becomes payChannelList, one MyAccountBillDetail per element. Any failure, including a missing
 * pay_channel array or a bad element, is rethrown as ParseException. MyAccountNewFragment fills an
 * instance by hand through the public fields instead of calling fromJson. The inner
 * PayChannelDetail repeats MyAccountBillDetail's fields and key mapping.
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
 * 账户信息
 */
public final class MyAccountBill extends Entity<MyAccountBill> {

    /**
     * Starts as an empty list and is only appended to, so parsing twice into one instance repeats
     * the channels.
     */
    public List<MyAccountBillDetail> payChannelList = new ArrayList<MyAccountBillDetail>();
    // 累计总佣金
    public String totalCommission;
    // 已确认佣金
    public String confirmCommission;
    // 已放款佣金
    public String paidCommission;
    // 放款中佣金
    public String payingCommission;

    @Override
    public Entity<MyAccountBill> fromJson(String strJson) throws ParseException {
        try {
            JSONObject jsonObject = new JSONObject(strJson);
            // 总佣金
            totalCommission = jsonObject.optString("total_commission");
            // 确认佣金
            confirmCommission = jsonObject.optString("confirm_commission");
            // 放款中佣金
            payingCommission = jsonObject.optString("paying_commission");
            // 已放款佣金
            paidCommission = jsonObject.optString("paid_commission");
            // 支付列表
            JSONArray jsonArray = jsonObject.optJSONArray("pay_channel"); 
            // If pay_channel is absent, jsonArray is null and this throws. The broad catch below
            // turns that into ParseException, after the four commission fields have already been
            // set.
            int count = jsonArray.length();
            if(count > 0){
                for (int j =0 ;j<count; j++){
                    MyAccountBillDetail myAccountBillDetail = new MyAccountBillDetail();
                    // Each element's text is parsed by MyAccountBillDetail.fromJson, and a
                    // ParseException from it is wrapped again by the catch below.
                    myAccountBillDetail.fromJson(jsonArray.getString(j));
                    payChannelList.add(myAccountBillDetail);
                }
            }
            return this;
        } catch (Exception e) {
            throw new ParseException(e);
        }
    }

    /**
     * A non-static inner class, so creating one needs a MyAccountBill instance. Its fields and
     * JSON keys mirror MyAccountBillDetail, but payChannelList holds MyAccountBillDetail, not this
     * type.
     */
    public class PayChannelDetail extends Entity<MyAccountBillDetail>{
        // 渠道ID
        public String channelId;
        // 渠道名称
        public String channelName;
        // 打款方
        public String payer;
        // 收款方/百度账户
        public String payee;
        // 身份证
        public String idcard;
        // 该渠道总佣金
        public String channelTotalCommission;
        // 已确认佣金
        public String channelConfirmCommission;
        // 待放款佣金
        public String channelPayingCommission;
        // 已放款佣金
        public String channelPaidCommission;

        @Override
        public Entity<MyAccountBillDetail> fromJson(String strJson) throws ParseException {
            try {
                JSONObject jsonObject = new JSONObject(strJson);
                channelName = jsonObject.optString("channel_name");
                channelId = jsonObject.optString("channel_id");
                payer = jsonObject.optString("payer");
                payee = jsonObject.optString("payee");
                idcard = jsonObject.optString("idcard");
                channelTotalCommission = jsonObject.optString("channel_total_commission");
                channelConfirmCommission = jsonObject.optString("channel_confirm_commission");
                channelPayingCommission = jsonObject.optString("channel_paying_commission");
                channelPaidCommission = jsonObject.optString("channel_paid_commission");
                return this;
            } catch (JSONException e) {
                throw new ParseException(e);
            }
        }
    }
    
}
