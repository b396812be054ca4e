/*
 * Static helpers over two preference flags stored as "ok" or "not": a bind flag written from the
 * SDK's bind and unbind callbacks, and a server registration flag written after device
 * registration. They also keep a shared status text and look up meta-data values by name.
 */
package com.baidu.band.push.util;

import android.content.Context;

import com.baidu.band.common.cache.AppPrefs;
import com.baidu.band.core.util2.AppContext;

public class PushStatusUtil {
	/**
	 * In-memory only: the receiver appends click entries to it, and it lasts only as long as the
	 * process.
	 */
	public static String lastStatus = "";
	
    public static String getConfigValue(String key) {
        return AppContext.getMetaData(key);
    }
    
    public static void setPushEnabled(Context context ,boolean enabled) {
    	AppPrefs.setBindFlag(context, enabled ? BIND_FLAG_VALUE_OK : BIND_FLAG_VALUE_NOT);
    }
    
    /**
     * Reads the server registration flag, not the bind flag that setPushEnabled writes. The
     * case-insensitive match turns null or any value other than "ok" into false.
     */
    public static boolean isPushEnabled(Context context){
    	String value = AppPrefs.getBindNaserviceFlag(context);
    	return BIND_FLAG_VALUE_OK.equalsIgnoreCase(value);
    }
    
    public static void savePushEnabled(Context context ,boolean enabled) {
    	AppPrefs.setBindNaserviceFlag(context, enabled ? BIND_FLAG_VALUE_OK : BIND_FLAG_VALUE_NOT);
    }
    
    // BIND_FLAG
    private static final String BIND_FLAG_VALUE_OK = "ok";
    private static final String BIND_FLAG_VALUE_NOT = "not";

}
