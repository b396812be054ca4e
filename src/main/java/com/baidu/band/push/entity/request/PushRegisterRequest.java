/*
 * Parameters for the device registration call. The constructor stores five values, and
 * getBusinessParams maps them to the field names the registration endpoint receives.
 */
package com.baidu.band.push.entity.request;

import android.content.Context;
import android.os.Bundle;

import com.baidu.band.base.model.net.BaseRequestParams;

/**
 * 设备注册请求
 *
 */
public class PushRegisterRequest extends BaseRequestParams {
    String userId;
    String channelId;
    String passportUid;
    int deviceType;
    String deviceId;

    public PushRegisterRequest(Context context,String userId,String channelId,String passportUid,String deviceId,int deviceType) {
        super(context);
        this.userId = userId;
        this.channelId = channelId;
        this.passportUid = passportUid;
        this.deviceId = deviceId;
        this.deviceType = deviceType;
    }

    @Override
    protected Bundle getBusinessParams() {
        // A null user, channel, uid or device id is stored as a null entry, not left out;
        // device_type is stored as an int.
        Bundle bundle = new Bundle();

        bundle.putString("user_id", userId);
        bundle.putString("channel_id", channelId);
        bundle.putString("passport_uid", passportUid);
        bundle.putInt("device_type", deviceType);
        bundle.putString("device_id", deviceId);
        return bundle;
    }

}
