/*
 * Checks AchievementFragment's customer list against the server: unfiltered first, then narrowed
 * by alliance, then by month. Each step reads the parameters of the last /user/mycustomer request
 * and waits for the adapter's row count after the reply. Before the screen opens, the cached
 * account's firstDimensionTime, set to 1 January 2015 local time, is the only account field the
 * test sets.
 */
package com.baidu.band.my.achievement;

import static com.baidu.band.TestHost.fragment;
import static com.baidu.band.TestHost.lastRequest;
import static com.baidu.band.TestHost.open;
import static com.baidu.band.TestHost.waitUntil;
import static com.baidu.band.my.alliance.AllianceTesting.pickInPopup;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.baidu.band.TestHost;
import com.baidu.band.R;
import com.baidu.band.base.ui.MultiActivity;
import com.baidu.band.common.cache.AppPrefs;
import com.baidu.band.my.achievement.fragment.AchievementFragment;
import com.baidu.band.my.achievement.model.AchievementList;
import com.baidu.band.my.personal.model.MyAccount;

import java.util.Calendar;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** My customers, filtered by alliance and month. */
@RunWith(RobolectricTestRunner.class)
public class AchievementFragmentTest {

    @Test
    public void customersByAllianceAndMonth() throws Exception {
        TestHost.signInFresh();
        MyAccount account = new MyAccount();
        Calendar start = Calendar.getInstance();
        start.set(2015, Calendar.JANUARY, 1, 0, 0, 0);
        // firstDimensionTime is saved in milliseconds; 2015-02, the month picked later, comes
        // after it.
        account.firstDimensionTime = start.getTimeInMillis();
        AppPrefs.saveAccount(RuntimeEnvironment.getApplication(), account);

        MultiActivity activity = open(AchievementFragment.class, null);
        AchievementFragment page = fragment(activity);
        // The unfiltered first load gives five rows, and its request carries no type parameter.
        waitUntil(() -> page.getAdapter().getCount() == 5);
        assertFalse(lastRequest("/user/mycustomer").params().containsKey("type"));

        // pickInPopup selects the named entry in the spinner's popup; choosing the alliance sends
        // type 2 with alliance_id 101 and narrows the list to two rows.
        pickInPopup(activity, page.getView().findViewById(R.id.category_spinner), "星光联盟");
        waitUntil(() -> page.getAdapter().getCount() == 2);
        Map<String, String> sent = lastRequest("/user/mycustomer").params();
        assertEquals("2", sent.get("type"));
        assertEquals("101", sent.get("alliance_id"));

        pickInPopup(activity, page.getView().findViewById(R.id.time_spinner), "2015-02");
        waitUntil(() -> page.getAdapter().getCount() == 1);
        Calendar february = Calendar.getInstance();
        february.set(2015, Calendar.FEBRUARY, 1, 0, 0, 0);
        // Milliseconds are cleared so that dividing by 1000 gives the whole second the fragment
        // sends as start_time.
        february.set(Calendar.MILLISECOND, 0);
        assertEquals(String.valueOf(february.getTimeInMillis() / 1000),
                lastRequest("/user/mycustomer").params().get("start_time"));
        // The one customer left after the February filter.
        assertEquals("客户丙", ((AchievementList.Achievement) page.getAdapter().getItem(0)).getCustomer());
    }
}
