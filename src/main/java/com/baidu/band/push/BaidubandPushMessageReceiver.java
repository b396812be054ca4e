/*
 * Receives push service callbacks and logs each one. A successful bind marks push as bound, saves
 * the push user and channel ids to preferences and, when the account session holds a uid, starts a
 * background task that sends those ids to the server. A successful unbind clears the bound flag.
 * Each notification click is appended, with a time stamp, to a shared in-memory status text. The
 * task reads appContext and controller, both set in onBind, so it must only start after onBind has
 * stored them; a non-null result marks the server registration as enabled.
 */
package com.baidu.band.push;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.baidu.android.pushservice.PushMessageReceiver;
import com.baidu.band.BaiduBandApplication;
import com.baidu.band.base.controller.BaiduBandResponse;
import com.baidu.band.base.controller.AppController;
import com.baidu.band.base.controller.BundleBuilder;
import com.baidu.band.base.controller.ControllerRequest;
import com.baidu.band.common.cache.AppPrefs;
import com.baidu.band.core.concurrent.ExtendedAsyncTask;
import com.baidu.band.core.concurrent.ThreadPoolManager;
import com.baidu.band.push.command.DeviceRegisterCommand;
import com.baidu.band.push.util.PushStatusUtil;
import com.baidu.band.push.entity.request.PushInfo;
import com.baidu.sapi2.SapiAccountManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Push 信息接收器
 *
 */
public class BaidubandPushMessageReceiver extends PushMessageReceiver {

    /**
     * Set in onBind and used by RegisterDeviceTask to dispatch, so it stays null on this instance
     * until a bind callback has run.
     */
    private AppController controller;

    @Override
    public void onBind(Context context, int errorCode, String appid,
                       String userId, String channelId, String requestId) {
        String responseString = "onBind errorCode=" + errorCode + " appid="
                + appid + " userId=" + userId + " channelId=" + channelId
                + " requestId=" + requestId;
        Log.d("NAPush", responseString);
        // The cast means the application class must be BaiduBandApplication; any other application
        // class throws ClassCastException here.
        controller = ((BaiduBandApplication) context.getApplicationContext()).getController();
        // 绑定成功，设置已绑定flag
        if (0 == errorCode) {
            PushStatusUtil.setPushEnabled(context, true);
        }
        // The task reads the ids back from prefs through appContext rather than taking them as
        // arguments. The ids are saved only when the bind succeeded.
        appContext = context;
        if (0 != errorCode) {
            return;
        }
        AppPrefs.setUserId(appContext, userId);
        AppPrefs.setChannelId(context, channelId);
        // 在登录的情况下，注册设备到后台
        if (!TextUtils.isEmpty(SapiAccountManager.getInstance().getSession("uid"))) {
            // The command is registered before the task starts, because the task's request refers
            // to it by the canonical name that its getName returns.
            controller.getDispatcher().register(new DeviceRegisterCommand());
            startRegisterTask();
        }
    }

    /**
     * Pass-through messages are only logged; no other action is taken.
     */
    @Override
    public void onMessage(Context context, String message,
                          String customContentString) {
        String messageString = "透传消息 message=\"" + message
                + "\" customContentString=" + customContentString;
        Log.d("NAPush", messageString);
    }

    @Override
    public void onNotificationClicked(Context context, String title,
                                      String description, String customContentString) {
        String notifyString = "通知点击 title=\"" + title + "\" description=\""
                + description + "\" customContent=" + customContentString;
        Log.d("NAPush", notifyString);

        // Only clicks are recorded in the status text; arrivals and pass-through messages are not.
        appendNotificationLog(context, notifyString);
    }

    /**
     * Arrived notifications are ignored.
     */
    @Override
    public void onNotificationArrived(Context context, String title,
                                      String description, String customContent) {
    }

    /**
     * Tag callbacks only log their result lists; nothing is stored.
     */
    @Override
    public void onSetTags(Context context, int errorCode,
                          List<String> sucessTags, List<String> failTags, String requestId) {
        String responseString = "onSetTags errorCode=" + errorCode
                + " sucessTags=" + sucessTags + " failTags=" + failTags
                + " requestId=" + requestId;
        Log.d("NAPush", responseString);
    }

    @Override
    public void onDelTags(Context context, int errorCode,
                          List<String> sucessTags, List<String> failTags, String requestId) {
        String responseString = "onDelTags errorCode=" + errorCode
                + " sucessTags=" + sucessTags + " failTags=" + failTags
                + " requestId=" + requestId;
        Log.d("NAPush", responseString);
    }

    /**
     * Unlike the other tag callbacks, this log line leaves out requestId.
     */
    @Override
    public void onListTags(Context context, int errorCode, List<String> tags,
                           String requestId) {
        String responseString = "onListTags errorCode=" + errorCode + " tags="
                + tags;
        Log.d("NAPush", responseString);
    }

    /**
     * A failed unbind (non-zero errorCode) leaves the bound flag as it was.
     */
    @Override
    public void onUnbind(Context context, int errorCode, String requestId) {
        String responseString = "onUnbind errorCode=" + errorCode
                + " requestId = " + requestId;
        Log.d("NAPush", responseString);

        // 解绑定成功，设置未绑定flag，
        if (0 == errorCode) {
            PushStatusUtil.setPushEnabled(context, false);
        }
    }

    /**
     * Appends to PushStatusUtil.lastStatus and puts a newline only before entries after the first.
     * For example, an empty status plus a click at 09-05-07 gives "09-05-07: 通知点击 ..."; a second
     * click at 09-06-00 adds "\n09-06-00: 通知点击 ...".
     */
    private void appendNotificationLog(Context context, String notification) {
        Log.d("NAPush", "updateContent");
        String logText = "" + PushStatusUtil.lastStatus;
        if (!logText.equals("")) {
            logText += "\n";
        }

        // Hours, minutes and seconds are joined by dashes, and no date is written.
        SimpleDateFormat sdf = new SimpleDateFormat("HH-mm-ss");
        logText += sdf.format(new Date()) + ": ";
        logText += notification;
        PushStatusUtil.lastStatus = logText;
    }

    /**
     * Cancels and drops any task this receiver started earlier, so at most one from this instance
     * is pending. The new task goes to the shared thread pool instead of running on the caller's
     * thread.
     */
    private void startRegisterTask() {
        if (null != registerTask) {
            registerTask.cancel(true);
            registerTask = null;
        }

        registerTask = new RegisterDeviceTask();

        ThreadPoolManager.getInstance().execute(registerTask);
    }


    /**
     * Context from the latest onBind; the task uses it to read the ids from preferences and to run
     * the command.
     */
    private Context appContext;
    /**
     * Task from the last startRegisterTask call, or null before the first call.
     */
    private RegisterDeviceTask registerTask;


    /**
     * Runs DeviceRegisterCommand off the main thread with the ids saved in onBind, then records
     * success on the main thread.
     */
    class RegisterDeviceTask extends
            ExtendedAsyncTask<Void, Void, BaiduBandResponse> {

        @Override
        protected BaiduBandResponse doInBackground(Void... params) {
            // These keys must match the ones DeviceRegisterCommand.execute reads: push_user_id_key
            // and push_channel_id_key.
            Bundle data = new BundleBuilder()
                    .putString("push_user_id_key", AppPrefs.getUserId(appContext))
                    .putString("push_channel_id_key",
                            AppPrefs.getChannelId(appContext)).build();
            ControllerRequest controllerRequest = new ControllerRequest(
                    DeviceRegisterCommand.class.getCanonicalName(), data);
            // The result is null when the account uid has gone empty by the time the command runs,
            // because the command builds no response then.
            return controller.getDispatcher().execute(appContext, controllerRequest);
        }

        @Override
        protected void onPostExecute(BaiduBandResponse response) {
            // Neither a null response nor an error response changes any flag; only a response with
            // a result marks the server registration as enabled.
            if (null != response) {
                if (response.getResult() != null) {
                    // The result is the PushInfo that the command placed in the response data.
                    PushInfo pushInfoResponse = (PushInfo) response.getResult();

                    PushStatusUtil.savePushEnabled(appContext, true);

                    Log.d("NAPush", "errno: " + pushInfoResponse.errno + " , msg: "
                            + pushInfoResponse.msg);
                } else if (response.getError() != null) {

                }
            }
        }
    }
}
