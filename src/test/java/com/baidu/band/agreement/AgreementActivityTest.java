package com.baidu.band.agreement;

import static com.baidu.band.TestHost.lastRequest;
import static com.baidu.band.TestHost.startedOf;
import static com.baidu.band.TestHost.waitUntil;
import static com.baidu.band.main.AppTests.pause;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.WebView;

import com.baidu.band.R;
import com.baidu.band.TestHost;
import com.baidu.band.main.BaiduBandMainActivity;
import com.baidu.sapi2.SapiAccountManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class AgreementActivityTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // The sign-in's own requests are cleared here, so lastRequest below sees only requests
        // made by the test.
        server = TestHost.signInFresh();
    }

    private AgreementActivity open(String url, String version) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AgreementActivity.class)
                .putExtra("agreement_url", url).putExtra("agreement_version", version);
        // setup runs the activity through resume, so the web view has already been told to load
        // its URL.
        return Robolectric.buildActivity(AgreementActivity.class, intent).setup().get();
    }

    /** The page shows the agreement; agreeing sends the version and stops the prompt. */
    @Test
    public void agreeingSendsTheVersionAndStopsThePrompt() {
        String url = server.baseUrl() + "/rules/agreement.html";
        AgreementActivity page = open(url, "2");
        assertEquals(url, shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());

        page.findViewById(R.id.btn_agree).performClick();
        assertTrue(page.isFinishing());
        // The update is sent off the main thread, so the test waits for it rather than checking
        // right after the click.
        waitUntil(() -> lastRequest("/common/updateagreement") != null);
        StubServer.Request sent = lastRequest("/common/updateagreement");
        assertEquals("2", sent.params().get("version"));
        assertEquals(SapiAccountManager.getInstance().getSession("uid"), sent.params().get("uid"));

        // A main screen started now asks the server again. Once the check is seen, 300 ms more
        // pass, and startedOf skips any other started activities; it must find no agreement
        // screen.
        Robolectric.buildActivity(BaiduBandMainActivity.class).setup();
        waitUntil(() -> lastRequest("/common/checkagreement") != null);
        pause(300);
        assertNull(startedOf(AgreementActivity.class));
    }

    /** Without a URL the members page is shown; without a version nothing is sent. */
    @Test
    public void withoutUrlOrVersionTheMembersPageShowsAndNothingIsSent() {
        AgreementActivity page = open(null, null);
        // With a null URL the screen falls back to this fixed members page.
        assertEquals("http://band.example/rules/members.html",
                shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
        page.findViewById(R.id.btn_agree).performClick();
        assertTrue(page.isFinishing());
        // The pause gives any request time to be made, so the null result means none was sent, not
        // that none had arrived yet.
        pause(300);
        assertNull(lastRequest("/common/updateagreement"));
    }

    /** Back asks before leaving and keeps the page under the question; confirming closes the app. */
    @Test
    public void backAsksAndKeepsThePage() {
        AgreementActivity page = open(server.baseUrl() + "/rules/agreement.html", "2");
        // Both key-down and key-up are dispatched, as a real press sends both.
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        assertFalse(page.isFinishing());

        // Before this click the page is still open under the dialog; the positive button is what
        // finishes it.
        exit.findViewById(R.id.positive_tv).performClick();
        assertTrue(page.isFinishing());
    }
}
