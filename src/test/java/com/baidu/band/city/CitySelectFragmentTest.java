/*
 * Covers the screen where a user confirms a city and binds it to the account. confirmWithPick
 * opens the screen, clicks the row that starts the city list, and feeds back a hand-built result
 * shaped like CityListFragment's, so these tests skip the list UI. Saving sends a bind request to
 * /user/bindcity. On success the screen finishes and starts the main activity; on a server error
 * it shows the server's message and stays open. With no signed-in account, no request is sent.
 */
package com.baidu.band.city;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.baidu.band.R;
import com.baidu.band.TestHost;
import com.baidu.band.base.ui.MultiActivity;
import com.baidu.band.city.fragment.CityListFragment;
import com.baidu.band.city.fragment.CitySelectFragment;
import com.baidu.band.common.cache.AppPrefs;
import com.baidu.band.main.BaiduBandMainActivity;
import com.baidu.band.recommend.RecUi;
import com.baidu.sapi2.SapiAccountManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The city confirm screen and binding the picked city. */
@RunWith(RobolectricTestRunner.class)
public class CitySelectFragmentTest {

    /** The confirm screen with a city handed back from the city list, as CityListFragment returns it. */
    private static MultiActivity confirmWithPick(String name, long id) {
        MultiActivity confirm = TestHost.open(CitySelectFragment.class, null);
        confirm.findViewById(R.id.rl_city_select_another).performClick();
        // The started intent is only needed as the request that receiveResult pairs the result
        // with.
        Intent request = shadowOf(confirm).getNextStartedActivity();
        Bundle picked = new Bundle();
        picked.putString(CityListFragment.RESULT_SELECT_CITY, name);
        picked.putLong(CityListFragment.RESULT_SELECT_CITY_ID, id);
        shadowOf(confirm).receiveResult(request, Activity.RESULT_OK,
                new Intent().putExtra(CityListFragment.CITYLIST_SELECT_CITY, picked));
        return confirm;
    }

    @Test
    public void confirmScreenLoadsTheCitiesAndWaitsForAPick() throws Exception {
        RecUi.signInAndStore();
        MultiActivity confirm = TestHost.open(CitySelectFragment.class, null);
        CitySelectFragment select = TestHost.fragment(confirm);

        // Save stays disabled until a city is picked, whatever the list's loading state.
        assertFalse(confirm.findViewById(R.id.btn_city_select_save).isEnabled());
        // cityList stays null until the background load finishes; the stub server returns 12
        // cities.
        TestHost.waitUntil("the city list", () -> select.cityList != null);
        assertEquals(12, select.cityList.size());
    }

    @Test
    public void savingBindsThePickedCityAndGoesOnToTheMainScreen() throws Exception {
        RecUi.signIn(7, 1, "1");
        MultiActivity confirm = confirmWithPick("重庆", 400110000L);
        // The handed-back pick alone is enough to enable saving.
        assertTrue(confirm.findViewById(R.id.btn_city_select_save).isEnabled());

        confirm.findViewById(R.id.btn_city_select_save).performClick();

        // Finishing marks that the bind succeeded and the next screen was started.
        TestHost.waitUntil("the main screen", confirm::isFinishing);
        Intent started = shadowOf(confirm).getNextStartedActivity();
        assertEquals(BaiduBandMainActivity.class.getName(), started.getComponent().getClassName());
        // The bound city id is also written into the stored user info.
        assertEquals(400110000L, AppPrefs.getUserInfo(RecUi.app()).cityId);
        // The id travels as its decimal string.
        assertEquals("400110000", TestHost.lastRequest("/user/bindcity").params().get("city_id"));
        // The server keeps the city: the next user info fetch returns it.
        assertEquals(400110000L, RecUi.signInAndStore().cityId);
    }

    @Test
    public void unknownCityShowsTheServerMessage() throws Exception {
        RecUi.signIn(7, 1, "1");
        MultiActivity confirm = confirmWithPick("海外", 999L);

        confirm.findViewById(R.id.btn_city_select_save).performClick();

        // The toast text comes from the server and includes the rejected id.
        TestHost.waitUntil("the server's message", () -> "城市不存在：999".equals(ShadowToast.getTextOfLatestToast()));
        // A rejected city neither finishes the screen nor starts the main activity.
        assertFalse(confirm.isFinishing());
    }

    @Test
    public void signedOutSaveBindsNothing() throws Exception {
        RecUi.signIn(7, 1, "1");
        MultiActivity confirm = confirmWithPick("重庆", 400110000L);
        // Logging out after the pick means the save click finds no session.
        SapiAccountManager.getInstance().logout();

        confirm.findViewById(R.id.btn_city_select_save).performClick();

        // There is no condition to wait on here, so the test lets pending work run for a while
        // before checking that no request was made.
        RecUi.settle(300);
        assertEquals(0, TestHost.requests("/user/bindcity").size());
        assertFalse(confirm.isFinishing());
        // No next screen was started either.
        assertNull(shadowOf(confirm).getNextStartedActivity());
    }
}
