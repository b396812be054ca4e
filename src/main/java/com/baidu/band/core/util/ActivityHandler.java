/*
 * Handler that keeps its Activity only through a weak reference; handleMessage logs an error and
 * returns once that Activity has been collected.
 */
package com.baidu.band.core.util;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

public class ActivityHandler  extends Handler{
    private WeakReference<Activity> activityRef;
    public ActivityHandler(Activity activity){
        activityRef = new WeakReference<>(activity);
    }

    @Override
    public void handleMessage(Message msg) {

        if(activityRef.get()==null){
            LogUtil2.e("baiduband","handler is recycle");
            return;
        }
    }
}
