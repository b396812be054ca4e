/*
 * Shows messages through one reused Toast, so a new message replaces the text of the current one
 * instead of stacking. A null context falls back to the application context.
 */
package com.baidu.band.common.util;

import android.content.Context;
import android.widget.Toast;

import com.baidu.band.BaiduBandApplication;
import com.baidu.band.core.util2.AppContext;

public class ToastUtils {

    private static ToastUtils instance;

    private Toast toast;

    public synchronized static ToastUtils getInstance() {
        if (instance == null) {
            instance = new ToastUtils();
        }
        return instance;
    }

    public void showResId(Context context, int resId, int duration) {
        Context c = resolveContext(context);
        instance.show(c, AppContext.getString(resId), duration);
    }

    public void show(Context context, String message, int duration) {
        makeToast(context, message, duration);
        toast.show();
    }

    public void showAtGravity(Context context, String message, int duration, int gravity) {
        makeToast(context, message, duration);
        // Gravity is set on the shared Toast, so it stays in place for later show calls.
        toast.setGravity(gravity, 0, 0);
        toast.show();
    }

    private void makeToast(Context context, String message, int duration) {
        Context c = resolveContext(context);
        if (toast == null) {
            // The first call's context builds the Toast; later calls only change its text and
            // duration.
            toast = Toast.makeText(c, message, duration);
        } else {
            toast.setText(message);
            toast.setDuration(duration);
        }
    }

    private Context resolveContext(Context context) {
        return context == null ? BaiduBandApplication.getContext() : context;
    }
}
