/*
 * Helpers around an installable package kept in external storage. The expected file name is the
 * first .apk entry at the root of the app's assets. isApkReady checks that a file with that name
 * exists in the external app directory and declares the expected package. deleteOldApks removes
 * the app's other archives from that directory, and buildDownloadUrl forms the address to fetch
 * the file from a given host.
 */
package com.baidu.band.main.update;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.baidu.band.common.util.PackageUtils;
import com.baidu.band.core.util.LogUtil2;
import com.baidu.band.core.util.StorageUtil;

import java.io.File;
import java.io.IOException;

public class ApkUpdateHelper {

    /**
     * 获取assets中的apk文件名
     */
    private static String findApkAssetName(Context context) {
        try {
            // Lists only the asset root, not subfolders. The first name ending in .apk wins, and
            // an empty string is returned if none matches or the listing fails.
            String[] fileNames = context.getAssets().list("");
            if (fileNames != null) {
                for (String fileName : fileNames) {
                    if (!TextUtils.isEmpty(fileName) && fileName.endsWith(".apk")) {
                        return fileName;
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "";
    }

    // 删除百度连外部文件夹中apk文件
    public static void deleteOldApks(Context context, String targetApkName) {
        // Does nothing unless external storage is mounted.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File oldFolder = new File(StorageUtil.getExternalAppDir());
            LogUtil2.d("UpdateModel", "删除旧的百糯连apk targetApkName------" + targetApkName);
            if (oldFolder.exists()) {
                for (String oldAppZipPath : oldFolder.list()) {
                    LogUtil2.d("UpdateModel", "删除旧的百糯连apk path------" + oldAppZipPath);

                    File oldAppZip = new File(oldFolder + File.separator + oldAppZipPath);

                    // Only archives that declare this app's own package id are candidates; files
                    // that are not archives or that belong to another package are kept.
                    if ("com.baidu.band".equals(PackageUtils
                            .getArchivePackageName(context, oldAppZip.getAbsolutePath()))) {
                        // The entry named exactly targetApkName survives, so passing the new
                        // file's name keeps it while other copies are deleted.
                        if (!targetApkName.equals(oldAppZipPath) && oldAppZip.exists()) {
                            oldAppZip.delete();
                            LogUtil2.d("UpdateModel", "删除旧的百糯连apk------" + oldAppZip.getAbsolutePath());
                        }
                    }
                }
            }
        }
    }

    // apk在sd卡中是否ready
    public static boolean isApkReady(Context context) {
        boolean isReady = true;
        String apkName = findApkAssetName(context);

        File downloadApk = new File(StorageUtil.getExternalAppDir()
                + File.separator + apkName);

        if (!downloadApk.exists()) {
            isReady = false;
            LogUtil2.d("UpdateModel", "sd卡中不存在糯米apk文件！！！");
        } else {
            // 文件存在 进行包名验证
            String pkgName = PackageUtils.getArchivePackageName(context,
                    downloadApk.getAbsolutePath());

            // A file with the right name but another package id is reported as not ready.
            if (!"com.nuomi".equals(pkgName)) {
                isReady = false;
                LogUtil2.d("UpdateModel", "sd卡中不存在糯米apk文件（包名不是com.nuomi）！！！");
            }
        }
        return isReady;
    }

    // apk下载地址
    public static String buildDownloadUrl(String ipAddr) {
        // File.separatorChar is '/' on Android, so it serves as the URL path slash. The port, path
        // and file name are fixed, and only ipAddr varies.
        return "http://" + ipAddr + ":3693/bainuolian"
                + File.separatorChar + "baidunuomi_AndroidPhone_1009764d.apk";
    }
}
