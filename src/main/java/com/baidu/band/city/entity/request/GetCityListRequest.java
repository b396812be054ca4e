/*
 * Request parameters for fetching the city list, with no business parameters of its own.
 */
package com.baidu.band.city.entity.request;

import android.content.Context;
import android.os.Bundle;

import com.baidu.band.base.model.net.BaseRequestParams;

public class GetCityListRequest extends BaseRequestParams{

	public GetCityListRequest(Context context) {
		super(context);
	}

	@Override
	protected Bundle getBusinessParams() {
		return null;
	}

}
