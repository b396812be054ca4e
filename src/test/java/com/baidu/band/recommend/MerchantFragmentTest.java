/*
 * Tests the merchant page that a type-4 alliance sees on its recommend tab. The tests cover the
 * code rows and QR image, recovery from a failed load by the retry button, and the bind-card link
 * for an unverified merchant. Each test sets up the server user through merchant(), then reads the
 * page's views and the requests the stub server recorded.
 */
package com.baidu.band.recommend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.band.BaiduBandApplication;
import com.baidu.band.R;
import com.baidu.band.bdpay.PassLoginActivity;
import com.baidu.band.TestHost;
import com.baidu.band.env.UrlBuilder;
import com.baidu.band.recommend.store.fragment.MerchantFragment;

import java.util.Map;

import com.baidu.wallet.WalletTesting;
import com.baidu.wallet.home.WalletHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The merchant code page of a merchant alliance (type 4). */
@RunWith(RobolectricTestRunner.class)
public class MerchantFragmentTest {

    private static void merchant(int verified) throws Exception {
        RecUi.signIn(7, verified, "4");
        // The merchant id must be set after RecUi.signIn, because signIn removes merchant_id from
        // the server user.
        RecUi.user().addProperty("merchant_id", "M1001");
    }

    @SuppressWarnings("unchecked")
    private static String row(ListView list, int position, String key) {
        // Each adapter item is a map of strings; merchantName holds a row's label and
        // merchantValue its value.
        return ((Map<String, String>) list.getAdapter().getItem(position)).get(key);
    }

    @Test
    public void showsTheMerchantCodeRowsAndQrCode() throws Exception {
        merchant(1);
        View page = RecUi.page(RecUi.recommend(), MerchantFragment.class).getView();
        ListView list = (ListView) page.findViewById(R.id.mechant_listview);

        // Four rows are expected. The first pairs a label with the M1001 id set in merchant(), and
        // the second holds the merchant's name.
        TestHost.waitUntil("the merchant rows", () -> list.getAdapter() != null && list.getAdapter().getCount() == 4);
        assertEquals("商户编号", row(list, 0, "merchantName"));
        assertEquals("M1001", row(list, 0, "merchantValue"));
        assertEquals("老街火锅", row(list, 1, "merchantValue"));
        assertNotNull(((ImageView) page.findViewById(R.id.mechant_qr)).getDrawable());
        // Sent with the same common parameters as every other request.
        String appVersion = ((BaiduBandApplication) RecUi.app()).getRefactorController().getConfig().getAppVersion();
        assertEquals(String.valueOf(appVersion), TestHost.lastRequest("/user/merchantcode").params().get("app_version"));
    }

    @Test
    public void retryAfterANetworkErrorLoadsTheCodes() throws Exception {
        merchant(1);
        ConnectivityManager connectivity = (ConnectivityManager) RecUi.app().getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo online = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        // With no active network and an unreachable host, the first load has to fail.
        UrlBuilder.getInstance().setCurrentHost("http://nowhere.invalid");
        View page = RecUi.page(RecUi.recommend(), MerchantFragment.class).getView();
        // The network error layout is already visible when the page is first shown, before any
        // answer comes back.
        assertEquals(View.VISIBLE, page.findViewById(R.id.mechant_net_error_rl).getVisibility());
        TestHost.waitUntil("the failed load", () -> page.findViewById(R.id.mechant_qrcode_error_rl).getVisibility() == View.VISIBLE);

        shadowOf(connectivity).setActiveNetworkInfo(online);
        // The network is restored and TestHost.server() is called again before the retry, so the
        // retry load reaches the stub server.
        TestHost.server();
        page.findViewById(R.id.mechant_retry_btn).performClick();

        ListView list = (ListView) page.findViewById(R.id.mechant_listview);
        TestHost.waitUntil("the merchant rows", () -> list.getAdapter() != null && list.getAdapter().getCount() == 4);
        assertEquals(View.GONE, page.findViewById(R.id.mechant_net_error_rl).getVisibility());
    }

    @Test
    public void unverifiedMerchantGetsTheBindCardLink() throws Exception {
        // The wallet state is reset before sign-in so that it starts without a wallet login.
        WalletTesting.fresh();
        merchant(0);
        MerchantFragment merchant = RecUi.page(RecUi.recommend(), MerchantFragment.class);
        TextView card = (TextView) merchant.getView().findViewById(R.id.mechant_card_tv);

        TestHost.waitUntil("the bind-card link", () -> card.getVisibility() == View.VISIBLE);
        // With verified set to 0, the page shows the bind-card text from resources as a link.
        assertEquals(RecUi.app().getString(R.string.bind_card_dialog_message), card.getText().toString());

        // The tap goes through the wallet's login page first; only after that login does the
        // wallet home activity start.
        card.performClick();
        // The wallet asks for its login first, then opens its home.
        WalletTesting.signInOnLoginPage(TestHost.started(PassLoginActivity.class));
        TestHost.started(WalletHomeActivity.class);
    }
}
