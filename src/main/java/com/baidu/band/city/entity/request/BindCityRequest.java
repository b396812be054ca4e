/*
 * Carries the bduss value and a city id as the business parameters of the request that binds the
 * user's city.
 */
package com.baidu.band.city.entity.request;

import android.content.Context;
import android.os.Bundle;

import com.baidu.band.base.model.net.BaseRequestParams;

public class BindCityRequest extends BaseRequestParams{
	public String bduss;
	public long cityId;
	
	public BindCityRequest(Context context, String bduss, long cityId) {
		super(context);
		this.bduss = bduss;
		this.cityId = cityId;
	}

	/**
	 * Builds a new Bundle on every call, so the next build picks up any later change to the
	 * fields.
	 */
	@Override
	protected Bundle getBusinessParams() {
		Bundle params = new Bundle();
		params.putString("bduss", bduss);
		params.putLong("city_id", cityId);
		return params;
	}

}
