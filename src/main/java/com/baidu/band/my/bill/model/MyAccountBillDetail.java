/*
 * Holds one pay channel's identity and commission figures, read from a JSON object with optString,
 * so absent keys become empty strings; text that is not a JSON object raises ParseException.
 */
package com.baidu.band.my.bill.model;

import com.baidu.band.core.entity.Entity;
import com.baidu.band.core.exception.ParseException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fields are public and also written directly by MyAccountNewFragment when it builds its bill
 * without parsing.
 */
public class MyAccountBillDetail extends Entity<MyAccountBillDetail> {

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
			// Snake_case keys map to camelCase fields, the same mapping
			// MyAccountBill.PayChannelDetail uses.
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
