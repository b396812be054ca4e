/*
 * Process-wide singleton over the push SDK's PushManager. init first starts the service, bound by
 * an API key read from the app's meta-data, then installs a notification style built from layout
 * and view ids looked up by name. isPushEnabled, resumeWork and stopWork pass straight to
 * PushManager with the stored context.
 */
package com.baidu.band.push;

import android.app.Notification;
import android.content.Context;
import android.content.res.Resources;
import android.util.Log;

import com.baidu.android.pushservice.CustomPushNotificationBuilder;
import com.baidu.android.pushservice.PushManager;
import com.baidu.band.push.util.PushStatusUtil;

/**
 * 打开或关闭 Push 服务
 *
 */
public class PushController {
    private static PushController instance;
    private Context context;

    /**
     * Only the first call's context is kept; the argument on later calls is ignored.
     */
    public static PushController getInstance(Context context) {
        if (instance == null) {
            instance = new PushController(context);
        }
        return instance;

    }

    private PushController(Context context) {
        this.context = context;
    }

    /**
     * The push service is started before the notification style is set.
     */
    public void init() {
        Log.d("NAPush", " >------init-------< ");
        this.startPushWork();
        this.setupNotification();
    }

    /**
     * The ids are resolved at runtime from resource names; getIdentifier returns 0 for any name
     * that the package lacks.
     */
    private void setupNotification() {
        // Push: 设置通知的图标
        Resources resource = context.getResources();
        String pkgName = context.getPackageName();

        CustomPushNotificationBuilder cBuilder = new CustomPushNotificationBuilder(
                resource.getIdentifier(
                        "notification_custom_builder",
                        "layout", pkgName), resource.getIdentifier(
                "notification_icon",
                "id", pkgName), resource.getIdentifier(
                "notification_title",
                "id", pkgName), resource.getIdentifier(
                "notification_text",
                "id", pkgName));
        // The bitwise OR turns on both the default sound and the default vibration.
        cBuilder.setNotificationDefaults(Notification.DEFAULT_SOUND
                | Notification.DEFAULT_VIBRATE);
        cBuilder.setStatusbarIcon(context.getApplicationInfo().icon);

        cBuilder.setLayoutDrawable(resource.getIdentifier(
                "ic_bandicon",
                "drawable", pkgName));
        // The builder is stored under builder id 1.
        PushManager.setNotificationBuilder(context, 1, cBuilder);
        // Push: 设置自定义的通知样式
    }

    /**
     * The API key comes from app meta-data, not from code.
     */
    private void startPushWork() {
        // Push: 无账号初始化，用api key绑定
        PushManager.startWork(context.getApplicationContext(),
                0,
                PushStatusUtil
                        .getConfigValue(PushController.PUSH_API_KEY));
    }

    /**
     * Push: 是否已开启推送
     */
    public boolean isPushEnabled() {
        return PushManager.isPushEnabled(context);
    }

    /**
     * Push: 恢复推送
     */
    public void resumeWork() {
        PushManager.resumeWork(context);
    }

    /**
     * Push: 停止推送。
     */
    public void stopWork() {
        PushManager.stopWork(context);
    }

    /**
     * This is the meta-data name to look up, not the key itself.
     */
    private static final String PUSH_API_KEY = "api_key";

}
