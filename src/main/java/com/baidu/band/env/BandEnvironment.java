package com.baidu.band.env;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.baidu.band.common.cache.AppPrefs;
import com.baidu.band.common.entity.UserInfo;
import com.baidu.band.common.util.PackageUtils;
import com.baidu.band.core.config.AppEnvironment;
import com.baidu.band.core.net.NetworkState;
import com.baidu.band.core.net.ResultInfo;

/**
 * The app's environment: the API base follows the host chosen in UrlBuilder; the three other
 * strings are the slots of RequestParams.addCommonParams(sid, appVersion, secretKey).
 */
public class BandEnvironment implements AppEnvironment {

	private final Context context;

	public BandEnvironment(Context context) {
		this.context = context.getApplicationContext();
	}

	@Override
	public String getApiUrl() {
		return UrlBuilder.getInstance().getCurrentEntry().host + "/naserver";
	}

	/**
	 * The signed-in user's sid; empty before the user info is fetched.
	 */
	@Override
	public String getSid() {
		UserInfo userInfo = AppPrefs.getUserInfo(context);
		return userInfo == null || userInfo.sid == null ? "" : userInfo.sid;
	}

	/**
	 * The app_version parameter.
	 */
	@Override
	public String getAppVersion() {
		return PackageUtils.getVersionName(context);
	}

	/**
	 * The key the request sign is made with; the app holds none, so it is empty.
	 */
	@Override
	public String getSecretKey() {
		return "";
	}

	@Override
	public boolean isDebuggable() {
		return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
	}

	@Override
	public NetworkState getNetworkState() {
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
		if (info == null || !info.isConnected()) {
			return NetworkState.NOTHING;
		}
		return info.getType() == ConnectivityManager.TYPE_WIFI ? NetworkState.WIFI : NetworkState.MOBILE;
	}

	@Override
	public ResultInfo getNetworkCache() {
		return null;
	}
}
