/*
 * Fetches the city list through the shared CityManager and wraps it as a response; the controller
 * request is not read. An exception from building or running the fetch is returned inside the
 * response instead of being thrown, so callers check the response for an error.
 */
package com.baidu.band.city.controller;

import android.content.Context;

import com.baidu.band.base.controller.BaiduBandResponse;
import com.baidu.band.base.controller.BandController;
import com.baidu.band.base.controller.ControllerRequest;
import com.baidu.band.city.entity.CityList;
import com.baidu.band.city.entity.request.GetCityListRequest;
import com.baidu.band.city.service.CityManager;

public class CityListController implements BandController {

    @Override
    public String getName() {
        return CityListController.class.getCanonicalName();
    }

    @Override
    public BaiduBandResponse execute(Context context, ControllerRequest request) {
        BaiduBandResponse response;
        try {
            GetCityListRequest cityListRequest = new GetCityListRequest(context);
            CityList data = CityManager.getInstance(context).getCityList(cityListRequest);
            response = new BaiduBandResponse.Builder().setData(data).build();
        } catch (Exception e) {
            response = new BaiduBandResponse.Builder().setException(e).build();
        }
        return response;
    }
}
