/*
 * initFromJsonObject builds cityList with one City per element of the reply's data array.
 */
package com.baidu.band.city.entity;

import com.baidu.band.common.entity.BaiduBandJsonObject;
import com.baidu.band.core.exception.ParseException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * The city list read from the whole {errno,msg,data} reply: data is an array of city objects.
 */
public class CityList extends BaiduBandJsonObject {
	public ArrayList<City> cityList;

	public CityList(String rootJson) throws ParseException {
		super(rootJson);
	}

	@Override
	protected BaiduBandJsonObject initFromJsonObject(JSONObject json) throws ParseException {
		// cityList is reset first, so it is empty but non-null when data is missing or is not an
		// array.
		cityList = new ArrayList<City>();
		JSONArray data = json.optJSONArray("data");
		if (data != null) {
			try {
				for (int i = 0; i < data.length(); i++) {
					cityList.add(new City(data.getJSONObject(i)));
				}
			} catch (JSONException e) {
				// One malformed element fails the whole parse with a ParseException rather than
				// being skipped.
				throw new ParseException(e);
			}
		}
		return this;
	}
}
