/*
 * Singleton adapter that turns Bundles into core RequestParams and delegates each call to the core
 * NetClient singleton. Each Bundle value is flattened with String.valueOf, so a null value is sent
 * as the text "null". Parameters meant for the URL are URL-encoded and appended by withQuery
 * before the call. Header and body Bundles go through toParams.
 */
package com.baidu.band.base.model.net;

import android.content.Context;
import android.os.Bundle;

import com.baidu.band.core.net.NetworkExecption;
import com.baidu.band.core.net.RequestParams;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Bundle-based client over core.net.NetClient: request is a GET, requestWithBody and post send
 * their last bundle as a form body.
 */
public class NetClient {

    private static NetClient instance;

    private final com.baidu.band.core.net.NetClient client = com.baidu.band.core.net.NetClient.getInstance();

    private NetClient() {
    }

    /**
     * Created lazily under the class lock, so concurrent first calls share one instance.
     */
    public static synchronized NetClient getInstance(Context context) {
        if (instance == null) {
            instance = new NetClient();
        }
        return instance;
    }

    public String request(String url, Bundle params) throws NetworkExecption {
        return client.get3(url, toParams(params));
    }

    /**
     * GET with both bundles in the query.
     */
    public String request(String url, Bundle params, Bundle extraParams) throws NetworkExecption {
        return client.get3(withQuery(url, extraParams), toParams(params));
    }

    /**
     * POST to url with urlParams in the query and bodyParams as the form body.
     */
    public String requestWithBody(String url, Bundle urlParams, Bundle bodyParams) throws NetworkExecption {
        return client.post(withQuery(url, urlParams), toParams(bodyParams));
    }

    /**
     * POST with headers and a form body.
     */
    public String post(String url, Bundle headers, Bundle bodyParams) throws NetworkExecption {
        return client.postWithHeaders(url, toParams(headers), toParams(bodyParams), null);
    }

    private static RequestParams toParams(Bundle bundle) {
        RequestParams params = new RequestParams();
        if (bundle != null) {
            for (String key : bundle.keySet()) {
                // String.valueOf gives each value's text form, e.g. an int 5 becomes "5" and a
                // null value becomes "null".
                params.add(key, String.valueOf(bundle.get(key)));
            }
        }
        return params;
    }

    private static String withQuery(String url, Bundle bundle) {
        // A null or empty Bundle leaves the URL untouched, so no stray '?' is added.
        if (bundle == null || bundle.isEmpty()) {
            return url;
        }
        // Uses '&' when the URL already has a query, e.g. "a?x=1" plus {y: 2} gives "a?x=1&y=2".
        StringBuilder query = new StringBuilder(url).append(url.contains("?") ? '&' : '?');
        try {
            for (String key : bundle.keySet()) {
                query.append(URLEncoder.encode(key, "UTF-8")).append('=')
                        .append(URLEncoder.encode(String.valueOf(bundle.get(key)), "UTF-8")).append('&');
            }
        } catch (UnsupportedEncodingException e) {
            // UTF-8 support is required of every Java platform, so this only satisfies the checked
            // exception.
            throw new IllegalStateException(e);
        }
        // Drops the trailing '&' left by the loop; the Bundle is non-empty here, so at least one
        // pair was written.
        return query.substring(0, query.length() - 1);
    }
}
