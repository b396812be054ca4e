/*
 * Holds the errno and msg fields of the device registration reply as strings.
 */
package com.baidu.band.push.entity.request;

import com.baidu.band.common.entity.BaiduBandJsonObject;
import com.baidu.band.core.exception.ParseException;

import org.json.JSONObject;

/**
 * 设备注册结果
 *
 */
public class PushInfo extends BaiduBandJsonObject {
    public String errno;
    public String msg;

    public PushInfo() {
    }

    public PushInfo(JSONObject jsonObj) throws ParseException {
        super(jsonObj);
    }

    public PushInfo(String jsonStr) throws ParseException {
        super(jsonStr);
    }

    @Override
    protected BaiduBandJsonObject initFromJsonObject(JSONObject jsonObj) throws ParseException {
        // optString gives "" for a missing key, so absent fields are never null.
        errno = jsonObj.optString("errno");
        msg = jsonObj.optString("msg");
        return this;
    }

}
