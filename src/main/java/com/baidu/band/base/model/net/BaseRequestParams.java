/*
 * Builds the parameter Bundle for a network request. A subclass supplies the business parameters,
 * and buildParams then adds the common fields: the session id when one is stored, the app version,
 * a timestamp and a fixed location value. Last it adds a sign computed over every entry. The sign
 * source is the entries sorted by key and joined as key=value pairs, which SignManager turns into
 * the sign string.
 */
package com.baidu.band.base.model.net;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.baidu.band.common.cache.AppPrefs;
import com.baidu.band.common.util.SignManager;
import com.baidu.band.core.util2.AppContext;

import java.util.TreeMap;

public abstract class BaseRequestParams {
    protected Context context;

    public BaseRequestParams(Context c) {
        setContext(c);
    }

    private void setContext(Context c) {
        this.context = c;
    }

    /**
     * A null result from getBusinessParams is replaced by an empty Bundle, so the common fields
     * and the sign are always added.
     */
    public Bundle buildParams() {
        Bundle params = getBusinessParams();

        if (null == params) {
            params = new Bundle();
        }

        addCommonParams(params);

        return params;
    }

    protected abstract Bundle getBusinessParams();

    protected void addCommonParams(Bundle params) {
        // Any existing sign is removed first, so it is not fed into the new sign source.
        params.remove("sign");

        if (!TextUtils.isEmpty(AppPrefs.getUserInfo(context).sid)) {
            params.putString("sid", AppPrefs.getUserInfo(context).sid);
        }

        params.putString("app_version", String.valueOf(AppContext.getPackageInfo().versionName));
        params.putString("timestamp", String.valueOf(System.currentTimeMillis()));
        params.putString("location", "1.0.0");

        // The sign is put last so that it covers the timestamp and every other field added above.
        params.putString("sign", computeSign(params));
    }


    private String computeSign(Bundle params) {
        // TreeMap orders keys by natural String order, so the source does not depend on Bundle
        // iteration order; for example {timestamp=5, sid=a} gives "sid=atimestamp=5", with no
        // separator between pairs.
        TreeMap<String, Object> t = new TreeMap<String, Object>();
        for (String key : params.keySet()) {
            t.put(key, params.get(key));
        }
        StringBuffer sb = new StringBuffer();
        for (String key : t.keySet()) {
            sb.append(key).append("=").append(t.get(key));
        }
        String signSource = sb.toString();
        String sign = SignManager.getInstance().getSignKey(signSource);

        return sign;
    }
}
