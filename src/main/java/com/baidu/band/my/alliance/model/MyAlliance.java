/*
 * Parses the user's alliance summary from one JSON object into public fields. status is -1 when
 * the key is missing, empty or JSON null, and it is also set to -1 before a parse failure is
 * rethrown as ParseException. Every other field falls back to 0 or an empty string.
 */
package com.baidu.band.my.alliance.model;

import android.text.TextUtils;

import com.baidu.band.core.entity.Entity;
import com.baidu.band.core.exception.ParseException;

import org.json.JSONException;
import org.json.JSONObject;

public class MyAlliance extends Entity<MyAlliance> {

	public static final int ALLIANCE_PERSON = 0;
	public static final int ALLIANCE_OWNER = 1;

	public String tips;
	public String allianceName;
	public int status;
	public int isAllianceOwner;
	public String invitationCode;
	public int auditingNum; //待处理成员数
	public int manage_num;
	public int show_dimension;//联盟维度
	
	@Override
	public Entity<MyAlliance> fromJson(String json) throws ParseException {
		try {
			JSONObject jsonObj = new JSONObject(json);
			
			// optString returns text, never null, and Android's org.json turns a JSON null into
			// "null". For example, {"status":null} yields -1, while {"status":"2"} passes the
			// check and optInt gives 2.
			String status = jsonObj.optString("status");
			if (status == null || TextUtils.isEmpty(status) || status.equals("null")) {
				this.status = -1;
			} else {
				this.status = jsonObj.optInt("status");
			}
			this.tips = jsonObj.optString("tips");
			this.allianceName = jsonObj.optString("alliance_name");
			this.isAllianceOwner = jsonObj.optInt("is_alliance_owner");
			this.invitationCode = jsonObj.optString("invitation_code");
			this.auditingNum = jsonObj.optInt("auditing_num");
			this.manage_num = jsonObj.optInt("manage_num");
			this.show_dimension = jsonObj.optInt("show_dimension");
			
		} catch (JSONException e) {
			this.status = -1;
			throw new ParseException(e);
		}
		return this;
	}


}
