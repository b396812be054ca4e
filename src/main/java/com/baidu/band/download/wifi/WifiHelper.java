/*
 * Switches the device's Wi-Fi hotspot on or off by calling WifiManager's setWifiApEnabled through
 * reflection. The call uses the SSID from AppPrefs and the given password as a WPA/WPA2 pre-shared
 * key. isWifiConnected supplies the check that turns station Wi-Fi off before enabling.
 */
package com.baidu.band.download.wifi;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;

import com.baidu.band.common.cache.AppPrefs;

import java.lang.reflect.Method;

public class WifiHelper {
    public static boolean setWifiHotPort(Context context, boolean enabled, String password) {
        WifiManager manager = (WifiManager) context.getSystemService(
                Context.WIFI_SERVICE);
        // wifi has to be off before the hotspot can be turned on
        if (enabled && isWifiConnected(context)) {
            // If Wi-Fi cannot be switched off, the hotspot is left untouched and false is
            // returned.
            if (!manager.setWifiEnabled(false)) {
                return false;
            }
        }

        // The same configuration is built when disabling, since the reflected method takes one
        // either way.
        WifiConfiguration wifiConfig = new WifiConfiguration();
        wifiConfig.SSID = AppPrefs.getWifiUsername(context);
        wifiConfig.preSharedKey = password;
        wifiConfig.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN);
        wifiConfig.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
        wifiConfig.allowedProtocols.set(WifiConfiguration.Protocol.RSN);
        wifiConfig.allowedProtocols.set(WifiConfiguration.Protocol.WPA);

        try {
            // getMethod throws if this WifiManager has no such method; the catch then turns that
            // into false.
            Method method = manager.getClass().getMethod("setWifiApEnabled",
                    WifiConfiguration.class, boolean.class);
            // The boxed Boolean result is unboxed as the return value.
            return (Boolean) method.invoke(manager, wifiConfig, enabled);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean isWifiConnected(Context context) {
        ConnectivityManager conMan = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo.State wifi = null;
        NetworkInfo net;
        if (conMan != null) {
            net = conMan.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            wifi = net.getState();
        }
        // A missing ConnectivityManager leaves the state null, which falls through to false, as
        // does any state other than CONNECTED or CONNECTING.
        if (wifi == NetworkInfo.State.CONNECTED) {
            return true;
        } else if (wifi == NetworkInfo.State.CONNECTING) {
            return true;
        }
        return false;
    }
}
