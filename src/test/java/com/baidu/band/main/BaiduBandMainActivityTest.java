/*
 * Runs the main activity against the test HTTP server and checks its start-up and tab behaviour.
 * The checks cover tab paging and page loads, the config text pull, the agreement page, the
 * back-key exit dialog, and opening messages from a TAB extra once per launch. They also cover the
 * account refresh, the red dot on the "my" tab, and the hotspot defaults followed by an update
 * check. Requests are observed through lastRequest, and started activities through started and
 * startedOf. Each test gets a fresh server from setUp.
 */
package com.baidu.band.main;

import static com.baidu.band.TestHost.lastRequest;
import static com.baidu.band.TestHost.started;
import static com.baidu.band.TestHost.startedOf;
import static com.baidu.band.TestHost.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.baidu.band.R;
import com.baidu.band.TestHost;
import com.baidu.band.agreement.AgreementActivity;
import com.baidu.band.base.ui.MultiActivity;
import com.baidu.band.common.cache.AppPrefs;
import com.baidu.band.main.fragment.FragmentTabBar;
import com.baidu.band.message.fragment.MessageFragment;
import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class BaiduBandMainActivityTest {

    private StubServer server;

    @Before
    public void setUp() {
        // A fresh server per test, so recorded requests and data from one test do not reach the
        // next.
        server = TestHost.server();
    }

    /**
     * Passing null builds the activity with its default intent.
     */
    private BaiduBandMainActivity launch(Intent intent) {
        return Robolectric.buildActivity(BaiduBandMainActivity.class, intent).setup().get();
    }

    /** Four pages, tab 1 first; a tab button turns its page and loads it. */
    @Test
    public void startsOnTheSecondTabAndLoadsAPageWhenItsTabIsPicked() {
        BaiduBandMainActivity main = launch(null);
        ViewPager pager = (ViewPager) main.findViewById(R.id.main_viewpager);
        // There are four pages, and the start page is index 1, with the second bottom button
        // checked.
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        assertTrue(((RadioButton) main.findViewById(R.id.main_bottom_radio_2)).isChecked());

        waitUntil(() -> lastRequest("/common/activepage") != null);
        // Requests are cleared after the first page load, so the wait that follows can only be met
        // by a new /common/activepage request.
        server.clearRequests();
        main.findViewById(R.id.main_bottom_radio_4).performClick();
        // The fourth bottom button maps to page 2, not 3.
        assertEquals(2, pager.getCurrentItem());
        waitUntil(() -> lastRequest("/common/activepage") != null);
    }

    /** The config texts are pulled at start, merged into the kept ones, with the pull time. */
    @Test
    public void pullsTheConfigTextsAtStart() {
        // A kept entry under key "9" must survive the merge with the pulled texts.
        AppPrefs.saveDynamicinfoList(RuntimeEnvironment.getApplication(), Collections.singletonMap("9", "kept"));
        launch(null);
        // A non-zero pull time marks that the pull and save have finished.
        waitUntil(() -> AppPrefs.getPullDynamicinfoTime(RuntimeEnvironment.getApplication()) > 0);
        // updatetime "0" is sent here, since only the pull time, not any saved texts, is expected
        // to set it.
        assertEquals("0", lastRequest("/common/getapptextinfo").params().get("updatetime"));
        Map<String, String> texts = AppPrefs.getDynamicinfoList(RuntimeEnvironment.getApplication());
        assertEquals("立即绑卡", texts.get("2"));
        assertEquals("kept", texts.get("9"));
    }

    /** A signed-in user who has not agreed is shown the agreement page. */
    @Test
    public void opensTheAgreementPageWhenTheServerAsksForIt() throws Exception {
        TestHost.signIn();
        // An empty "agreement_agreed" object is added to the server data before launch. The server
        // is then expected to ask for the agreement page.
        server.data().add("agreement_agreed", new JsonObject());
        launch(null);
        Intent[] agreement = new Intent[1];
        // A one-element array lets the lambda both assign the found intent and keep it for the
        // asserts that follow.
        waitUntil(() -> (agreement[0] = startedOf(AgreementActivity.class)) != null);
        // The URL is expected to be built on the server's base URL.
        assertEquals(server.baseUrl() + "/rules/agreement.html", agreement[0].getStringExtra("agreement_url"));
        assertEquals("2", agreement[0].getStringExtra("agreement_version"));
    }

    /** Back asks first; confirming closes the app. */
    @Test
    public void backAsksBeforeExiting() {
        BaiduBandMainActivity main = launch(null);
        // The first back press only shows a dialog; the activity must not be finishing yet.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(main.isFinishing());

        // The dialog's positive button is what finishes the activity.
        dialog.findViewById(R.id.positive_tv).performClick();
        assertTrue(main.isFinishing());
    }

    /** A launch intent with TAB 2 (a push message) opens the messages. */
    @Test
    public void aLaunchWithTab2OpensTheMessages() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BaiduBandMainActivity.class).putExtra("TAB", 2);
        launch(intent);
        // The TAB value 2 must start MultiActivity hosting MessageFragment.
        Intent messages = started(MultiActivity.class);
        assertEquals(MessageFragment.class.getCanonicalName(), messages.getStringExtra("fragment_class_name"));
    }

    /** The main screen that opened the messages does not open them again when it comes back. */
    @Test
    public void theMessagesOpenOnceForALaunch() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BaiduBandMainActivity.class).putExtra("TAB", 2);
        ActivityController<BaiduBandMainActivity> main = Robolectric.buildActivity(BaiduBandMainActivity.class, intent).setup();
        // The launch intent is taken here, so a later startedOf result of null means nothing new
        // was started.
        started(MultiActivity.class);

        // A full pause-to-resume cycle on the same activity must not open the messages again.
        main.pause().stop().restart().start().resume();
        assertNull(startedOf(MultiActivity.class));
    }

    /** After the messages were closed, a main screen made anew still opens them from a push. */
    @Test
    public void aNewMainScreenOpensTheMessagesAfterTheyWereClosed() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BaiduBandMainActivity.class).putExtra("TAB", 2);
        launch(intent);
        // The messages activity is built from the very intent that was started, then closed with
        // its title bar back button.
        MultiActivity messages = Robolectric.buildActivity(MultiActivity.class, started(MultiActivity.class)).setup().get();
        messages.findViewById(R.id.main_titlebar_left_btn).performClick();
        assertTrue(messages.isFinishing());

        // A second, newly built main activity with the same intent must open the messages again.
        launch(intent);
        assertEquals(MessageFragment.class.getCanonicalName(), started(MultiActivity.class).getStringExtra("fragment_class_name"));
    }

    /** The account is fetched again when a page asks for it. */
    @Test
    public void refreshesTheAccountWhenAPageAsks() throws Exception {
        TestHost.signIn();
        BaiduBandMainActivity main = launch(null);
        // Clearing first ensures that the /user/myaccount request seen next was caused by the
        // notification.
        server.clearRequests();
        main.onFragmentNotificated(BaiduBandMainActivity.LOAD_ACCOUNT_INFO, null, null);
        waitUntil(() -> lastRequest("/user/myaccount") != null
                && AppPrefs.getAccount(RuntimeEnvironment.getApplication()) != null);
    }

    /** New messages put a dot on the "my" tab; none takes it away. */
    @Test
    public void newMessagesPutADotOnTheMyTab() {
        BaiduBandMainActivity main = launch(null);
        RadioButton my = (RadioButton) main.findViewById(R.id.main_bottom_radio_5);
        // The button has no size until layout has run, and the pixel probe needs one.
        waitUntil(() -> my.getWidth() > 0);
        // A fixed probe point. For a button 200 pixels wide, x = 200 * 3 / 4 + 6 = 156 and y = 26.
        int x = my.getWidth() * 3 / 4 + 6;
        int y = 26;
        assertFalse(isDotAt(my, x, y));

        Bundle state = new Bundle();
        // Bubble state 3 must show the dot, and state 0 must clear it.
        state.putInt(FragmentTabBar.KEY_MY_BUBBLE_STATE, 3);
        main.onFragmentNotificated(FragmentTabBar.TAG_TAB_BAR, null, state);
        assertTrue(isDotAt(my, x, y));

        state.putInt(FragmentTabBar.KEY_MY_BUBBLE_STATE, 0);
        main.onFragmentNotificated(FragmentTabBar.TAG_TAB_BAR, null, state);
        assertFalse(isDotAt(my, x, y));
    }

    /**
     * Draws the view into an ARGB bitmap of its own size, then tests a single pixel.
     */
    private static boolean isDotAt(View view, int x, int y) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        int pixel = bitmap.getPixel(x, y);
        // Strong red with little green counts as the dot. For example, 0xFFF44336 has red 244 and
        // green 67, so it matches.
        return ((pixel >> 16) & 0xff) > 200 && ((pixel >> 8) & 0xff) < 100;
    }

    /** The hotspot defaults are set from the sid, then a silent update check offers the newer version. */
    @Test
    public void setsTheHotspotDefaultsThenChecksForAnUpdate() throws Exception {
        String sid = TestHost.signIn().sid;
        BaiduBandMainActivity main = launch(null);
        waitUntil(() -> lastRequest("/common/checkupdate") != null);
        // The hotspot user name is the fixed prefix plus the first nine characters of the sid.
        assertEquals("BaiduNuomi_" + sid.substring(0, 9), AppPrefs.getWifiUsername(RuntimeEnvironment.getApplication()));
        String password = AppPrefs.getWifiPassword(RuntimeEnvironment.getApplication());
        assertEquals(8, password.length());
        // The password must have eight characters and must not be "88888888".
        assertNotEquals("88888888", password);
        assertEquals("1.0.0", lastRequest("/common/checkupdate").params().get("app_version"));
        // The update dialog is shown after the check without being asked for, so the test waits
        // for it to appear.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        TextView message = (TextView) ShadowDialog.getLatestDialog().findViewById(R.id.alert_panel_message);
        assertEquals(main.getString(R.string.update_newversion_checked), message.getText().toString());
    }
}
