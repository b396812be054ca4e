/*
 * One history entry whose id, name and price are public fields. `fromJson` fills them from a JSON
 * object using the `groupon_*` keys. `GrouponHistoryFragment` reads the fields directly for
 * display and also round-trips the object through Gson.
 */
package com.baidu.band.recommend.groupon.model;

import com.baidu.band.core.entity.Entity;
import com.baidu.band.core.exception.ParseException;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class GrouponHistory extends Entity<GrouponHistory> implements Serializable{
	public String mGrouponId;
	public String mGrouponName;
	public String mGrouponPrice;
	
	public GrouponHistory() {
		
	}
	
	public GrouponHistory(String grouponId, String name, String price) {
		this.mGrouponId = grouponId;
		this.mGrouponName = name;
		this.mGrouponPrice = price;
	}
	
	@Override
	public Entity<GrouponHistory> fromJson(String jsonStr) throws ParseException {
		try {
			JSONObject jObj = new JSONObject(jsonStr);
			mGrouponId = jObj.optString("groupon_id");
			mGrouponName = jObj.optString("groupon_name");
			mGrouponPrice = jObj.optString("groupon_price");
		}catch(JSONException e) {
			// The `JSONException` cause is not attached here, unlike the other parsers in this
			// package.
			throw new ParseException();
		}
		return this;	
	}
}
