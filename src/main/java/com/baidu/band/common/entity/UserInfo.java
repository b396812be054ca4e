/*
 * User profile parsed from the "data" object of the user-info response.
 */
package com.baidu.band.common.entity;

import com.baidu.band.core.exception.ParseException;

import org.json.JSONObject;

public class UserInfo extends BaiduBandJsonObject {

    //sid        ticket
    public String sid;

    //city_id     城市id
    public long cityId;

    //bainuo_dimention_url     百糯二维码
    public String bainuoDimentionUrl;

    //domain_url  城市拼音缩写
    public String citySimplePy;

    public String alliance_type;

    public String getAlliance_type() {
        return alliance_type;
    }

    public void setAlliance_type(String alliance_type) {
        this.alliance_type = alliance_type;
    }

    public UserInfo() {

    }

    public UserInfo(String json) throws ParseException {
        super(json);
    }

    public UserInfo(JSONObject json) throws ParseException {
        super(json);
    }

    @Override
    protected BaiduBandJsonObject initFromJsonObject(JSONObject json) throws ParseException {
        // Without a "data" object nothing is set, so sid stays null and getCurrentUser reports no
        // user; with "data" but no "sid" key, optString gives "" instead of null.
        JSONObject data = json.optJSONObject("data");
        if (data != null) {
            sid = data.optString("sid");
            // optLong gives 0 when city_id is missing or not a number.
            cityId = data.optLong("city_id");
            bainuoDimentionUrl = data.optString("bainuo_dimention_url");
            citySimplePy = data.optString("domain_url");
            alliance_type = data.optString("alliance_type");
        }
        return this;
    }
}
