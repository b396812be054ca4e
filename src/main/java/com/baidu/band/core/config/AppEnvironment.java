/*
 * Supplies the settings a request needs: API URL, sid, app version, secret key, debug flag,
 * current network state and a cached network result.
 */
package com.baidu.band.core.config;

import com.baidu.band.core.net.NetworkState;
import com.baidu.band.core.net.ResultInfo;

public interface AppEnvironment {
	
	public String getApiUrl();
	
	public String getSid();
	
	public String getAppVersion();
	
	public String getSecretKey();
	
	public boolean isDebuggable();
	
	public NetworkState getNetworkState();
	
	public ResultInfo getNetworkCache();

}
