/*
 * Checks that the application's AppController dispatcher runs the city controllers when asked by
 * class name. A controller must be registered before a name lookup can find it, and before
 * registration executeByName returns null. Once registered, the city list controller returns the
 * stub server's cities. The user info controller binds a city id taken from the request bundle and
 * returns the updated user. For an id the server rejects, it returns an ApiException inside the
 * response rather than throwing it.
 */
package com.baidu.band.city;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.baidu.band.BaiduBandApplication;
import com.baidu.band.base.controller.AppController;
import com.baidu.band.base.controller.BaiduBandResponse;
import com.baidu.band.base.controller.BundleBuilder;
import com.baidu.band.base.controller.ControllerRequest;
import com.baidu.band.city.controller.CityListController;
import com.baidu.band.city.controller.CityUserInfoController;
import com.baidu.band.city.entity.CityList;
import com.baidu.band.common.entity.UserInfo;
import com.baidu.band.core.exception.ApiException;
import com.baidu.band.recommend.RecUi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The city controllers run through the app's AppController by their names. */
@RunWith(RobolectricTestRunner.class)
public class CityControllersTest {

    @Test
    public void cityControllersAnswerByName() throws Exception {
        RecUi.signIn(7, 1, "1");
        AppController controller = ((BaiduBandApplication) RecUi.app()).getController();
        // The dispatcher holds no city controller by default, so the registrations below are what
        // make the later calls work.
        assertNull(controller.getDispatcher().executeByName(RecUi.app(), CityListController.class.getCanonicalName()));
        controller.getDispatcher().register(new CityListController());
        controller.getDispatcher().register(new CityUserInfoController());

        BaiduBandResponse cities = controller.getDispatcher().executeByName(RecUi.app(),
                CityListController.class.getCanonicalName());
        CityList list = (CityList) cities.getResult();
        assertEquals(12, list.cityList.size());
        assertEquals("北京", list.cityList.get(0).cityName);
        assertEquals("beijing", list.cityList.get(0).cityUrl);

        // execute takes a ControllerRequest, so the city id can travel in a Bundle under
        // "cityselect_cityid_key", which executeByName has no way to pass.
        BaiduBandResponse bound = controller.getDispatcher().execute(RecUi.app(), new ControllerRequest(
                CityUserInfoController.class.getCanonicalName(),
                new BundleBuilder().putLong("cityselect_cityid_key", 500010000L).build()));
        // A successful bind returns the updated user, with both the id and the city's pinyin
        // filled in.
        assertEquals(500010000L, ((UserInfo) bound.getResult()).cityId);
        assertEquals("hangzhou", ((UserInfo) bound.getResult()).citySimplePy);

        BaiduBandResponse refused = controller.getDispatcher().execute(RecUi.app(), new ControllerRequest(
                CityUserInfoController.class.getCanonicalName(),
                new BundleBuilder().putLong("cityselect_cityid_key", 42L).build()));
        // The failure comes back in the response's error field, and the server's errno is kept as
        // a string.
        assertTrue(refused.getError() instanceof ApiException);
        assertEquals("3007", ((ApiException) refused.getError()).getErrno());
    }
}
