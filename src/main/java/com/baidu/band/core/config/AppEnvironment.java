package com.baidu.band.core.config;

import com.baidu.band.core.net.NetworkState;
import com.baidu.band.core.net.ResultInfo;

public interface AppEnvironment {
	
	public String getApiUrl();
	
	public String getFallbackApiUrl();
	
	public String getChannel();
	
	public String getVersionName();
	
	public boolean isDebuggable();
	
	public NetworkState getNetworkState();
	
	public ResultInfo getNetworkCache();

}
