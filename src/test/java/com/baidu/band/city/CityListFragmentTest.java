/*
 * Exercises the city list screen hosted in MultiActivity: its rows grouped under letter headers,
 * its search box, the pick that returns a city to the confirm screen, and a failed load. The list
 * loads asynchronously, so each test polls with TestHost.waitUntil until an expected city shows
 * before reading rows through CityUi. The pick test follows the full path. The confirm screen
 * starts the list, the list finishes with a result, and that result is fed back into the confirm
 * screen.
 */
package com.baidu.band.city;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.baidu.band.R;
import com.baidu.band.TestHost;
import com.baidu.band.base.ui.MultiActivity;
import com.baidu.band.city.fragment.CityListFragment;
import com.baidu.band.city.fragment.CitySelectFragment;
import com.baidu.band.common.view.PinnedHeaderListView;
import com.baidu.band.env.UrlBuilder;
import com.baidu.band.recommend.RecUi;
import com.handmark.pulltorefresh.library.PullToRefreshPinnedHeaderListView;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The city list, its letter sections, its search and the pick. */
@RunWith(RobolectricTestRunner.class)
public class CityListFragmentTest {

    /**
     * The pull-to-refresh widget wraps the actual PinnedHeaderListView, whose adapter holds the
     * rows.
     */
    private static PinnedHeaderListView list(MultiActivity screen) {
        return ((PullToRefreshPinnedHeaderListView) screen.findViewById(R.id.pinned_listview)).getRefreshableView();
    }

    private static MultiActivity loadedList() {
        MultiActivity screen = TestHost.open(CityListFragment.class, null);
        // The presence of 重庆 marks a finished load, since a failed load shows no cities.
        TestHost.waitUntil("the city list", () -> CityUi.rows(list(screen)).contains("重庆"));
        return screen;
    }

    @Test
    public void pickedCityFromTheLetteredListGoesBackToTheConfirmScreen() throws Exception {
        RecUi.signInAndStore();
        MultiActivity confirm = TestHost.open(CitySelectFragment.class, null);
        confirm.findViewById(R.id.rl_city_select_another).performClick();
        // Robolectric does not launch started activities, so the captured intent is used to build
        // the list screen by hand.
        Intent request = shadowOf(confirm).getNextStartedActivity();
        assertEquals(CityListFragment.class.getCanonicalName(), request.getStringExtra("fragment_class_name"));

        MultiActivity screen = Robolectric.buildActivity(MultiActivity.class, request).setup().get();
        TestHost.waitUntil("the city list", () -> CityUi.rows(list(screen)).contains("重庆"));
        List<String> rows = CityUi.rows(list(screen));
        int c = rows.indexOf("[C]");
        // The rows after the C header are pinned in this exact order, and the D header follows the
        // third city, so C holds exactly three cities.
        assertEquals(Arrays.asList("[C]", "成都", "重庆", "长沙", "[D]"), rows.subList(c, c + 5));
        // 北京 must sit directly under the B header.
        assertEquals(rows.indexOf("[B]") + 1, rows.indexOf("北京"));

        CityUi.tap(list(screen), "重庆");
        // Tapping a city sets RESULT_OK and finishes the list screen, with the pick carried as a
        // Bundle extra.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertTrue(screen.isFinishing());
        Intent result = shadowOf(screen).getResultIntent();
        Bundle picked = result.getBundleExtra(CityListFragment.CITYLIST_SELECT_CITY);
        assertEquals(400110000L, picked.getLong(CityListFragment.RESULT_SELECT_CITY_ID));

        // receiveResult hands the captured request and the list's result to the confirm screen as
        // onActivityResult would; after it, the screen shows the city and enables save.
        shadowOf(confirm).receiveResult(request, Activity.RESULT_OK, result);
        assertEquals("重庆", ((TextView) confirm.findViewById(R.id.tv_city_select_current)).getText().toString());
        assertTrue(confirm.findViewById(R.id.btn_city_select_save).isEnabled());
    }

    @Test
    public void searchMatchesPinyinInitialsAndCharacters() throws Exception {
        RecUi.signInAndStore();
        MultiActivity screen = loadedList();
        EditText search = (EditText) screen.findViewById(R.id.et_search);

        // The pinyin index is built in the background after the first load.
        TestHost.waitUntil("a pinyin match", () -> {
            // The text is set again on each poll, so the filter reruns once the index exists.
            search.setText("cq");
            return CityUi.rows(list(screen)).equals(Arrays.asList("[搜索结果]", "重庆"));
        });
        // With the index ready, initials, a single character and a pinyin prefix each match one
        // city, shown under one search results header.
        search.setText("bj");
        assertEquals(Arrays.asList("[搜索结果]", "北京"), CityUi.rows(list(screen)));
        search.setText("重");
        assertEquals(Arrays.asList("[搜索结果]", "重庆"), CityUi.rows(list(screen)));
        search.setText("chang");
        assertEquals(Arrays.asList("[搜索结果]", "长沙"), CityUi.rows(list(screen)));

        search.setText("");
        assertTrue(CityUi.rows(list(screen)).contains("[Z]"));
        // The count is 12 city rows plus 26 headers, so every letter from A to Z keeps a header
        // even with no city under it.
        assertEquals(12 + 26, CityUi.rows(list(screen)).size());
    }

    @Test
    public void failedLoadShowsTheErrorAndNoCities() throws Exception {
        RecUi.signInAndStore();
        // A host under the reserved .invalid name never resolves, so the city request fails.
        UrlBuilder.getInstance().setCurrentHost("http://nowhere.invalid");
        MultiActivity screen = TestHost.open(CityListFragment.class, null);

        TestHost.waitUntil("the error toast", () -> ShadowToast.getTextOfLatestToast() != null);
        assertNotNull(ShadowToast.getTextOfLatestToast());
        assertFalse(CityUi.rows(list(screen)).contains("重庆"));
    }
}
