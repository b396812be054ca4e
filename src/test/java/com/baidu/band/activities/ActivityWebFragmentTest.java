package com.baidu.band.activities;

import static com.baidu.band.TestHost.lastRequest;
import static com.baidu.band.TestHost.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.CookieManager;

import com.baidu.band.R;
import com.baidu.band.TestHost;
import com.baidu.band.common.cache.AppPrefs;
import com.baidu.band.main.BaiduBandMainActivity;
import com.baidu.sapi2.SapiAccountManager;
import com.google.gson.JsonElement;
import com.handmark.pulltorefresh.library.PullToRefreshWebView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ActivityWebFragmentTest {

    private StubServer server;

    @Before
    public void setUp() {
        server = TestHost.server();
    }

    private BaiduBandMainActivity activitiesTab() {
        BaiduBandMainActivity main = Robolectric.buildActivity(BaiduBandMainActivity.class).setup().get();
        main.findViewById(R.id.main_bottom_radio_4).performClick();
        return main;
    }

    private static String loaded(BaiduBandMainActivity main) {
        return shadowOf(TestHost.web(main)).getLastLoadedUrl();
    }

    /** The tab loads the page of the newest running activity and remembers it. */
    @Test
    public void loadsThePageTheServerNames() {
        BaiduBandMainActivity main = activitiesTab();
        String page = server.baseUrl() + "/activity/page.html?id=2";
        waitUntil(() -> page.equals(loaded(main)));
        assertEquals(page, AppPrefs.getLatestActivityUrl(RuntimeEnvironment.getApplication()));
    }

    /** On a first start, with no cookie yet, the page gets the signed-in user's BDUSS. */
    @Test
    public void theFirstPageGetsTheLoginCookie() throws Exception {
        TestHost.signIn();
        CookieManager.getInstance().removeAllCookies(null);
        BaiduBandMainActivity main = activitiesTab();
        waitUntil(() -> loaded(main) != null);
        String bduss = SapiAccountManager.getInstance().getSession("bduss");
        assertTrue(CookieManager.getInstance().getCookie(server.baseUrl()).contains("BDUSS=" + bduss));
    }

    /** With no activity running the fallback page is shown. */
    @Test
    public void withoutARunningActivityTheFallbackPageIsShown() {
        for (JsonElement e : server.data().getAsJsonArray("activities")) {
            e.getAsJsonObject().addProperty("end_time", 0);
        }
        BaiduBandMainActivity main = activitiesTab();
        waitUntil(() -> "http://img.example/noactive.html".equals(loaded(main)));
    }

    /** Pulling the page down asks the server again. */
    @Test
    public void pullingDownRefreshes() {
        BaiduBandMainActivity main = activitiesTab();
        waitUntil(() -> loaded(main) != null);
        server.clearRequests();
        PullToRefreshWebView pull = (PullToRefreshWebView) main.findViewById(R.id.pull_to_refresh_webView);
        waitUntil(() -> pull.getHeight() > 0);
        // Robolectric's WebView has no size and takes no touches; on a device it fills the page
        // and takes them, which is what lets the layout see the drag. The page's frame stands in.
        ((View) pull.getRefreshableView().getParent()).setOnTouchListener((v, e) -> true);
        long t = SystemClock.uptimeMillis();
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        for (int y = 20; y <= 1500; y += 40) {
            pull.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t + 2000, MotionEvent.ACTION_UP, 100, 1500, 0));
        waitUntil(() -> lastRequest("/common/activepage") != null);
    }
}
