/*
 * Controller command that registers the device with the server. It reads the push ids from the
 * request bundle, derives a hashed device identifier, and, if the account session has a uid, sends
 * them through PushRegistrationManager. The PushInfo result, or any exception thrown, is wrapped
 * in a BaiduBandResponse. Without a uid it returns null.
 */
package com.baidu.band.push.command;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.baidu.band.base.controller.BaiduBandResponse;
import com.baidu.band.base.controller.BandController;
import com.baidu.band.base.controller.ControllerRequest;
import com.baidu.band.core.util2.Md5Util;
import com.baidu.band.push.net.PushRegistrationManager;
import com.baidu.band.push.entity.request.PushInfo;
import com.baidu.band.push.entity.request.PushRegisterRequest;
import com.baidu.sapi2.SapiAccountManager;

/**
 * 设备注册控制器
 *
 */
public class DeviceRegisterCommand implements BandController {
    @Override
    public String getName() {
        // This is the same string the receiver's task puts in its ControllerRequest.
        return DeviceRegisterCommand.class.getCanonicalName();
    }

    @Override
    public BaiduBandResponse execute(Context context, ControllerRequest controllerRequest) {
        BaiduBandResponse response = null;
        Bundle params = controllerRequest.getBundle();
        String pushUserId = params.getString("push_user_id_key");
        String pushChannelId = params.getString("push_channel_id_key");
        // The identifier is computed before the login check, so the device services are queried
        // even when no request is sent.
        String deviceId = getDeviceIdentifier(context);
        String passportUid = SapiAccountManager.getInstance().getSession("uid");
        if (!TextUtils.isEmpty(passportUid)) {
            // The device type is fixed at 3 and sent as device_type.
            PushRegisterRequest request = new PushRegisterRequest(context, pushUserId, pushChannelId, passportUid, deviceId, 3);
            try {
                PushInfo result = PushRegistrationManager.getInstance(context).register(request);
                response = new BaiduBandResponse.Builder().setData(result).build();
            } catch (Exception e) {
                response = new BaiduBandResponse.Builder().setException(e).build();
            }
        }
        return response;
    }

    /**
     * Joins IMEI, Wi-Fi MAC, manufacturer and model with underscores and returns the MD5 of that
     * text. It returns "" only when both IMEI and MAC are null; if just one is null, the text
     * "null" goes into the hash, e.g. "null_<mac>_<maker>_<model>". It returns null when any step
     * throws, such as a SecurityException from getDeviceId without phone-state permission.
     */
    public String getDeviceIdentifier(Context context) {
        String deviceIdentifier = null;

        try {

            TelephonyManager telephonyManager = (TelephonyManager)
                    context.getSystemService(Context.TELEPHONY_SERVICE);
            String IMEI = telephonyManager.getDeviceId();

            WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            // 获取当前wifi访问
            WifiInfo info = wifiManager.getConnectionInfo();
            String wifiMac = info.getMacAddress(); // 获得MAC地址

            deviceIdentifier = IMEI == null && wifiMac == null
                    ? ""
                    : Md5Util.md5(IMEI + "_" + wifiMac + "_" + Build.MANUFACTURER + "_" + Build.MODEL);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return deviceIdentifier;
    }
}
