/*
 * Starts and tracks downloads. enqueue builds a DownloadTask that writes into the external app
 * directory, records it in the list and executes it. The task's listener removes it from the list
 * when it succeeds or fails, and on failure it also deletes the partial temp file. contains lets
 * callers check whether a URL is already in the list.
 */
package com.baidu.band.core.download;

import android.content.Context;
import android.text.TextUtils;

import com.baidu.band.core.util.StorageUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DownloadManager extends Thread {

    private Context context;

    private List<DownloadTask> tasks;

    public DownloadManager(Context context) {
        this.context = context;
        tasks = new ArrayList<DownloadTask>();
    }

    public void run() {
        super.run();
    }

    public synchronized void enqueue(String url) {
        // A request is silently ignored unless external storage is mounted, fewer than 100 tasks
        // are recorded and the URL is non-empty. contains is not consulted, so the same URL can be
        // enqueued twice.
        if (StorageUtil.isExternalStorageMounted() && tasks.size() < 100 && !TextUtils.isEmpty(url)) {
            DownloadTask task = createTask(url);
            tasks.add(task);
            task.execute();
        }
    }

    /**
     * Linear scan comparing URLs by string equality; returns false for a null or empty URL.
     */
    public boolean contains(String url) {
        if (!TextUtils.isEmpty(url)) {
            for (int i = 0; i < tasks.size(); i++) {
                DownloadTask task = tasks.get(i);
                if (task != null && url.equals(task.getUrl())) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    /**
     * Returns true whether or not the task was in the list.
     */
    public boolean remove(DownloadTask task2) {
        tasks.remove(task2);
        return true;
    }

    private DownloadTask createTask(String url) {
        DownloadListener2 listener = new DownloadListener2() {

            public void onProgress(DownloadTask task) {

            }

            public void onStart(DownloadTask task) {

            }

            public void onSuccess(DownloadTask task) {
                DownloadManager.this.remove(task);
            }

            // The temp file name is derived from the URL, so deleting it here means a later
            // download of that URL starts from zero instead of resuming.
            public void onFailure(DownloadTask task) {
                DownloadManager.this.remove(task);

                File tmp = task.getTempFile();
                if (tmp.exists()) {
                    tmp.delete();
                }
            }
        };
        return new DownloadTask(context, url, StorageUtil.getExternalAppDir(), listener);
    }

}
