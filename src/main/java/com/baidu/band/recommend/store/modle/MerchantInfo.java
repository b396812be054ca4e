/*
 * Parses one JSON object into a name/value pair; optString turns missing keys into empty strings,
 * and fromJson fills this instance and returns it.
 */
package com.baidu.band.recommend.store.modle;

import com.baidu.band.core.entity.Entity;
import com.baidu.band.core.exception.ParseException;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One row of the merchant code page: a label (name) and its value.
 */
public class MerchantInfo extends Entity<MerchantInfo> implements Serializable {

	private String name;
	private String value;

	public String getName() {
		return name;
	}

	public String getValue() {
		return value;
	}

	@Override
	public Entity<MerchantInfo> fromJson(String data) throws ParseException {
		try {
			JSONObject json = new JSONObject(data);
			name = json.optString("name");
			value = json.optString("value");
		} catch (JSONException e) {
			// Only text that is not a JSON object reaches here; it is wrapped as the cause.
			throw new ParseException(e);
		}
		return this;
	}
}
