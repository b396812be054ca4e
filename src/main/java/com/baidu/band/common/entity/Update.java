/*
 * Update details read from the "data" object of a response: download addresses, versions and the
 * force-update flag.
 */
package com.baidu.band.common.entity;

import com.baidu.band.core.exception.ParseException;

import org.json.JSONException;
import org.json.JSONObject;

public class Update  extends BaiduBandJsonObject {

    //bnapp_android_url	bnapp下载地址
    public String bnappAndroidUrl;

    //bnapplian_download_url	Bnapp依赖bnaplian 下载地址
    public String bnapplianDownloadUrl;

    //bnapp_android_version	bnapp版本
    public String bnappAndroidVersion;

    //app_version	assis版本
    public String appVersion;

    //force_update	是否强制更新
    public int forceUpdate;

    public Update() { }

    public Update(String json) throws ParseException {
        super(json);
    }

    public Update(JSONObject json) throws ParseException {
        super(json);
    }

    @Override
    protected BaiduBandJsonObject initFromJsonObject(JSONObject json) throws ParseException {
        try {
            // A missing or non-object "data" makes getJSONObject throw, which becomes
            // ParseException; the opt reads below never throw, giving "" for missing strings.
            final JSONObject jsonObject = json.getJSONObject("data");
            this.bnappAndroidUrl = jsonObject.optString("bnapp_android_url");
            this.bnapplianDownloadUrl = jsonObject.optString("bnapplian_download_url");
            this.bnappAndroidVersion = jsonObject.optString("bnapp_android_version");
            this.appVersion = jsonObject.optString("app_version");
            // optInt gives 0 when force_update is missing and also accepts a numeric string, so
            // "1" gives 1 while non-numeric text gives 0.
            this.forceUpdate = jsonObject.optInt("force_update");
        } catch (JSONException e) {
            throw new ParseException(e);
        }
        return this;
    }

}
