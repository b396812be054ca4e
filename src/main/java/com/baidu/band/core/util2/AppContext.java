/*
 * Static access to an application Context for resources, package info and manifest metadata.
 * setContext must be called before any other method, because each one dereferences the stored
 * context. Package lookups absorb their failures: package info and metadata come back null, and
 * isDebuggable returns false.
 */
package com.baidu.band.core.util2;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

public class AppContext {
	/**
	 * Held in a static field, so whatever Context is passed stays referenced until it is replaced.
	 */
	private static Context appContext;
	
	public static void setContext(Context context) {
		appContext = context;
	}
	
	public static String getString(int resourceId) {
		return getResources().getString(resourceId);
	}
	
	public static int getDimen(int resourceId) {
		// Returns the dimension in whole pixels for the current density, rounded; for example,
		// 10dp at density 1.5 gives 15.
		return getResources().getDimensionPixelSize(resourceId);
	}
	
	public static Drawable getDrawable(int resourceId) {
		return getResources().getDrawable(resourceId);
	}
	
	public static int getColor(int resourceId) {
		return getResources().getColor(resourceId);
	}
	
	public static Resources getResources() {
		return appContext.getResources();
	}
	
	public static PackageInfo getPackageInfo() {
		PackageManager manager = appContext.getPackageManager();
		PackageInfo info = null;
		try {
			// Flags of 0 request only the basic package fields.
			info = manager.getPackageInfo(appContext.getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			// On failure null is returned, so callers must check the result.
			e.printStackTrace();
		}
		return info;
	}

    public static String getMetaData(String name) {
        if (name == null) {
            return null;
        }
        String data = null;
        try {
            ApplicationInfo appInfo = appContext.getPackageManager().getApplicationInfo(appContext.getPackageName(),
                    PackageManager.GET_META_DATA);

            // metaData is null when the manifest declares no meta-data entries.
            Bundle metaData = appInfo != null ? appInfo.metaData : null;

            if (metaData != null) {
                // getString returns null for a missing key or for a non-string value such as an
                // integer.
                data = metaData.getString(name);
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
        return data;
    }

    public static boolean isDebuggable() {
        try {
            ApplicationInfo appInfo = appContext.getPackageManager().getApplicationInfo(appContext.getPackageName(),
                    PackageManager.GET_META_DATA);
            // Reads FLAG_DEBUGGABLE from the installed application's flags, which reflect the
            // debuggable setting of the build.
            return (appInfo.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Exception e) {
        }
        return false;
    }
}
