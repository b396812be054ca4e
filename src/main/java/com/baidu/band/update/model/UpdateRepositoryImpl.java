/*
 * checkUpdate runs the check request in the background, compares the server's app_version with the
 * installed version name, and reports through the listener. downloadApk runs an ApkDownloadTask,
 * reports percent progress, and renames the finished file to the caller's name. installApk
 * launches the system installer, then finishUpdate closes all activities for a forced update.
 * release sets the shared released flag and checkUpdate and downloadApk reset it; a check that
 * finishes after release reports nothing.
 */
package com.baidu.band.update.model;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import com.baidu.band.BaiduBandApplication;
import com.baidu.band.common.util.ActivityStack;
import com.baidu.band.common.util.PackageUtils;
import com.baidu.band.core.base.ComponentHolder;
import com.baidu.band.core.config.AppEnvironment;
import com.baidu.band.core.download.DownloadListener2;
import com.baidu.band.core.download.DownloadTask;
import com.baidu.band.core.net.RequestConfig;
import com.baidu.band.core.net.RequestParams;
import com.baidu.band.core.net.Response;
import com.baidu.band.core.net.ResponseCallback;
import com.baidu.band.core.request.ApiService;
import com.baidu.band.core.task.AbstractTask;
import com.baidu.band.core.util.LogUtil2;
import com.baidu.band.update.UpdateCheckListener;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 升级数据源: 检查接口 /common/checkupdate, 用 DownloadTask 下载, 用系统安装器安装
 */
public class UpdateRepositoryImpl implements UpdateRepository {
    public static final String CHECK_UPDATE_PATH = "/common/checkupdate";

    private Application application;
    private ComponentHolder holder;
    private ApkDownloadTask downloadTask;
    /**
     * Volatile because the background check reads it while release writes it from the caller's
     * thread.
     */
    private volatile boolean released;

    public UpdateRepositoryImpl(Application application) {
        this.application = application;
        // The cast requires the passed Application to be a BaiduBandApplication.
        this.holder = ((BaiduBandApplication) application).getRefactorController();
    }

    @Override
    public void checkUpdate(final UpdateCheckListener listener) {
        released = false;
        // Called on the caller's thread before the task starts; the other listener calls come from
        // the task.
        listener.onCheckStart();
        holder.getManager().runAsync(new AbstractTask(holder) {
            @Override
            public void execute() {
                AppEnvironment env = getHost().getConfig();
                RequestParams params = new RequestParams();
                // The three common parameters come from the environment in sid, app version,
                // secret key order.
                params.addCommonParams(env.getSid(), env.getAppVersion(), env.getSecretKey());
                RequestConfig config = new RequestConfig();
                config.setTag("CheckUpdate");
                config.setRetryCount(1);
                config.setParams(params);
                config.setUrl(CHECK_UPDATE_PATH);
                config.setResponseClass(Update.class);
                config.setPolicy(RequestConfig.CachePolicy.NO_CACHE);
                Response<Update> response = new ApiService(env).request(config);
                // If release ran during the request, the listener hears nothing.
                if (released) {
                    return;
                }
                if (response == null) {
                    listener.onCheckError("empty response");
                } else if (response.getError() != null) {
                    listener.onCheckError(String.valueOf(response.getError()));
                } else if (response.getErrno() != 0 || !(response.getData() instanceof Update)) {
                    listener.onCheckError(response.getErrno() + " " + response.getMsg());
                } else {
                    Update update = (Update) response.getData();
                    String current = PackageUtils.getVersionName(application);
                    // The flag is true when the server version is not above the installed one:
                    // "1.2" against "1.2.0" gives 0, so true; "1.10" against "1.9" gives 1, so
                    // false.
                    listener.onCheckResult(compareVersion(update.getAppVersion(), current) <= 0, update);
                }
            }
        });
    }

    /**
     * 按点分的数字逐段比较版本号, 缺少的段按 0 计: "1.2" 与 "1.2.0" 相等, "1.10" 大于 "1.9"
     */
    static int compareVersion(String a, String b) {
        // Empty or null counts as no segments, so it compares as all zeros: "" equals "0.0".
        String[] x = TextUtils.isEmpty(a) ? new String[0] : a.split("\\.");
        String[] y = TextUtils.isEmpty(b) ? new String[0] : b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            // Only a segment's leading digits count: "3-beta" is 3 and "rc1" is 0.
            int p = i < x.length ? leadingNumber(x[i]) : 0;
            int q = i < y.length ? leadingNumber(y[i]) : 0;
            if (p != q) {
                return p < q ? -1 : 1;
            }
        }
        return 0;
    }

    private static int leadingNumber(String part) {
        int n = 0;
        for (int i = 0; i < part.length() && Character.isDigit(part.charAt(i)); i++) {
            // Example "12a": n becomes 1, then 12, and the loop stops at 'a'.
            n = n * 10 + (part.charAt(i) - '0');
        }
        return n;
    }

    @Override
    public void downloadApk(final String url, final File dir, final String localName, final ResponseCallback callback) {
        released = false;
        // Cancels an earlier download so only one task writes into dir.
        if (downloadTask != null) {
            downloadTask.cancel(true);
        }
        // The mkdirs result is not checked; an existing directory is fine.
        dir.mkdirs();
        downloadTask = new ApkDownloadTask(application, url, dir.getAbsolutePath(), new DownloadListener2() {
            @Override
            public void onStart(DownloadTask task) {
                callback.onStart(task.getUrl());
            }

            @Override
            public void onProgress(DownloadTask task) {
                // The cast holds because this listener is only passed to the ApkDownloadTask built
                // here.
                callback.onProgress(((ApkDownloadTask) task).getPercent());
            }

            @Override
            public void onSuccess(DownloadTask task) {
                // DownloadTask 总是写到目录下的固定文件名, 这里改成调用方要的名字
                File downloaded = new File(dir, "bainuolian");
                File target = new File(dir, localName);
                // An older file with the target name is deleted so the rename can take its place.
                if (target.exists()) {
                    target.delete();
                }
                // If the rename fails, the file keeps the fixed name and the caller gets onError.
                if (downloaded.renameTo(target)) {
                    callback.onSuccess(target.getAbsolutePath());
                } else {
                    callback.onError(new Exception("rename failed: " + target));
                }
            }

            @Override
            public void onFailure(DownloadTask task) {
                // Removes the partial temp file before reporting the failure.
                File tmp = task.getTempFile();
                if (tmp.exists()) {
                    tmp.delete();
                }
                callback.onError(new Exception("download failed: " + task.getUrl()));
            }
        });
        downloadTask.execute();
    }

    @Override
    public void installApk(String path, boolean forceUpdate) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(PackageUtils.getArchiveUri(application, path), "application/vnd.android.package-archive");
        // NEW_TASK is needed to start an activity from the Application context; the URI grant lets
        // the installer read the archive.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        application.startActivity(intent);
        // Runs right after the installer is launched, so a forced update closes the app's
        // activities while the installer is shown.
        finishUpdate(forceUpdate);
    }

    @Override
    public void finishUpdate(boolean forceUpdate) {
        LogUtil2.d("UpdateModel", "finishUpdate force=" + forceUpdate);
        // 强制升级不能跳过: 不升级就不能继续使用
        if (forceUpdate) {
            ActivityStack.getInstance().finishAll();
        }
    }

    @Override
    public void release() {
        // Set before cancelling so a check still in flight sees it and stays silent.
        released = true;
        if (downloadTask != null) {
            downloadTask.cancel(true);
            downloadTask = null;
        }
    }

    /**
     * DownloadTask 不公开总字节数: 后台先读出文件长度, 进度按临时文件已写入的长度计算
     */
    private static class ApkDownloadTask extends DownloadTask {
        /**
         * -1 until the length is read, and it stays -1 if the read fails or the server sends none;
         * getPercent then returns 0.
         */
        private volatile long total = -1;

        ApkDownloadTask(Application context, String url, String directory, DownloadListener2 listener) {
            super(context, url, directory, listener);
        }

        @Override
        protected Long doInBackground(Void... args) {
            try {
                // A separate request reads only Content-Length before the real download; a failure
                // is just logged.
                HttpURLConnection connection = (HttpURLConnection) new URL(getUrl()).openConnection();
                try {
                    total = connection.getContentLengthLong();
                } finally {
                    connection.disconnect();
                }
            } catch (Exception e) {
                LogUtil2.printException(e);
            }
            // The actual download is left to DownloadTask's own background work.
            return super.doInBackground(args);
        }

        int getPercent() {
            long done = getTempFile().length();
            // Example: total 2,000,000 and 500,000 bytes written give 25; the result is capped at
            // 100.
            return total > 0 ? (int) Math.min(100, done * 100 / total) : 0;
        }
    }
}
