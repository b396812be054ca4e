/*
 * Holds the check-update reply, filled from JSON by fromJson, which sets fields on this instance
 * and returns it. Missing string keys become empty strings. force_update is read as a number and
 * stored as its decimal text.
 */
package com.baidu.band.update.model;

import com.baidu.band.core.entity.Entity;
import com.baidu.band.core.exception.ParseException;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 检查更新结果
 */
public class Update extends Entity<Update> implements Serializable {

    //bnapp_android_url	bnapp下载地址
    private String bnappAndroidUrl;

    //bnapplian_download_url	Bnapp依赖bnaplian 下载地址
    private String bnapplianDownloadUrl;

    //bnapp_android_version	bnapp版本
    private String bnappAndroidVersion;

    //app_version	assis版本
    private String appVersion;

    //force_update	是否强制更新, "1" 为强制
    private String forceUpdate;

    public String getBnapplianDownloadUrl() {
        return bnapplianDownloadUrl;
    }

    public String getBnappAndroidVersion() {
        return bnappAndroidVersion;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getForceUpdate() {
        return forceUpdate;
    }

    @Override
    public Entity<Update> fromJson(String data) throws ParseException {
        try {
            JSONObject jsonObject = new JSONObject(data);
            // Stored but not returned by any getter; only fromJson writes it.
            this.bnappAndroidUrl = jsonObject.optString("bnapp_android_url");
            this.bnapplianDownloadUrl = jsonObject.optString("bnapplian_download_url");
            this.bnappAndroidVersion = jsonObject.optString("bnapp_android_version");
            this.appVersion = jsonObject.optString("app_version");
            // optInt yields 0 when the key is absent or not numeric, so forceUpdate is "0" then; a
            // value of 1 or "1" gives "1".
            this.forceUpdate = String.valueOf(jsonObject.optInt("force_update"));
        } catch (JSONException e) {
            throw new ParseException(e);
        }
        return this;
    }

    @Override
    public String toString() {
        // Lists only three fields; the bnapp URL and version are left out.
        return "Update{app_version='" + appVersion + "', force_update='" + forceUpdate
                + "', bnapplian_download_url='" + bnapplianDownloadUrl + "'}";
    }
}
