/*
 * Runs the app update flow for one Activity. checkUpdate asks the repository, and checkListener
 * and baiduDownloadListener turn its callbacks into numbered messages for UpdateHandler, so
 * dialog, notification and file work runs on the thread that built this manager. A check result
 * stores update, forceLevel and fileName, then shows the latest-version, optional or forced
 * dialog. Starting an upgrade either installs an existing apk or downloads to fileName.tmp, which
 * is renamed and installed once completion is posted. uiMode, displayMode and forceLevel decide
 * which dialogs and notifications appear, and release tears all of this down.
 */
package com.baidu.band.update;

import android.app.Activity;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.DialogInterface.OnCancelListener;
import android.content.DialogInterface.OnClickListener;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.baidu.band.R;
import com.baidu.band.core.net.NetworkUtils;
import com.baidu.band.common.cache.AppPrefs;
import com.baidu.band.common.util.ActivityStack;
import com.baidu.band.common.util.PackageUtils;
import com.baidu.band.common.util.ToastUtils;
import com.baidu.band.common.view.AlertPanelView;
import com.baidu.band.common.view.BandProgressDialog;
import com.baidu.band.common.view.CommonDialog;
import com.baidu.band.core.util2.AppContext;
import com.baidu.band.core.net.ResponseCallback;
import com.baidu.band.core.util.LogUtil2;
import com.baidu.band.core.util.StorageUtil;
import com.baidu.band.main.update.ApkUpdateHelper;
import com.baidu.band.update.model.Update;
import com.baidu.band.update.model.UpdateRepository;
import com.baidu.band.update.model.UpdateRepositoryImpl;

import java.io.File;
import java.lang.ref.WeakReference;

public class UpdateManager {
    /**
     * Both fileName and nuomiFileName are resolved inside this directory, and deleteOldApks scans
     * its listing.
     */
    private File downloadDir = new File(StorageUtil.getExternalAppDir()); // 下载apk的保存目录
    /**
     * Set by cancelling checkDialog. handleCheckMessage then discards the result and clears the
     * flag.
     */
    private boolean checkCancelled = false; // 检查是否取消
    /**
     * Cleared by downloadApk and set when the download dialog is cancelled. While it is set,
     * baiduDownloadListener.onSuccess posts no completion, so no rename or install happens.
     */
    private boolean downloadCancelled = false; // 下载是否取消
    private boolean nuomiDownloading = false; // 是否正在下载糯米包

    /**
     * Only the value 1 makes the check visible: the checking dialog, the latest-version dialog and
     * the error toast. Any other value leaves just the upgrade dialogs.
     */
    private int uiMode = 0;// 代表更新UI类型，1为提醒更新
    /**
     * Recomputed from each check result: forceUpdate "1" becomes 3 (forced), and any other numeric
     * value becomes 2. Level 3 adds the forced progress text, the failure dialog and a full
     * release when the download is cancelled.
     */
    private int forceLevel = 2; //强制级别，默认非强制升级
    private int retryLimit = 5;

    // 32: 通知栏展示更新进度; 33: 对话框展示更新进度; 其他: 两者都展示
    private int displayMode = 32; // 默认通知栏展示更新进度

    private CommonDialog forceUpgradeDialog; // 强制升级的对话框
    private CommonDialog upgradeDialog; // 提示升级
    private CommonDialog latestDialog; // 提示最新
    private CommonDialog downloadFailedDialog; // 提示下载失败
    private ProgressDialog checkDialog; // 显示“检查更新”的进度对话框
    private ProgressDialog downloadDialog; // 显示“下载对话框”的进度对话框(百度连)

    private UpdateNotification notifier;
    private UpdateRepository updateRepository;
    /**
     * The latest check result, stored by handleCheckMessage even when null. nuomiDownloadListener
     * reads its version.
     */
    private Update update;
    /**
     * The last path segment of the download URL, set per check result. The download is first
     * written under this name plus ".tmp".
     */
    private String fileName;
    private String nuomiFileName;

    /**
     * Held weakly so this manager does not keep a finished Activity reachable. The dialog builders
     * check isActivityAlive before using it.
     */
    private WeakReference<Activity> activityRef;
    private Application application;

    private UpdateHandler handler;

    /**
     * The Activity must be non-null because its application context is cast to Application. The
     * handler is created here with Handler(), so it binds to this thread's Looper, and
     * construction needs a thread that has one, such as the main thread.
     */
    public UpdateManager(Activity activity, int uiMode, int displayMode) {
        this.activityRef = new WeakReference<Activity>(activity);
        this.application = (Application) activity.getApplicationContext();
        this.updateRepository = new UpdateRepositoryImpl(application);
        this.uiMode = uiMode;
        this.displayMode = displayMode;
        this.notifier = new UpdateNotification(activity);
        this.handler = new UpdateHandler(this);
    }

    public void checkUpdate(boolean slient) {
        // Without network a silent call does nothing. With network the outcome arrives later
        // through checkListener, not as a return value.
        if (NetworkUtils.isNetworkAvailable(application)) {
            updateRepository.checkUpdate(checkListener);
        } else {
            if (!slient) {
                ToastUtils.getInstance().showResId(application, R.string.error_msg_network, Toast.LENGTH_SHORT);
            }
        }
    }

    public void downloadApk(String url, File saveFile, String localName, ResponseCallback listener) {
        // Cleared first so a cancel from an earlier download does not suppress this download's
        // completion.
        downloadCancelled = false;
        updateRepository.downloadApk(url, saveFile, localName, listener);
    }

    public void skipUpdate(boolean forceUpdate) {
        updateRepository.finishUpdate(forceUpdate);
    }

    public void installApk(String localUrl, boolean forceUpdate) {
        updateRepository.installApk(localUrl, forceUpdate);
    }

    private String getFileName(String url) {
        String fileName = "";
        if (TextUtils.isEmpty(url)) {
            return fileName;
        } else {
            int index = url.lastIndexOf("/");
            if (index > 0) {
                fileName = url.substring(index + 1);
                return fileName;
            }
        }
        return url;
    }

    /**
     * 删除本地缓存的旧糯米升级包
     *
     * @param newFileName
     */
    private void deleteOldApks(String newFileName) {
        // Lists the file names in downloadDir. Each one whose archive package name from
        // PackageUtils equals the literal checked here, and which differs from newFileName, is
        // deleted.
        String[] apks = downloadDir.list();
        for (String apk : apks) {
            if ("com.nuomi".equals(PackageUtils.getArchivePackageName(application, apk))
                    && !apk.equals(newFileName)) {
                File apkFile = new File(downloadDir + File.separator + apk);
                if (apkFile.exists()) {
                    apkFile.delete();
                }
                LogUtil2.d("UpdateModel", "删除旧的糯米apk------" + apkFile.getAbsolutePath());
            }
        }
    }

    /******************* 显示检查更新loading ****************/

    private void showCheckDialog() {
        // Created once and reused. Cancelling it only sets checkCancelled, and the result that
        // still arrives is then dropped in handleCheckMessage.
        if (isActivityAlive()) {
            if (checkDialog == null) {
                checkDialog = new BandProgressDialog(getActivity());
                checkDialog.setMessage(application.getResources().getString(R.string.update_checking));
                checkDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                    }

                });
                checkDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        checkCancelled = true;
                    }
                });
            }
            if (!checkDialog.isShowing()) {
                checkDialog.show();
            }
        }
    }

    private void hideCheckDialog() {
        if (null != checkDialog) {
            if (checkDialog.isShowing()) {
                checkDialog.dismiss();
            }
        }
    }

    /*
     * 判断是否有新版本来显示不同的升级提示对话框
     */
    private void handleCheckResult(boolean isLatest, Update update) {
        // update must be non-null when isLatest is false, because its forceUpdate chooses between
        // the forced dialog (value "1") and the optional one. A latest result shows a dialog only
        // for uiMode 1.
        if (isActivityAlive()) {
            if (isLatest) {
                if (uiMode == 1) {
                    showLatestDialog();
                }
            } else {
                if ("1".equals(update.getForceUpdate())) {
                    showForceUpgradeDialog(update);
                } else {
                    showUpgradeDialog(update);
                }
            }
        }
    }


    /*******************************
     * 创建提示版本更新的相关对话框
     ***********************************/

    /*
     * 创建最新新版本对话框
     */
    private void showLatestDialog() {
        if (isActivityAlive()) {
            // The first call builds the dialog and shows it through the builder. Later calls
            // reshow the cached dialog.
            if (null == latestDialog) {
                AlertPanelView view = new AlertPanelView(getActivity());
                view.setMessage(R.string.update_latest_version);

                latestDialog = new CommonDialog.Builder(getActivity())
                        .setCustomView(view)
                        .setPositiveButton(R.string.ok, new OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).show();
            } else {
                latestDialog.show();
            }
        }
    }

    /**
     * 创建提示用户是否升级的对话框
     */
    private void showUpgradeDialog(final Update update) {
        if (isActivityAlive() && update != null) {
            // Returns early while a dialog is showing, so dialogs do not stack. Otherwise a fresh
            // dialog replaces the stored reference and captures the current update's URL and type.
            if (upgradeDialog != null && upgradeDialog.isShowing()) return;
            final String downloadUrl = update.getBnapplianDownloadUrl(); // 下载地址
            // Integer.valueOf throws NumberFormatException on a non-numeric forceUpdate. The
            // parsed type only decides whether install and skip are treated as forced.
            final int forceType = Integer.valueOf(update.getForceUpdate()); // 升级类型

            AlertPanelView view = new AlertPanelView(getActivity());
            view.setMessage(R.string.update_newversion_checked);

            upgradeDialog = new CommonDialog.Builder(getActivity())
                    .setCustomView(view)
                    .setPositiveButton(R.string.update_upgrage_start, new OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();

                            // An apk already at downloadDir/fileName is installed without
                            // downloading again. Otherwise any leftover fileName.tmp is deleted
                            // before the download writes to that name.
                            File apk = new File(downloadDir + File.separator + fileName);
                            if (apk.exists()) {
                                boolean isForce = forceType == 1;
                                installApk(apk.getAbsolutePath(), isForce);
                            } else {
                                String localName = fileName + ".tmp";
                                File tmpApk = new File(apk + ".tmp");
                                if (tmpApk.exists()) {
                                    tmpApk.delete();
                                }

                                downloadApk(downloadUrl, downloadDir, localName, baiduDownloadListener);
                            }
                        }
                    })
                    .setNegativeButton(R.string.cancel, new OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            boolean isForce = forceType == 1;
                            skipUpdate(isForce);
                        }
                    })
                    .setOnCancelListener(new OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            // The back key or an outside touch skips only a type-1 update. For
                            // other types the dialog just closes and the repository is not told.
                            if (forceType == 1) {
                                skipUpdate(true);
                            }
                        }
                    })
                    .show();
        }
    }


    /**
     * 创建强制升级对话框
     */
    private CommonDialog createForceUpgradeDialog(final Update update) {
        // Uses the same start action as the optional dialog, but has no negative button, and any
        // cancel finishes the update as forced. showForceUpgradeDialog caches the result, so later
        // forced results reuse the URL and type captured from the first update passed in.
        LogUtil2.d("UpdateModel", "createForceUpgradeNotiDialog");
        final String downloadUrl = update.getBnapplianDownloadUrl(); //下载地址
        final int forceType = Integer.valueOf(update.getForceUpdate()); //升级类型

        AlertPanelView view = new AlertPanelView(getActivity());
        view.setMessage(R.string.update_newversion_checked);

        CommonDialog commonDialog = new CommonDialog.Builder(getActivity())
                .setCustomView(view)
                .setPositiveButton(R.string.update_upgrage_start, new OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();

                        File apk = new File(downloadDir + File.separator + fileName);
                        if (apk.exists()) {
                            boolean isForce = forceType == 1;
                            installApk(apk.getAbsolutePath(), isForce);
                        } else {
                            String localName = fileName + ".tmp";
                            File tmpApk = new File(apk + ".tmp");
                            if (tmpApk.exists()) {
                                tmpApk.delete();
                            }

                            downloadApk(downloadUrl, downloadDir, localName, baiduDownloadListener);
                        }
                    }
                })
                .setOnCancelListener(new OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        skipUpdate(true);
                    }
                })
                .create();
        return commonDialog;
    }

    /**
     * 展示强制升级对话框
     */
    private void showForceUpgradeDialog(Update update) {
        if (isActivityAlive()) {
            if (forceUpgradeDialog == null) {
                forceUpgradeDialog = createForceUpgradeDialog(update);
            }

            if (!forceUpgradeDialog.isShowing()) {
                forceUpgradeDialog.show();
            }
        }
    }


    /**************************
     * 创建显示下载进度的对话框
     **********************************/
    private ProgressDialog createDownloadDialog() {
        ProgressDialog dialog = new BandProgressDialog(getActivity());
        // Outside-touch cancel is allowed only if forceLevel is 2 when the dialog is built.
        // Because downloadDialog is cached, a later change of forceLevel does not alter this.
        dialog.setCanceledOnTouchOutside(forceLevel == 2);

        dialog.setOnCancelListener(new OnCancelListener() {

            @Override
            public void onCancel(DialogInterface dialog) {
                // Any cancel sets downloadCancelled, so the finished download is neither renamed
                // nor installed. At level 3 the whole manager is also released and the update
                // finished as forced.
                dialog.dismiss();
                downloadCancelled = true;
                if (forceLevel == 3) {
                    release();
                    skipUpdate(true);
                }
            }
        });
        dialog.show();
        return dialog;
    }

    /**
     * 显示进度对话框
     */
    private void showDownloadDialog() {
        if (isActivityAlive()) {
            if (downloadDialog == null) {
                downloadDialog = createDownloadDialog();
            }
            downloadDialog.show();
        }
    }

    private boolean isDownloadDialogShowing() {
        return downloadDialog != null && downloadDialog.isShowing();
    }


    /**
     * 动态更新下载进度
     */
    private void updateDownloadProgress(int progress) {
        // Creates the dialog if needed and reshows it, so a progress message brings it back after
        // a dismissal. Progress 40 shows "下载中...40%".
        if (isActivityAlive()) {
            if (downloadDialog == null) {
                downloadDialog = createDownloadDialog();
            }

            if (!downloadDialog.isShowing()) {
                downloadDialog.show();
            }

            downloadDialog.setMessage("下载中..." + progress + "%");
        }
    }


    /**
     * 动态更新强制升级进度
     */
    private void updateForceProgress(int progress) {
        // Works like updateDownloadProgress but with the forced-upgrade text. Both write to the
        // same downloadDialog, so whichever runs last sets its message.
        if (isActivityAlive()) {
            if (downloadDialog == null) {
                downloadDialog = createDownloadDialog();
            }

            if (!downloadDialog.isShowing()) {
                downloadDialog.show();
            }

            downloadDialog.setMessage("强制升级中..." + progress + "%");
        }
    }

    /**
     * 创建强制升级"下载"失败提示对话框
     */
    private void showDownloadFailedDialog() {
        // Built once and cached. Both the OK button and cancelling finish the update as forced.
        if (downloadFailedDialog == null) {
            AlertPanelView view = new AlertPanelView(getActivity());
            view.setMessage(R.string.force_update_noti_download_failed);

            downloadFailedDialog = new CommonDialog.Builder(getActivity())
                    .setCustomView(view)
                    .setPositiveButton(R.string.ok, new OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            skipUpdate(true);
                        }
                    })
                    .setOnCancelListener(new OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            skipUpdate(true);
                        }
                    })
                    .create();
        }

        if (!downloadFailedDialog.isShowing()) {
            downloadFailedDialog.show();
        }
    }

    private void postEvent(int event, int progress, Bundle data) {
        // Packs an event code, a progress value in arg1 (-1 when there is none) and an optional
        // Bundle. handleMessage dispatches on what, so UI work runs on the handler's thread rather
        // than the caller's.
        Message msg = handler.obtainMessage();
        msg.what = event;
        msg.arg1 = progress;
        msg.setData(data);

        handler.sendMessage(msg);
    }

    /**
     * Forwards check callbacks as code 16 (start), 17 (result, with isLatest and the Update in the
     * Bundle) and 18 (error).
     */
    private UpdateCheckListener checkListener = new UpdateCheckListener() {
        @Override
        public void onCheckStart() {
            postEvent(16, -1, null);
            LogUtil2.e("UpdateModel", "开始检查更新");
        }

        @Override
        public void onCheckResult(boolean isLatest, Update update) {
            Bundle data = new Bundle();
            // The keys "isLatest" and "updateInfo" must match the ones read in handleCheckMessage.
            data.putBoolean("isLatest", isLatest);
            data.putSerializable("updateInfo", update);
            postEvent(17, -1, data);

            LogUtil2.d("UpdateModel", "检查更新结束---是否最新: " + isLatest + ", 升级信息: " + update.toString());
        }

        @Override
        public void onCheckError(String error) {
            postEvent(18, -1, null);
            LogUtil2.e("UpdateModel", "检查更新失败---错误信息: " + error);
        }
    };

    /*
     * 百度连的apk这里对其下载进行监听
     */
    private ResponseCallback baiduDownloadListener = new ResponseCallback() {
        // Only changed percentages are posted as code 22. Because this starts at 0, an initial 0%
        // is not posted, and handleDownloadStart sets the starting state itself.
        private int lastProgress = 0;

        @Override
        public void onStart(Object rawData) {
            postEvent(21, -1, null);
            LogUtil2.d("UpdateModel", "百糯连升级包开始下载---" + rawData);
        }

        @Override
        public void onProgress(int percent) {
            if (lastProgress != percent) {
                postEvent(22, percent, null);
                lastProgress = percent;
                LogUtil2.d("UpdateModel", "百糯连升级包下载中..." + percent);
            }
        }

        @Override
        public void onSuccess(Object rawData) {
            // A cancelled download posts nothing, so no rename or install follows. The path sent
            // on is rebuilt from fileName rather than taken from rawData.
            if (!downloadCancelled) {
                Bundle data = new Bundle();
                String tempPath = new File(downloadDir + File.separator + fileName + ".tmp").getAbsolutePath();
                data.putString("tempLocalUrl", tempPath);
                postEvent(23, -1, data);
            }
            LogUtil2.d("UpdateModel", "百糯连升级包下载完成.");
        }

        @Override
        public void onError(Object errorData) {
            // Code 24 is posted for any error payload. Only Exception payloads are logged with
            // their message.
            postEvent(24, -1, null);

            if (errorData instanceof Exception) {
                Exception e = (Exception) errorData;
                LogUtil2.d("UpdateModel", "百糯连升级包下载失败，失败信息：" + e.getMessage());
            }
        }
    };

    /*
     * 糯米的apk这里进行下载监听
     */
    private ResponseCallback nuomiDownloadListener = new ResponseCallback() {

        // This listener only logs and posts nothing to the handler, so the nuomiFileName download
        // shows no progress UI. The same percentage is not logged twice in a row.
        private int lastProgress = 0;

        @Override
        public void onStart(Object rawData) {
            LogUtil2.d("UpdateModel", "糯米升级包开始下载---" + rawData);
        }

        @Override
        public void onProgress(int percent) {
            if (lastProgress != percent) {
                lastProgress = percent;
                LogUtil2.d("UpdateModel", "糯米升级包下载中..." + percent);
            }
        }

        @Override
        public void onSuccess(Object rawData) {
            File oldPath = new File(downloadDir + File.separator + nuomiFileName + ".tmp");
            File apkPath = new File(downloadDir + File.separator + nuomiFileName);
            // Only when the .tmp file exists are older matching archives removed and the .tmp file
            // renamed to its final name.
            if (oldPath.exists()) {
                deleteOldApks(oldPath.getAbsolutePath());
                oldPath.renameTo(apkPath);
            }

            if (update != null && !TextUtils.isEmpty(update.getBnappAndroidVersion())) {
                AppPrefs.setBaiduNuomiAppVersion(application, update.getBnappAndroidVersion());
            }

            nuomiDownloading = false;
            LogUtil2.d("UpdateModel", "糯米升级包下载完成." + "当前糯米版本号：" + update.getBnappAndroidVersion());
        }

        @Override
        public void onError(Object errorData) {
            if (errorData instanceof Exception) {
                nuomiDownloading = false;
                Exception e = (Exception) errorData;
                LogUtil2.d("UpdateModel", "糯米升级包下载失败，失败信息：" + e.getMessage());
            }
        }
    };

    /*
     * 处理检查更新消息
     */
    private void handleCheckStart() {
        // The checking dialog appears only for uiMode 1. Silent checks show nothing at start.
        if (uiMode == 1) {
            showCheckDialog();
        }
    }

    /*
     * 处理检查更新完成消息
     */
    private void handleCheckMessage(Message msg) {
        // A result that arrives after the user cancelled the checking dialog is dropped and the
        // dialog hidden. In both paths checkCancelled is then cleared so the next check is
        // handled.
        if (!checkCancelled) {
            Bundle data = msg.getData();
            boolean isLatest = data.getBoolean("isLatest");
            Update updateInfo = (Update) data.getSerializable("updateInfo");

            // update is replaced even by a null result, while forceLevel and fileName keep their
            // previous values in that case.
            update = updateInfo;
            if (updateInfo != null) {
                // Maps forceUpdate to forceLevel: "1" gives 3 (forced), and values such as "0" or
                // "2" give 2. A null or non-numeric value makes Integer.valueOf throw
                // NumberFormatException.
                forceLevel = Integer.valueOf(updateInfo.getForceUpdate());
                if (forceLevel == 1) {
                    forceLevel = 3;
                } else {
                    forceLevel = 2;
                }

                fileName = getFileName(updateInfo.getBnapplianDownloadUrl());
            }

            // For uiMode 1 this relies on checkDialog having been built by handleCheckStart.
            if (uiMode == 1 && checkDialog.isShowing()) {
                checkDialog.dismiss();
            }

            handleCheckResult(isLatest, updateInfo);
        } else {
            hideCheckDialog();
        }

        checkCancelled = false;
    }

    /*
     * 如果为已为最新版本，则Toast之
     */
    private void showNoNewVersion() {
        // Dismisses the dialog and shows the toast only while the checking dialog is still up, so
        // a check the user already closed gets no toast.
        if (uiMode == 1 && checkDialog.isShowing()) {
            checkDialog.dismiss();
            Toast.makeText(application, AppContext.getString(R.string.update_no_newversion_checked), Toast.LENGTH_SHORT).show();
        }
    }

    /*
     * 检查更新失败，则提示网络错误
     */
    private void handleCheckError() {
        // Errors are reported only for uiMode 1 checks whose dialog is still showing. Other checks
        // fail without any message.
        if (uiMode == 1 && checkDialog.isShowing()) {
            checkDialog.dismiss();
            ToastUtils.getInstance().showResId(application, R.string.error_msg_network, Toast.LENGTH_SHORT);
        }
    }

    /*
     * 处理访问接口告知的强制状态变更消息
     */
    private void handleForceMessage(Message msg) {
        Bundle data = msg.getData();
        // getBoolean returns false when the key is absent, so a message without "forceUpdate"
        // finishes the update as not forced.
        boolean forceUpgrade = data.getBoolean("forceUpdate");
        updateRepository.finishUpdate(forceUpgrade);
    }

    /*
     * 下载开始通知
     */
    private void handleDownloadStart() {
        // displayMode 32 starts the notification at 0%, 33 shows the progress dialog, and any
        // other value does both. A forced upgrade also makes sure the dialog is up with the forced
        // text at 0%.
        if (displayMode == 32) {
            notifier.showNotification(fileName);
            notifier.updateProgress(0);
        } else if (displayMode == 33) {
            showDownloadDialog();
        } else {
            notifier.showNotification(fileName);
            notifier.updateProgress(0);
            showDownloadDialog();
        }

        if (forceLevel == 3) {
            if (!isDownloadDialogShowing()) {
                showDownloadDialog();
                updateForceProgress(0);
            }
        }
    }

    /*
     * 下载进度通知
     */
    private void handleProgressMessage(Message msg) {
        // Example: displayMode 32, forceLevel 3 and arg1 45 set the notification to 45% and the
        // dialog to "强制升级中...45%". Mode 33 updates only the dialog. Other modes show the normal
        // dialog text plus the notification.
        int progress = msg.arg1;
        if (displayMode == 33) {
            if (forceLevel == 3) {
                updateForceProgress(progress);
            } else {
                updateDownloadProgress(progress);
            }
        } else if (displayMode == 32) {
            notifier.updateProgress(progress);

            //强制升级
            if (forceLevel == 3) {
                updateForceProgress(progress);
            }

        } else {
            updateDownloadProgress(progress);
            notifier.updateProgress(progress);
        }
    }

    /*
     * 下载完毕通知
     */
    private void handleDownloadDone(Message msg) {
        Bundle data = msg.getData();
        String tmpLocalUrl = data.getString("tempLocalUrl");
        File oldPath = new File(tmpLocalUrl);
        // The final name comes from fileName, as set by the most recent check result, not from the
        // temp path in the message.
        File apkPath = new File(downloadDir + File.separator + fileName);
        String filePath = apkPath.getAbsolutePath();
        // The file is renamed only if the .tmp file exists. ApkUpdateHelper then removes older
        // apks, keeping fileName.
        if (oldPath.exists()) {
            oldPath.renameTo(apkPath);
        }
        ApkUpdateHelper.deleteOldApks(application, fileName);

        if (displayMode == 32) {
            notifier.showDownloaded(filePath);
        } else if (displayMode == 33) {
            if (downloadDialog != null) {
                downloadDialog.dismiss();
            }

        } else {
            if (downloadDialog != null) {
                downloadDialog.dismiss();
            }
            notifier.showDownloaded(filePath);
        }

        // A forced download shows the dialog even in notification mode, so it is dismissed here as
        // well. This expects downloadDialog to have been created during the download.
        if (forceLevel == 3) {
            downloadDialog.dismiss();
        }

        // Install is requested for the final path in every display mode, and is forced when
        // forceLevel is 3.
        installApk(filePath, forceLevel == 3);
    }

    /*
     * 下载失败通知
     */
    private void handleDownloadError() {

        // Only displayMode 32 marks the notification as failed. A forced upgrade also gets the
        // failure dialog, whose buttons finish the update as forced.
        if (displayMode == 32) {
            notifier.showFailed();
        }

        // 如果是强制升级，则提示下载失败，请重试
        if (forceLevel == 3) {
            showDownloadFailedDialog();
        }
    }

    /******************* 工具方法 **********************/

    private boolean isActivityAlive() {
        return ActivityStack.isActivityAlive(activityRef.get());
    }

    private Activity getActivity() {
        return activityRef.get();
    }

    public void release() {
        // Clears all three flags and dismisses the latest, checking, upgrade and download dialogs,
        // but not the forced-upgrade or failure dialogs. It then drops queued messages so no
        // pending event reaches UI that was just closed.
        checkCancelled = false;
        downloadCancelled = false;
        nuomiDownloading = false;

        if (latestDialog != null) {
            latestDialog.dismiss();
        }

        if (checkDialog != null) {
            checkDialog.dismiss();
        }

        if (upgradeDialog != null) {
            upgradeDialog.dismiss();
        }

        if (downloadDialog != null) {
            downloadDialog.dismiss();
        }

        handler.removeCallbacksAndMessages(null);
        notifier.cancelNotification();
        updateRepository.release();
    }


    /*******************
     * 封装消息事件的Handler
     **********************/
    static class UpdateHandler extends Handler {
        /**
         * A weak reference, so queued messages do not keep the manager and its dialogs reachable.
         * Messages handled after the manager is collected are ignored.
         */
        private WeakReference<UpdateManager> managerRef;

        public UpdateHandler(UpdateManager manager) {
            this.managerRef = new WeakReference<UpdateManager>(manager);
        }

        /**
         * Dispatches codes 16 through 24 to the manager's handlers. Code 19 only logs, and any
         * other code is ignored.
         */
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            UpdateManager manager = managerRef.get();
            if (manager != null) {
                switch (msg.what) {
                    // 检查更新开始
                    case 16:
                        manager.handleCheckStart();
                        break;

                    // 检查更新结束
                    case 17:
                        manager.handleCheckMessage(msg);
                        break;

                    //检查更新失败
                    case 18:
                        manager.handleCheckError();
                        break;

                    // 升级开始
                    case 19:
                        Log.d("UpdateModel", "upgrade start");
                        break;

                    // 强制变更升级类型
                    case 20:
                        manager.handleForceMessage(msg);
                        break;

                    //下载开始
                    case 21:
                        manager.handleDownloadStart();
                        break;

                    // 下载进度通知
                    case 22:
                        manager.handleProgressMessage(msg);
                        break;

                    // 下载完成
                    case 23:
                        manager.handleDownloadDone(msg);
                        break;

                    // 下载失败
                    case 24:
                        manager.handleDownloadError();
                        break;
                }
            }
        }
    }
}
