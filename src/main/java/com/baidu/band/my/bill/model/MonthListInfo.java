/*
 * Reads a list of months, each a FilterMonth holding a bill id and a month string, from the "data"
 * array of a JSON object.
 */
package com.baidu.band.my.bill.model;

import com.baidu.band.common.entity.BaiduBandJsonObject;
import com.baidu.band.core.exception.ParseException;
import com.baidu.band.core.util.TimeUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MonthListInfo extends BaiduBandJsonObject {
    /**
     * Stays null when "data" is missing or empty, so readers must check for null before iterating.
     */
    public List<TimeUtil.FilterMonth> mMonthList;

    public MonthListInfo() {
    }

    public MonthListInfo(JSONObject jsonObject) throws ParseException {
        super(jsonObject);
    }

    public MonthListInfo(String strJsonObject) throws ParseException {
        super(strJsonObject);
    }


    @Override
    protected BaiduBandJsonObject initFromJsonObject(JSONObject jsonObject) throws ParseException {
        JSONArray jsonArray = jsonObject.optJSONArray("data");
        if (jsonArray != null && jsonArray.length() > 0) {
            mMonthList = new ArrayList<TimeUtil.FilterMonth>();
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject obj = jsonArray.optJSONObject(i);
                // Elements that are not objects are skipped; for example,
                // [{"bill_id":"a","month":"m"}, 3] gives one entry.
                if (obj != null) {
                    TimeUtil.FilterMonth filterMonth = new TimeUtil.FilterMonth();
                    filterMonth.mBillId = obj.optString("bill_id");
                    filterMonth.mMonth = obj.optString("month");
                    mMonthList.add(filterMonth);
                }
            }
        }
        return this;
    }
}
