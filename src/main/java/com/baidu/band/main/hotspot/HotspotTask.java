/*
 * Prepares stored hotspot credentials and then signals completion. execute writes a username made
 * of a fixed prefix and the first nine characters of the saved user's sid, creates a password only
 * if none is stored yet, and then posts the value 1 to the listener unless it is absent or
 * cancelled. Failures while configuring are printed and do not stop that post.
 */
package com.baidu.band.main.hotspot;

import android.content.Context;

import com.baidu.band.common.cache.AppPrefs;
import com.baidu.band.core.task.AbstractTask;
import com.baidu.band.core.base.ComponentHolder;
import com.baidu.band.core.base.Dispatcher;
import com.baidu.band.core.net.RequestParams;

import java.security.SecureRandom;

public class HotspotTask extends AbstractTask {

    private Context context;

    public HotspotTask(Context context, ComponentHolder holder,
            RequestParams requestParams, Dispatcher dispatcher) {
        super(holder, requestParams, dispatcher);
        this.context = context;
    }

    @Override
    public void execute() {
        configureHotspot();

        if (null != getListener() && !getListener().isCancelled()) {
            getListener().post2(1);
        }
    }

    private void configureHotspot() {
        try {
            AppPrefs.setWifiUsername(
                    context,
                    "BaiduNuomi_" + AppPrefs.getUserInfo(context).sid.substring(0, 9));
            // Keeps an existing password across runs, so only the first successful run generates
            // one.
            if (!AppPrefs.hasKey(context, "wifi_password")) {
                AppPrefs.setWifiPassword(context, randomPassword());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static String randomPassword() {
        // There are 55 characters, letters and digits without I, O, i, l, o, 0 and 1, so eight
        // draws give 55^8 possible values.
        String chars = "ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnpqrstuvwxyz23456789";
        SecureRandom random = new SecureRandom();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 8; i++) {
            sb.append(chars.charAt(random.nextInt(chars.length())));
        }
        return sb.toString();
    }
}
