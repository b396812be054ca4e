/*
 * Tests the materials screens against the stub server: the code list page, the claim page, and the
 * scanner activity that binds a decoded QR code to a deal. tap hands a page link to the WebView
 * client, and the Intent that follows is read through the MyTesting and TestHost helpers. The
 * scanner is built directly from the extras that deal returns, and decode results go in through
 * handleDecode. After a decode, the test waits for the result toast, then checks the request sent
 * and the codes the server stored for the session. Each test signs in fresh, so a single bind is
 * expected to show a count of one.
 */
package com.baidu.band.my.materials;

import static com.baidu.band.TestHost.fetchUrl;
import static com.baidu.band.TestHost.lastRequest;
import static com.baidu.band.TestHost.open;
import static com.baidu.band.TestHost.sid;
import static com.baidu.band.TestHost.started;
import static com.baidu.band.TestHost.text;
import static com.baidu.band.TestHost.waitUntil;
import static com.baidu.band.TestHost.web;
import static com.baidu.band.my.MyTesting.fetch;
import static com.baidu.band.my.MyTesting.link;
import static com.baidu.band.my.MyTesting.startedFragment;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import com.baidu.band.R;
import com.baidu.band.TestHost;
import com.baidu.band.base.ui.MultiActivity;
import com.baidu.band.env.UrlBuilder;
import com.baidu.band.my.MyTesting;
import com.baidu.sapi2.SapiAccountManager;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

/** The materials page, a claim page and binding a scanned code. */
@RunWith(RobolectricTestRunner.class)
public class MaterialsTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestHost.signInFresh();
    }

    /** Hands a link of the page to the screen's WebView, as a tap on it would. */
    private static boolean tap(WebView web, String href) {
        // Returns whether the app's client took the link; true means the app handled the link
        // itself instead of letting the WebView load it.
        return shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, href);
    }

    private static Result scanned(String text) {
        // Wraps the text as a QR result with no raw bytes and no result points, which is all
        // handleDecode is given here.
        return new Result(text, null, null, BarcodeFormat.QR_CODE);
    }

    private static BindMaterialActivity scanner(Bundle extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BindMaterialActivity.class).putExtras(extras);
        // setup() takes the activity through create, start and resume, so its views are already
        // filled from the extras before any decode.
        return Robolectric.buildActivity(BindMaterialActivity.class, intent).setup().get();
    }

    private static Bundle deal() {
        // Supplies the extras the scanner reads: deal id, name, status (under the key "deal_statu"
        // as written) and product "1".
        Bundle extras = new Bundle();
        extras.putString("deal_id", "3101");
        extras.putString("deal_name", "双人火锅套餐");
        extras.putString("deal_statu", "在线");
        extras.putString("product", "1");
        return extras;
    }

    @Test
    public void materialsPageLinksOpenTheClaimPagesAndTheScanner() throws Exception {
        MultiActivity activity = open(MaterialsFragment.class, null);
        WebView web = web(activity);
        String url = shadowOf(web).getLastLoadedUrl();
        // The list URL is built from the current host entry, the session's uid, the sid and an
        // app_version value, and it ends with an empty location parameter.
        assertTrue(url, url.startsWith(UrlBuilder.getInstance().getCurrentEntry().host + "/naserver/user/codelisttpl?uid="
                + SapiAccountManager.getInstance().getSession("uid") + "&sid=" + sid() + "&app_version="));
        assertTrue(url, url.endsWith("&location="));
        String page = fetchUrl(url);

        String claim = link(page, "type=material_claim");
        assertTrue(tap(web, claim));
        // indexOf + 5 skips the five characters of "&url=", so the claim screen must receive
        // exactly the URL embedded in the link.
        assertEquals(claim.substring(claim.indexOf("&url=") + 5),
                startedFragment(ClaimMaterialFragment.class).getStringExtra("url"));
        String search = null;
        for (String href : MyTesting.links(page)) {
            // When several http links contain "mendiansearch?", the last one wins because the loop
            // overwrites search. If there is none, search stays null.
            if (href.startsWith("http") && href.contains("mendiansearch?")) {
                search = href;
            }
        }
        assertTrue(tap(web, search));
        Intent store = startedFragment(ClaimMaterialFragment.class);
        assertEquals(search, store.getStringExtra("url"));
        // The store search opens the same claim screen, with a fixed title instead of one taken
        // from the link.
        assertEquals("查询门店", store.getStringExtra("title"));
        assertTrue(tap(web, link(page, "type=app_binding")));
        // The app_binding link opens the scanner with product "6", while a deal link from the
        // claim page passes "1".
        assertEquals("6", started(BindMaterialActivity.class).getStringExtra("product"));
    }

    @Test
    public void claimPageBindingLinkOpensTheScannerWithTheDeal() throws Exception {
        String claim = link(fetch(server, "/user/codelisttpl"), "type=material_claim");
        Bundle extras = new Bundle();
        // The claim link comes from the code list page, and the claim screen is opened with the
        // URL embedded in it, just as a tap on that link would pass it.
        extras.putString("url", claim.substring(claim.indexOf("&url=") + 5));
        MultiActivity activity = open(ClaimMaterialFragment.class, extras);
        WebView web = web(activity);
        assertEquals(extras.getString("url"), shadowOf(web).getLastLoadedUrl());

        // The claim page's link for deal 3101 must carry that deal's id, name and product into the
        // scanner.
        assertTrue(tap(web, link(fetchUrl(extras.getString("url")), "deal_id=3101")));
        Intent bind = started(BindMaterialActivity.class);
        assertEquals("3101", bind.getStringExtra("deal_id"));
        assertEquals("双人火锅套餐", bind.getStringExtra("deal_name"));
        assertEquals("1", bind.getStringExtra("product"));
    }

    @Test
    public void withoutAUrlTheClaimScreenLoadsTheDefaultClaimPage() throws Exception {
        MultiActivity activity = open(ClaimMaterialFragment.class, null);

        String url = shadowOf(web(activity)).getLastLoadedUrl();
        // With no url extra, the claim screen falls back to the addcodetpl path. The stub's store
        // variant of that page offers product 5.
        assertTrue(url, url.endsWith("/naserver/user/addcodetpl/"));
        assertTrue(fetchUrl(url + "?type=store").contains("product=5"));
    }

    @Test
    public void aScannedCodeIsBoundToTheDealAndCounted() throws Exception {
        BindMaterialActivity activity = scanner(deal());
        assertEquals("双人火锅套餐", text(activity, R.id.tuan_name));

        // The scanner takes the code id from the id parameter of a URL whose path is /qrcode/,
        // here Q777, and sends it to bindcode along with the deal id and product from the extras.
        activity.handleDecode(scanned("http://band.example/qrcode/?id=Q777"), null);
        // The bind request completes asynchronously, so the test polls until the success toast
        // shows.
        waitUntil(() -> "认领成功".equals(ShadowToast.getTextOfLatestToast()));
        StubServer.Request bind = lastRequest("/common/bindcode");
        assertEquals("Q777", bind.params().get("code_id"));
        assertEquals("3101", bind.params().get("deal_id"));
        assertEquals("1", bind.params().get("product"));
        // After a successful bind, the tip text shows how many codes have been bound on this
        // screen, one here.
        assertTrue(text(activity, R.id.qrcode_scan_tip2_text).contains("1"));
        assertTrue(boundCodes().contains("Q777"));
        assertTrue(fetch(server, "/user/codelisttpl").contains("已认领物料 1 个"));
    }

    @Test
    public void aCodeBoundBeforeIsRefused() throws Exception {
        BindMaterialActivity activity = scanner(deal());
        activity.handleDecode(scanned("http://band.example/qrcode/?id=Q778"), null);
        // The first bind of Q778 must succeed before the second scan can meet an already-claimed
        // code on the server.
        waitUntil(() -> "认领成功".equals(ShadowToast.getTextOfLatestToast()));

        activity.handleDecode(scanned("http://band.example/qrcode/?id=Q778"), null);
        waitUntil(() -> "该物料已被认领".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aCodeThatIsNoMaterialIsNotSent() {
        BindMaterialActivity activity = scanner(deal());

        activity.handleDecode(scanned("http://band.example/other?id=1"), null);
        // A URL without the /qrcode/ path is refused at once with a toast, before any request is
        // made, so no bindcode call is recorded.
        assertEquals("不是标准的物料，请重试！", ShadowToast.getTextOfLatestToast());
        assertNull(lastRequest("/common/bindcode"));
    }

    private String boundCodes() {
        // Joins the code_id of every stored code whose sid is the session's, each followed by a
        // space. Callers then check for a code with contains.
        StringBuilder out = new StringBuilder();
        for (JsonElement e : MyTesting.data(server, "my_material_codes")) {
            JsonObject code = e.getAsJsonObject();
            if (sid().equals(code.get("sid").getAsString())) {
                out.append(code.get("code_id").getAsString()).append(' ');
            }
        }
        return out.toString();
    }
}
