/*
 * Static helpers for the primary external storage: whether it is mounted, its total size in bytes
 * via StatFs, and the absolute path of a bainuolian folder under its root.
 */
package com.baidu.band.core.util;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;

import java.io.File;

/**
 * SD卡工具类
 *
 */
@SuppressLint("NewApi")
@SuppressWarnings("deprecation")
public class StorageUtil {

    /**
     * 检查外部存储设备是否挂载
     */
    public static boolean isExternalStorageMounted() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    /**
     * 获取SD卡总容量
     */
    public static long getTotalStorageSize() {
        String directory = Environment.getExternalStorageDirectory().toString();
        long totalStorageSize = 0;
        try {
            StatFs stat = new StatFs(directory);
            // API 18 added the long getters. On older releases the int results are stored in long
            // locals, so the product is still computed in long.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                long blocks = stat.getBlockCountLong();
                long blockSize = stat.getBlockSizeLong();
                totalStorageSize = blocks * blockSize;
            } else {
                long blocks = stat.getBlockCount();
                long blockSize = stat.getBlockSize();
                totalStorageSize = blocks * blockSize;
            }
        } catch (RuntimeException e) {
            // StatFs throws on an unusable path, and the size is then reported as 0.
            totalStorageSize = 0;
        }
        return totalStorageSize;
    }


    /**
     * 获取SDcard路径
     * sdcard/bainuolian
     *
     * @return String
     */
    public static String getExternalAppDir() {

        // Stays empty when storage is not mounted, so callers get "" rather than null.
        String strSdRoot = "";
        // 外部存储空间挂载状态
        String sdStatus = Environment.getExternalStorageState();
        // 挂载
        if (sdStatus.equals(Environment.MEDIA_MOUNTED)) {
            // 获取也外部存储根目录
            File sdRootDir = Environment.getExternalStorageDirectory();
            String path = "/bainuolian";
            // Only builds the path; the folder is not created here.
            strSdRoot = new File(sdRootDir, path).getAbsolutePath();
        }
        return strSdRoot;
    }
}
