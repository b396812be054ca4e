/*
 * Holds one recommended deal read from JSON, with its dimension info, deal name, price and URL all
 * kept as strings. fromJson fills these fields first, then passes the same text on to the base
 * Entity parse and returns its result.
 */
package com.baidu.band.recommend.project.modle;

import com.baidu.band.core.entity.Entity;
import com.baidu.band.core.exception.ParseException;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class RecommendProject extends Entity<RecommendProject> implements Serializable {
    private String dimensionInfo;
    private String dealName;
    private String dealPrice;
    private String dealUrl;

    public String getDimensionInfo() {
        return dimensionInfo;
    }

    public void setDimensionInfo(String dimensionInfo) {
        this.dimensionInfo = dimensionInfo;
    }

    public String getDealName() {
        return dealName;
    }

    public void setDealName(String dealName) {
        this.dealName = dealName;
    }

    public String getDealPrice() {
        return dealPrice;
    }

    public void setDealPrice(String dealPrice) {
        this.dealPrice = dealPrice;
    }

    public String getDealUrl() {
        return dealUrl;
    }

    public void setDealUrl(String dealUrl) {
        this.dealUrl = dealUrl;
    }

    /**
     * Missing keys do not fail, because optString gives an empty string for them. Only malformed
     * JSON throws, wrapped as ParseException, and in that case the base parse is never reached.
     */
    @Override
    public Entity<RecommendProject> fromJson(String json) throws ParseException {
        try {
            JSONObject root = new JSONObject(json);
            dimensionInfo = root.optString("dimension_info");
            dealName = root.optString("deal_name");
            dealPrice = root.optString("deal_price");
            dealUrl = root.optString("deal_url");
        } catch (JSONException e) {
            throw new ParseException(e);
        }
        return super.fromJson(json);
    }

    /**
     * Each field is printed inside quotes, so a field that was never set shows as 'null'.
     */
    @Override
    public String toString() {
        return "RecommendProject{" +
                "dimensionInfo='" + dimensionInfo + '\'' +
                ", dealName='" + dealName + '\'' +
                ", dealPrice='" + dealPrice + '\'' +
                ", dealUrl='" + dealUrl + '\'' +
                '}';
    }
}
