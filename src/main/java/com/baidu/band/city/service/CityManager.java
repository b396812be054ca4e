/*
 * Single entry point for city calls. It forwards the city-list fetch and the city binding to the
 * CityNetworkService singleton. Network, API and parse exceptions propagate unchanged to the
 * caller.
 */
package com.baidu.band.city.service;

import android.content.Context;

import com.baidu.band.city.entity.CityList;
import com.baidu.band.city.entity.request.BindCityRequest;
import com.baidu.band.city.entity.request.GetCityListRequest;
import com.baidu.band.common.entity.UserInfo;
import com.baidu.band.core.exception.ApiException;
import com.baidu.band.core.exception.ParseException;
import com.baidu.band.core.net.NetworkExecption;

public class CityManager {
	private static CityManager instance;

	private CityNetworkService networkService;

	private Context context;

	/**
	 * The first context passed wins. Later calls return the same instance whatever context they
	 * pass.
	 */
	public static CityManager getInstance(Context context) {
		if (instance == null) {
			instance = new CityManager(context);
		}
		return instance;
	}

	private CityManager(Context context) {
		networkService = CityNetworkService.getInstance(context);
		this.context = context;
	}

	public CityList getCityList(GetCityListRequest request)
			throws NetworkExecption, ApiException, ParseException {
		return networkService.getCityList(request);
	}

	public UserInfo bindCity(BindCityRequest request) throws ApiException, ParseException, NetworkExecption {
		return networkService.bindCity(request);
	}

}
