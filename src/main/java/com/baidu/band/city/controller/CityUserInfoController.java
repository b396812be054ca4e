/*
 * Binds the signed-in account to a chosen city through CityManager and returns the updated user
 * info in a response.
 */
package com.baidu.band.city.controller;

import android.content.Context;

import com.baidu.band.base.controller.BaiduBandResponse;
import com.baidu.band.base.controller.BandController;
import com.baidu.band.base.controller.ControllerRequest;
import com.baidu.band.city.entity.request.BindCityRequest;
import com.baidu.band.city.service.CityManager;
import com.baidu.band.common.entity.UserInfo;
import com.baidu.sapi2.SapiAccountManager;

public class CityUserInfoController implements BandController {

    @Override
    public String getName() {
        return CityUserInfoController.class.getCanonicalName();
    }

    @Override
    public BaiduBandResponse execute(Context context, ControllerRequest request) {
        BaiduBandResponse response = null;
        try {
            // Bundle.getLong gives 0 when the key is absent, and the check below treats that like
            // an invalid id.
            long cityId = request.getBundle().getLong("cityselect_cityid_key");
            String bduss = SapiAccountManager.getInstance().getSession("bduss");
            // With no bduss session or a non-positive id, nothing is sent and the method returns
            // null rather than a response. Exceptions from binding are wrapped in a response
            // instead.
            if (bduss != null && cityId > 0) {
                BindCityRequest bindCityRequest = new BindCityRequest(context, bduss, cityId);
                UserInfo data = CityManager.getInstance(context).bindCity(bindCityRequest);
                response = new BaiduBandResponse.Builder().setData(data).build();
            }
        } catch (Exception e) {
            response = new BaiduBandResponse.Builder().setException(e).build();
        }
        return response;
    }
}
