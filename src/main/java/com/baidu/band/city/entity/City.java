/*
 * Holds one city's id, name, abbreviation and URL string. The values come either from the field
 * constructor or from a JSONObject read by initFromJsonObject.
 */
package com.baidu.band.city.entity;

import com.baidu.band.common.entity.BaiduBandJsonObject;
import com.baidu.band.core.exception.ParseException;

import org.json.JSONObject;

public class City extends BaiduBandJsonObject {
	public long cityId;
	public String cityName;
	public String cityAbb;
	public String cityUrl;
	
	public City(long cityId, String cityName, String cityAbb, String cityUrl){
		this.cityId = cityId;
		this.cityName = cityName;
		this.cityAbb = cityAbb;
		this.cityUrl = cityUrl;
	}
	
	public City(){
		
	}
	
	public City(JSONObject jsonObj) throws ParseException {
		super(jsonObj);
	}
	
	public City(String jsonStr) throws ParseException {
		super(jsonStr);
	}
	
	/**
	 * Missing keys do not throw. optLong yields 0 and optString yields an empty string, and the
	 * method returns this.
	 */
	@Override
	protected BaiduBandJsonObject initFromJsonObject(JSONObject jsonObject) throws ParseException {
		cityId = jsonObject.optLong("city_id");
		cityName = jsonObject.optString("city_name");
		cityAbb = jsonObject.optString("city_abb");
		cityUrl = jsonObject.optString("city_url");
		return this;
	}
	
}
