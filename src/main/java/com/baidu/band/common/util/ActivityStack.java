/*
 * Process-wide registry of activities, held through weak references so the list does not keep them
 * alive. Activities are added with register and removed with unregister. finishMainActivity,
 * finishAll, restartApp and exit walk the list to finish activities, and the last two also end the
 * process.
 */
package com.baidu.band.common.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.baidu.band.main.BaiduBandMainActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ActivityStack {

    private static ActivityStack instance;

    private List<WeakReference<Activity>> activities = new ArrayList<>();

    private ActivityStack() {
    }

    public static ActivityStack getInstance() {
        if (instance == null) {
            synchronized (ActivityStack.class) {
                instance = new ActivityStack();
            }
        }
        return instance;
    }

    /**
     * 对Android 版本进行过滤，返回真实的结果
     */
    public static boolean isActivityAlive(Activity activity) {
        // isDestroyed exists only from API 17, so older versions rely on the finishing and
        // restricted checks alone.
        boolean alive = true;
        if (activity == null || activity.isFinishing() || activity.isRestricted()
            || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1
                    && activity.isDestroyed())) {
            alive = false;
        }
        return alive;
    }

    public void register(Activity activity) {
        // Duplicates are not checked, so registering the same activity twice adds two entries.
        activities.add(new WeakReference<Activity>(activity));
    }

    public void unregister(Activity activity) {
        Iterator<WeakReference<Activity>> it = activities.iterator();
        while (it.hasNext()) {
            WeakReference<Activity> reference = it.next();
            if (reference == null) {
                continue;
            }

            // Removes only the first match; a null argument matches the first reference whose
            // activity has been collected.
            if (reference.get() == activity) {
                it.remove();
                break;
            }
        }
    }

    public void finishMainActivity() {
        Iterator<WeakReference<Activity>> it = activities.iterator();
        while (it.hasNext()) {
            WeakReference<Activity> reference = it.next();
            if (reference == null) {
                continue;
            }
            if (reference.get() == null) {
                continue;
            }
            Activity activity = reference.get();
            // Only the first live activity of the main activity class is finished and dropped from
            // the list.
            if (activity instanceof BaiduBandMainActivity) {
                activity.finish();
                it.remove();
                activities.remove(activity);
                break;
            }
        }
    }

    public void finishAll() {
        Iterator<WeakReference<Activity>> it = activities.iterator();
        while (it.hasNext()) {
            WeakReference<Activity> reference = it.next();
            if (reference == null) {
                continue;
            }
            if (reference.get() == null) {
                continue;
            }
            reference.get().finish();
            it.remove();
        }
        // Also drops the collected references the loop skipped, so the list ends empty.
        activities.clear();
    }

    /**
     * 重启当前应用
     */
    public void restartApp(Context context) {
        finishAll();
        // getLaunchIntentForPackage returns null when the package has no launcher activity.
        Intent startActivity =
                context.getPackageManager().getLaunchIntentForPackage(
                        context.getPackageName());
        startActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(startActivity);

        // The launch is handed to the system before this process kills itself, so the app starts
        // again in a new process.
        android.os.Process.killProcess(android.os.Process.myPid());

    }

    public void exit() {
        finishAll();
        // Every registered live activity is asked to finish first, then the VM exits with status
        // 0.
        System.exit(0);
    }
}
