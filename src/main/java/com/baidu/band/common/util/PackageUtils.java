/*
 * Reads details of this app and of APK files through PackageManager, and builds the uri used to
 * hand an APK to an installer. When this app's package cannot be found, getPackageInfo returns
 * null and the string getters return empty text instead of throwing.
 */
package com.baidu.band.common.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import com.baidu.band.R;

import java.io.File;

public class PackageUtils {


    public static String getVersionName(Context context) {
        String versionName = "";
        PackageInfo packageInfo = getPackageInfo(context);
        if (packageInfo != null) {
            versionName = packageInfo.versionName;
        }
        return versionName;
    }

    public static String getPackageName(Context context) {
        String packageName = "";
        PackageInfo packageInfo = getPackageInfo(context);
        if (packageInfo != null) {
            packageName = packageInfo.packageName;
        }
        return packageName;
    }

    public static String getAppLabel(Context context) {
        String label = "";
        PackageInfo packageInfo = getPackageInfo(context);

        if (packageInfo != null) {
            // Prefers the label the system reports; the app_name resource is the fallback when
            // package info is missing.
            label = packageInfo.applicationInfo.loadLabel(context.getPackageManager()).toString();
        } else {
            label = context.getResources().getString(R.string.app_name);
        }
        return label;
    }

    public static PackageInfo getPackageInfo(Context context) {
        PackageInfo packageInfo = null;
        PackageManager packageManager = context.getPackageManager();
        String packageName = context.getPackageName();
        try {
            // Flags 0 asks for basic info only; a lookup failure is logged and null is returned.
            packageInfo = packageManager.getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packageInfo;
    }

    public static PackageInfo getArchivePackageInfo(Context context, String filePath) {
        // Parses an APK file that need not be installed, including its activities; the result is
        // null when the file cannot be parsed.
        PackageInfo info = context.getPackageManager().getPackageArchiveInfo(filePath, PackageManager.GET_ACTIVITIES);
        return info;
    }

    public static String getArchivePackageName(Context context, String filePath) {
        String packageName = "";
        PackageInfo packageInfo = getArchivePackageInfo(context, filePath);
        if (packageInfo != null) {
            packageName = packageInfo.packageName;
        }
        return packageName;
    }

    /**
     * The uri an installer is given for an APK file. From Android 7 a file uri may not leave the
     * app, so the file is shared through the app's FileProvider; the receiver needs
     * FLAG_GRANT_READ_URI_PERMISSION.
     */
    public static Uri getArchiveUri(Context context, String filePath) {
        File file = new File(filePath);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The authority is the package name plus ".fileprovider", which must match a provider
            // declared in the manifest, or getUriForFile throws.
            return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        }
        return Uri.fromFile(file);
    }
}
