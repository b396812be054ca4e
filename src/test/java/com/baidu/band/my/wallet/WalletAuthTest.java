package com.baidu.band.my.wallet;

import static com.baidu.band.TestHost.lastRequest;
import static com.baidu.band.TestHost.open;
import static com.baidu.band.TestHost.waitUntil;
import static com.baidu.band.TestHost.web;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import com.baidu.band.TestHost;
import com.baidu.band.base.ui.MultiActivity;
import com.baidu.band.my.MyTesting;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

/** The wallet's real-name page and its two return links. */
@RunWith(RobolectricTestRunner.class)
public class WalletAuthTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestHost.signInFresh();
    }

    @Test
    public void returnLinkMarksTheAccountVerifiedAndReturnsTheResult() {
        MultiActivity activity = open(WalletAuthFragment.class, null);
        WebView web = web(activity);
        assertEquals("https://m.baifubao.com/auth/0/wap_auth?service_type=1018&ru=band://auth.ru&back_url=band://auth.back",
                shadowOf(web).getLastLoadedUrl());

        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "band://auth.ru"));

        // The screen finishes as soon as the link is handled. The account update below goes out
        // after this, so the test waits for it.
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra("result", false));
        waitUntil(() -> lastRequest("/user/myaccount") != null);
        StubServer.Request update = lastRequest("/user/myaccount");
        assertEquals("POST", update.method());
        // The update is a POST that carries verify_h5=1.
        assertEquals("1", update.params().get("verify_h5"));
        // The stored account changes asynchronously after the request, so this polls the server's
        // data.
        waitUntil(() -> verified());
    }

    /** Whether the server has marked the test user's account verified. */
    private boolean verified() {
        // Finds the stored account by the session's sid. It returns false when no account has that
        // sid.
        for (JsonElement e : MyTesting.data(server, "my_accounts")) {
            JsonObject account = e.getAsJsonObject();
            if (TestHost.sid().equals(account.get("sid").getAsString())) {
                return account.get("is_verified").getAsInt() == 1;
            }
        }
        return false;
    }

    @Test
    public void backLinkJustCloses() {
        MultiActivity activity = open(WalletAuthFragment.class, null);
        WebView web = web(activity);

        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "band://auth.back"));

        assertTrue(activity.isFinishing());
        // The back link sets no result, so the finished screen reports RESULT_CANCELED.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }
}
