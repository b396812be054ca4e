/*
 * Robolectric tests of the settings page and the screens it opens. Each test signs in, then builds
 * MultiActivity instances from intents whose fragment_class_name extra names the fragment to host.
 * Clicks are checked through the intents they start, and some of those intents are opened again to
 * check the next screen, such as the web page loading its URL or handling Back. The QR page is
 * checked by comparing its bitmap with one built for the same URL.
 */
package com.baidu.band.setting;

import static com.baidu.band.TestHost.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.band.R;
import com.baidu.band.TestHost;
import com.baidu.band.base.ui.MultiActivity;
import com.baidu.band.common.cache.AppPrefs;
import com.baidu.band.core.util.QrCodeUtil;
import com.baidu.band.main.BaiduBandMainActivity;
import com.baidu.band.pass.LoginFragment;
import com.baidu.sapi2.SapiAccountManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Before
    public void setUp() throws Exception {
        TestHost.signIn();
    }

    /**
     * Creates, starts and resumes a MultiActivity for the intent and returns it.
     */
    private static MultiActivity open(Intent intent) {
        return Robolectric.buildActivity(MultiActivity.class, intent).setup().get();
    }

    /**
     * Names the hosted fragment by its canonical class name, the same form the started intents are
     * compared with.
     */
    private static Intent page(Class<?> fragment) {
        return new Intent(RuntimeEnvironment.getApplication(), MultiActivity.class)
                .putExtra("fragment_class_name", fragment.getCanonicalName());
    }

    /** About and Service open the web page with their URLs, which the page loads. */
    @Test
    public void aboutAndServiceOpenTheirPages() {
        MultiActivity settings = open(page(MySettingFragment.class));
        settings.findViewById(R.id.setting_about_me).performClick();
        // The about entry opens the web page fragment with the SERVICE constant as its target URL.
        Intent about = started(MultiActivity.class);
        assertEquals(WebViewFragmentNew.class.getCanonicalName(), about.getStringExtra("fragment_class_name"));
        assertEquals(MySettingFragment.SERVICE, about.getStringExtra("target_url"));

        settings.findViewById(R.id.setting_about_service).performClick();
        Intent service = started(MultiActivity.class);
        // The service intent is opened for real so the web view's load can be checked.
        MultiActivity web = open(service);
        WebView webView = (WebView) web.findViewById(R.id.webView);
        assertEquals(MySettingFragment.SERVICE_CHARGE, shadowOf(webView).getLastLoadedUrl());
        // The web page turns JavaScript on in its web view.
        assertTrue(webView.getSettings().getJavaScriptEnabled());
    }

    /** The version line and, in a debuggable build, the host choice. */
    @Test
    public void showsTheVersionAndTheHostChoice() {
        MultiActivity settings = open(page(MySettingFragment.class));
        // The same 1.0.0 is the version UpdateTest expects the update check to send.
        assertEquals("当前版本: 1.0.0", ((TextView) settings.findViewById(R.id.version_str)).getText().toString());
        assertEquals(View.VISIBLE, settings.findViewById(R.id.setting_monitor).getVisibility());
        settings.findViewById(R.id.setting_monitor).performClick();
        assertEquals(MonitorFragment.class.getCanonicalName(),
                started(MultiActivity.class).getStringExtra("fragment_class_name"));
    }

    /** Logout clears the session and the prefs, closes the main screen and shows the login. */
    @Test
    public void logoutClearsTheSessionAndShowsTheLogin() {
        // The main screen is built first so the logout can be seen closing it too.
        BaiduBandMainActivity main = Robolectric.buildActivity(BaiduBandMainActivity.class).setup().get();
        MultiActivity settings = open(page(MySettingFragment.class));
        settings.findViewById(R.id.setting_logout).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        // In this confirm dialog negative_tv carries out the logout.
        ask.findViewById(R.id.negative_tv).performClick();

        assertFalse(SapiAccountManager.getInstance().isLogin());
        // The stored user info is still readable but its sid is cleared.
        assertNull(AppPrefs.getUserInfo(settings).sid);
        Intent login = started(MultiActivity.class);
        assertEquals(LoginFragment.class.getCanonicalName(), login.getStringExtra("fragment_class_name"));
        // CLEAR_TOP on the login intent removes any activities above an existing login screen.
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(settings.isFinishing());
        assertTrue(main.isFinishing());
    }

    /** With history on, Back walks the page history before closing; without it Back closes. */
    @Test
    public void backWalksTheHistoryOnlyWhenAsked() {
        // The history extra set to 1 turns on history walking; the second page below omits it.
        MultiActivity web = open(page(WebViewFragmentNew.class)
                .putExtra("target_url", MySettingFragment.SERVICE).putExtra("history", "1"));
        WebView view = (WebView) web.findViewById(R.id.webView);
        // Two history entries give the view one step back.
        followLink(view);
        web.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(web.isFinishing());
        // Back goes to the web view's goBack exactly once and the activity stays open.
        assertEquals(1, shadowOf(view).getGoBackInvocations());

        MultiActivity plain = open(page(WebViewFragmentNew.class).putExtra("target_url", MySettingFragment.SERVICE));
        followLink((WebView) plain.findViewById(R.id.webView));
        plain.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // Without the extra, the same history is ignored and Back finishes the activity.
        assertTrue(plain.isFinishing());
    }

    /** The page's history after following a link from the first page. */
    private static void followLink(WebView view) {
        // The first entry is the opening page and the second the linked page.
        shadowOf(view).pushEntryToHistory(MySettingFragment.SERVICE);
        shadowOf(view).pushEntryToHistory(MySettingFragment.SERVICE_CHARGE);
    }

    /** The QR page shows the portal address. */
    @Test
    public void theQrPageShowsThePortalAddress() {
        MultiActivity qr = open(page(BaidubandQRFragment.class));
        ImageView image = (ImageView) qr.findViewById(R.id.baiduband_qr);
        // Bitmap.sameAs compares size, config and pixels, so the shown code must be built from
        // exactly this URL with the same logo.
        assertTrue(((BitmapDrawable) image.getDrawable()).getBitmap().sameAs(
                QrCodeUtil.createQrCodeWithLogo(qr, "http://portal.example/app", R.drawable.ic_bandicon)));
    }
}
