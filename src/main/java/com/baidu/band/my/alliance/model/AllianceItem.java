/*
 * An alliance record holding an id, a name and a status, built either from values or from JSON.
 * When filled from JSON, initFromJsonObject reads id, alliance_name and status with opt getters,
 * so absent keys become 0 or an empty string rather than an error.
 */
package com.baidu.band.my.alliance.model;

import com.baidu.band.common.entity.BaiduBandJsonObject;
import com.baidu.band.core.exception.ParseException;

import org.json.JSONObject;

/**
 * 联盟实体类
 */
public class AllianceItem extends BaiduBandJsonObject {

	public AllianceItem() {
	}

	public AllianceItem(int id, String allianceName, int status) {
		this.mId = id;
		this.mAllianceName = allianceName;
		this.mStatus = status;
	}

	public AllianceItem(String jsonStr) throws ParseException {
		super(jsonStr);
	}

	public AllianceItem(JSONObject object) throws ParseException {
		super(object);
	}

	public int mId;

	/**
	 * 联盟名字
	 */
	public String mAllianceName;

	/**
	 * 帐号对应的联盟状态
	 */
	public int mStatus;

	@Override
	protected BaiduBandJsonObject initFromJsonObject(JSONObject jsonObject)
			throws ParseException {
		this.mId = jsonObject.optInt("id");
		this.mAllianceName = jsonObject.optString("alliance_name");
		this.mStatus = jsonObject.optInt("status");
		
		return this;
	}
}
