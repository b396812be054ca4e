/*
 * Reads a group item from JSON, taking only its dimension URL and reward count; deal id, title and
 * prices are set only through the setters.
 */
package com.baidu.band.recommend.voucher.model;

import com.baidu.band.core.entity.Entity;
import com.baidu.band.core.exception.ParseException;

import org.json.JSONException;
import org.json.JSONObject;

public class GroupItemDetail extends Entity<GroupItemDetail> {

    private String groupItemUrl;
    private int rewardNum;

    private String dealId;
    private String title;
    private String priceValue;
    private String originalPrice;

    public String getGroupItemUrl() {
        return groupItemUrl;
    }

    public int getRewardNum() {
        return rewardNum;
    }

    public String getDealId() {
        return dealId;
    }

    public String getTitle() {
        return title;
    }

    public String getPriceValue() {
        return priceValue;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public void setGroupItemUrl(String groupItemUrl) {
        this.groupItemUrl = groupItemUrl;
    }

    public void setRewardNum(int rewardNum) {
        this.rewardNum = rewardNum;
    }

    public void setDealId(String dealId) {
        this.dealId = dealId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setPriceValue(String priceValue) {
        this.priceValue = priceValue;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    @Override
    public Entity<GroupItemDetail> fromJson(String json) throws ParseException {
        try {
            JSONObject object = new JSONObject(json);
            // optString gives an empty string when the key is missing.
            groupItemUrl = object.optString("groupon_dimension_url");
            // optInt gives 0 when the key is missing or not numeric.
            rewardNum = object.optInt("reward_num");
        } catch (JSONException e) {
            throw new ParseException(e);
        }
        return this;
    }
}
