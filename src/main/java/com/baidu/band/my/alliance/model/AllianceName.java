/*
 * Holds an alliance name parsed from the alliance_name key of a JSON object. A missing key gives
 * an empty string, and getName returns null until fromJson has run.
 */
package com.baidu.band.my.alliance.model;

import com.baidu.band.core.entity.Entity;
import com.baidu.band.core.exception.ParseException;

import org.json.JSONException;
import org.json.JSONObject;

public class AllianceName extends Entity<AllianceName> {

	private String alliance_name;

	public String getName() {
		return this.alliance_name;
	}

	@Override
	public Entity<AllianceName> fromJson(String json) throws ParseException {
		try {
			JSONObject jsonObj = new JSONObject(json);
			this.alliance_name = jsonObj.optString("alliance_name");

		} catch (JSONException e) {
			throw new ParseException(e);
		}
		return this;
	}
}
