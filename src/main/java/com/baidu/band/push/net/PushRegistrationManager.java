/*
 * Singleton that passes registration requests to the PushRegisterClient singleton. It adds no
 * logic of its own and hands its three checked exceptions on to the caller.
 */
package com.baidu.band.push.net;

import android.content.Context;

import com.baidu.band.core.exception.ApiException;
import com.baidu.band.core.exception.ParseException;
import com.baidu.band.core.net.NetworkExecption;
import com.baidu.band.push.entity.request.PushInfo;
import com.baidu.band.push.entity.request.PushRegisterRequest;

/**
 * 设备注册管理器
 *
 */
public class PushRegistrationManager {
    private static PushRegistrationManager instance;
    private Context context;
    private PushRegisterClient client;

    /**
     * Only the first context passed is kept; later arguments are ignored.
     */
    public static PushRegistrationManager getInstance(Context context) {
        if (instance == null) {
            instance = new PushRegistrationManager(context);
        }
        return instance;
    }
    public PushInfo register(PushRegisterRequest request) throws NetworkExecption, ApiException, ParseException {
        return client.register(request);
    }
    /**
     * The client is looked up once, when the manager is created, and reused for every call.
     */
    private PushRegistrationManager(Context context) {
        this.context = context;
        client = PushRegisterClient.getInstance(this.context);
    }
}
