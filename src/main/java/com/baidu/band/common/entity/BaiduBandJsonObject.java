/*
 * Base for entities built from API JSON text: subclasses fill their fields in initFromJsonObject,
 * and the string constructor routes parsing through initFromJsonString.
 */
package com.baidu.band.common.entity;

import com.baidu.band.core.entity.KeepAttr;
import com.baidu.band.core.exception.ParseException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaiduBandJsonObject implements KeepAttr {

    protected static String PARSE_ERROR = "Problem parsing API response 解析异常";

    public BaiduBandJsonObject() {}

    public BaiduBandJsonObject(String json) throws ParseException {
        initFromJsonString(json);
    }

    public BaiduBandJsonObject(JSONObject json) throws ParseException {
        initFromJsonObject(json);
    }

    /**
     * Parses the text as an object first; if that fails it tries an array and calls
     * initFromJsonArray; if both fail it throws ParseException with PARSE_ERROR. Returns this in
     * each successful case.
     */
    public BaiduBandJsonObject initFromJsonString(String json) throws ParseException {
        try {
            JSONObject jsonObj = new JSONObject(json);
            initFromJsonObject(jsonObj);
        } catch (JSONException err1) {
            try {
                err1.printStackTrace();
                JSONArray jsonArr = new JSONArray(json);
                initFromJsonArray(jsonArr);
            } catch (JSONException err2) {
                err2.printStackTrace();
                throw new ParseException( PARSE_ERROR);
            }
        }
        return this;
    }

    /**
     * The default does nothing, so array input leaves every field unset.
     */
    protected BaiduBandJsonObject initFromJsonArray(JSONArray jsonArr) {
        return null;
    }

    protected abstract BaiduBandJsonObject initFromJsonObject(JSONObject json) throws ParseException;
}
