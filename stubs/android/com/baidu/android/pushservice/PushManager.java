// Stand-in for the push SDK's PushManager. startWork "binds" locally: it records the api key and
// broadcasts onBind (error 0, user and channel ids derived from the api key and package) to the
// app's PushMessageReceiver; stopWork turns push off and broadcasts onUnbind; resumeWork binds
// again with the recorded key. No messages are ever pushed.
package com.baidu.android.pushservice;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.SparseArray;

import java.nio.charset.StandardCharsets;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

public final class PushManager {

    /** Error code of a bind with an empty api key ("request params not valid"). */
    private static final int ERROR_PARAMS_NOT_VALID = 30602;

    private static final String PREFS = "push_service";
    private static final String KEY_API_KEY = "api_key";
    private static final String KEY_ENABLED = "enabled";

    private static final AtomicLong requestIds = new AtomicLong();
    /** Notification builders by id; kept for notifications, which this stand-in never shows. */
    private static final SparseArray<PushNotificationBuilder> builders = new SparseArray<>();

    private PushManager() {
    }

    public static void startWork(Context context, int loginType, String apiKey) {
        prefs(context).edit().putString(KEY_API_KEY, apiKey).putBoolean(KEY_ENABLED, true).commit();
        bind(context, apiKey);
    }

    public static void stopWork(Context context) {
        prefs(context).edit().putBoolean(KEY_ENABLED, false).commit();
        Intent intent = result(context, PushMessageReceiver.METHOD_UNBIND, 0);
        send(context, intent);
    }

    public static void resumeWork(Context context) {
        SharedPreferences prefs = prefs(context);
        if (!prefs.contains(KEY_API_KEY)) {
            return;
        }
        prefs.edit().putBoolean(KEY_ENABLED, true).commit();
        bind(context, prefs.getString(KEY_API_KEY, null));
    }

    public static boolean isPushEnabled(Context context) {
        return prefs(context).getBoolean(KEY_ENABLED, false);
    }

    public static void setNotificationBuilder(Context context, int id, PushNotificationBuilder builder) {
        synchronized (builders) {
            builders.put(id, builder);
        }
    }

    private static void bind(Context context, String apiKey) {
        if (TextUtils.isEmpty(apiKey)) {
            send(context, result(context, PushMessageReceiver.METHOD_BIND, ERROR_PARAMS_NOT_VALID));
            return;
        }
        String pkg = context.getPackageName();
        UUID id = UUID.nameUUIDFromBytes((apiKey + "/" + pkg).getBytes(StandardCharsets.UTF_8));
        UUID app = UUID.nameUUIDFromBytes(apiKey.getBytes(StandardCharsets.UTF_8));
        Intent intent = result(context, PushMessageReceiver.METHOD_BIND, 0)
                .putExtra(PushMessageReceiver.EXTRA_APP_ID, String.valueOf(app.getMostSignificantBits() & 0xffffffL))
                .putExtra(PushMessageReceiver.EXTRA_USER_ID, String.valueOf(id.getMostSignificantBits() & Long.MAX_VALUE))
                .putExtra(PushMessageReceiver.EXTRA_CHANNEL_ID, String.valueOf(id.getLeastSignificantBits() & Long.MAX_VALUE));
        send(context, intent);
    }

    private static Intent result(Context context, String method, int errorCode) {
        return new Intent(PushMessageReceiver.ACTION_RECEIVE)
                .setPackage(context.getPackageName())
                .putExtra(PushMessageReceiver.EXTRA_METHOD, method)
                .putExtra(PushMessageReceiver.EXTRA_ERROR_CODE, errorCode)
                .putExtra(PushMessageReceiver.EXTRA_REQUEST_ID, String.valueOf(requestIds.incrementAndGet()));
    }

    /** Broadcasts from the main thread, as the push service's answers arrive. */
    private static void send(final Context context, final Intent intent) {
        final Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                app.sendBroadcast(intent);
            }
        });
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
