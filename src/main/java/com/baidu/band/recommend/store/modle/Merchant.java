/*
 * Merchant entity parsed from JSON: a dimension_info string, used as QR content, and a list of
 * MerchantInfo from the "info" array. fromJson appends parsed entries to the current list, so
 * parsing twice into one instance accumulates rows. A missing "info" array leaves the list as it
 * was, and a missing dimension_info becomes an empty string. JSON errors are rethrown as
 * ParseException before the base parsing runs.
 */
package com.baidu.band.recommend.store.modle;

import com.baidu.band.core.entity.Entity;
import com.baidu.band.core.exception.ParseException;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Merchant extends Entity<Merchant> implements Serializable {
	
	private String dimensionInfo;
	private ArrayList<MerchantInfo> mMerchantList = new ArrayList<MerchantInfo>();

	public String getDimensionInfo() {
		return dimensionInfo;
	}

	public void setDimensionInfo(String dimensionInfo) {
		this.dimensionInfo = dimensionInfo;
	}

	public ArrayList<MerchantInfo> getMerchantList() {
		return mMerchantList;
	}

	public void setMerchantList(ArrayList<MerchantInfo> merchantList) {
		mMerchantList = merchantList;
	}
	
	
	@Override
	public Entity<Merchant> fromJson(String data) throws ParseException {
		try {
			JSONObject json = new JSONObject(data);
			dimensionInfo = json.optString("dimension_info");
			JSONArray jsonArray = json.optJSONArray("info");
			for (int i = 0; jsonArray != null && i < jsonArray.length(); i++) {
				MerchantInfo merchantInfo = new MerchantInfo();
				// Each array element is passed to MerchantInfo as its JSON text.
				merchantInfo.fromJson(jsonArray.getString(i));
				mMerchantList.add(merchantInfo);
			}
		} catch (JSONException e) {
			throw new ParseException(e);
		}
		return super.fromJson(data);
	}
}
