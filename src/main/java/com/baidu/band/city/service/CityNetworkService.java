/*
 * Makes the two city server calls. Each call builds a URL for its path, turns the request object
 * into a parameter Bundle and sends it through the shared NetClient. It then runs parseResponse on
 * the returned JSON text and builds the typed result from that same text, only after parseResponse
 * returns.
 */
package com.baidu.band.city.service;

import android.content.Context;
import android.os.Bundle;

import com.baidu.band.env.UrlBuilder;
import com.baidu.band.base.model.net.NetClient;
import com.baidu.band.city.entity.CityList;
import com.baidu.band.city.entity.request.BindCityRequest;
import com.baidu.band.city.entity.request.GetCityListRequest;
import com.baidu.band.common.account.api.BaseApiParser;
import com.baidu.band.common.entity.UserInfo;
import com.baidu.band.core.exception.ApiException;
import com.baidu.band.core.exception.ParseException;
import com.baidu.band.core.net.NetworkExecption;

public class CityNetworkService extends BaseApiParser {

	private NetClient netClient;

	private static Context appContext;

	private static CityNetworkService instance;

	/**
	 * Synchronized lazy singleton. The first caller's context supplies the application context
	 * used from then on.
	 */
	public static synchronized CityNetworkService getInstance(Context context) {
		if (instance == null) {
			instance = new CityNetworkService(context);
		}
		return instance;
	}

	private CityNetworkService(Context context) {
		// Keeps the application context rather than the one passed in, so an activity passed here
		// is not held by the singleton.
		appContext = context.getApplicationContext();
		netClient = NetClient.getInstance(appContext);
	}
	
	public CityList getCityList(GetCityListRequest request) throws NetworkExecption,
			ApiException, ParseException {
		String url = UrlBuilder.buildNaserverUrl("/common/getcitylist");
		Bundle paramBundle = request.buildParams();
		String jsonStr = netClient.request(url, paramBundle);
		parseResponse(jsonStr);
		return new CityList(jsonStr);
	}

	public UserInfo bindCity(BindCityRequest request) throws ApiException, ParseException, NetworkExecption {
		String url = UrlBuilder.buildNaserverUrl("/user/bindcity");
		Bundle paramBundle = request.buildParams();
		// The bind call passes the same Bundle in both parameter positions of requestWithBody,
		// while the list call uses request.
		String jsonStr = netClient.requestWithBody(url, paramBundle, paramBundle);
		parseResponse(jsonStr);
		return new UserInfo(jsonStr);
	}
	
}
