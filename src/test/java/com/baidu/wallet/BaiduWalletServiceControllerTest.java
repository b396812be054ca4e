/*
 * Robolectric tests of the wallet's service router, the BaiduWalletServiceController singleton.
 * Each test starts from a fresh wallet state and a plain host activity, then dispatches a function
 * id or a precheck JSON and checks which screen starts, what is posted to the wallet server, or
 * what toast or callback result appears. Most tests log into the wallet first; without it a
 * dispatch opens the wallet login page and the target screen only after sign-in. The face-to-face
 * precheck either opens the transfer confirmation or, with no payee info, posts a notice.
 */
package com.baidu.wallet;

import static com.baidu.band.TestHost.started;
import static com.baidu.band.TestHost.waitUntil;
import static com.baidu.wallet.WalletTesting.signInOnLoginPage;
import static com.baidu.wallet.WalletTesting.wasStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.baidu.apollon.eventbus.EventBus;
import com.baidu.apollon.lightapp.ILightappInvokerCallback;
import com.baidu.band.R;
import com.baidu.band.TestHost;
import com.baidu.band.bdpay.PassLoginActivity;
import com.baidu.wallet.balance.CashBackAccumulateActivity;
import com.baidu.wallet.balance.WalletBalanceActivity;
import com.baidu.wallet.collectioncode.ui.PreCheckCollectionCodeActivity;
import com.baidu.wallet.core.BaseActivity;
import com.baidu.wallet.core.beans.WalletServer;
import com.baidu.wallet.core.plugins.pluginproxy.WalletProxyActivity;
import com.baidu.wallet.core.plugins.pluginproxy.WalletProxyActivity2;
import com.baidu.wallet.hce.ui.HceEntryActivity;
import com.baidu.wallet.home.WalletHomeActivity;
import com.baidu.wallet.home.WalletHomeActivityForFinance;
import com.baidu.wallet.nfc.BusCardWelcomeActivity;
import com.baidu.wallet.paysdk.ui.PaySettingActivity;
import com.baidu.wallet.paysdk.ui.PwdManagerActivity;
import com.baidu.wallet.paysdk.ui.SecurityCenterActivity;
import com.baidu.wallet.personal.ui.MyTransRecordsActivity;
import com.baidu.wallet.qrcodescanner.QRScanCodeActivity;
import com.baidu.wallet.transfer.TransferConfirmActivity;
import com.baidu.wallet.transfer.TransferHomePageActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The wallet's function router and its face-to-face precheck. */
@RunWith(RobolectricTestRunner.class)
public class BaiduWalletServiceControllerTest {

    private Activity host;
    /**
     * The singleton from getInstance(); WalletTesting.fresh() runs before it is taken in setUp.
     */
    private BaiduWalletServiceController router;

    @Before
    public void setUp() {
        WalletTesting.fresh();
        host = Robolectric.buildActivity(Activity.class).setup().get();
        router = BaiduWalletServiceController.getInstance();
    }

    @Test
    public void functionNumbersOpenTheirScreens() {
        WalletTesting.walletLogin();
        // Each row pairs a function id string with the activity its dispatch must start; several
        // ids share WalletProxyActivity.
        Object[][] table = {
                {"1", WalletProxyActivity.class}, {"2", TransferHomePageActivity.class},
                {"4", WalletProxyActivity.class}, {"8", SecurityCenterActivity.class},
                {"32", WalletBalanceActivity.class}, {"64", WalletProxyActivity.class},
                {"512", WalletProxyActivity2.class}, {"1024", BusCardWelcomeActivity.class},
                {"8192", CashBackAccumulateActivity.class}, {"16384", WalletHomeActivity.class},
                {"32768", QRScanCodeActivity.class}, {"65536", HceEntryActivity.class},
                {"60002", PaySettingActivity.class}, {"60004", WalletHomeActivityForFinance.class},
                {"60005", WalletProxyActivity.class}, {"60006", PreCheckCollectionCodeActivity.class}};
        for (Object[] row : table) {
            // Each dispatch is checked right after it, so a wrong screen fails on its own row.
            router.dispatchFunctionDefault(host, (String) row[0], null);
            started((Class<?>) row[1]);
        }

        // dispatchFunctionId passes a JSON parameter, and its order_type 8 must reach the records
        // screen as an int extra.
        router.dispatchFunctionId(host, "16", "{\"order_type\":8}", false);
        assertEquals(8, started(MyTransRecordsActivity.class).getIntExtra("order_type", 0));
    }

    @Test
    public void loggedOutTheScreenOpensAfterTheWalletLogin() {
        // Logged out, dispatching 16 through the long overload starts only the wallet login page,
        // as the empty queue after it shows.
        router.dispatchFunctionDefault(host, 16L, null);
        Intent login = shadowOf(host).getNextStartedActivity();
        assertEquals(PassLoginActivity.class.getName(), login.getComponent().getClassName());
        assertNull(shadowOf(host).getNextStartedActivity());

        // Signing in on that page carries on with the held dispatch.
        signInOnLoginPage(login);

        Intent records = started(MyTransRecordsActivity.class);
        // With no parameter, order_type is 0; the -1 fallback shows the extra is really present.
        assertEquals(0, records.getIntExtra("order_type", -1));
    }

    @Test
    public void faceToFacePrecheckOpensTheTransferConfirmation() throws Exception {
        WalletTesting.walletLogin();
        BaseActivity scanner = Robolectric.buildActivity(BaseActivity.class).setup().get();
        // Both a payee name with an inner space and a merchant name are given.
        JSONObject json = new JSONObject("{\"pre_check_result\":{\"payee_info\":{\"payee_true_name\":\"王 五\"}},"
                + "\"payee_params\":{\"order_no\":\"F2F001\",\"recv_merchant_name\":\"街角超市\",\"channel_no\":\"7\"}}");

        router.handleF2FPrecheck(scanner, json, "qr-content");

        Intent confirm = started(TransferConfirmActivity.class);
        // A confirmation opened by the precheck carries intent_history_type true.
        assertTrue(confirm.getBooleanExtra("intent_history_type", false));
        TransferConfirmActivity screen = Robolectric.buildActivity(TransferConfirmActivity.class, confirm).setup().get();
        // The prompt joins merchant name and payee name with one space and drops the payee name's
        // inner space, so the merchant name and a payee name with an inner space yield the
        // merchant name, one space, then that name without its space.
        assertEquals("街角超市 王五", TestHost.text(screen, R.id.prompt_message));
    }

    @Test
    public void withoutPayeeInfoTheTransferIsNotified() throws Exception {
        WalletTesting.walletLogin();
        BaseActivity scanner = Robolectric.buildActivity(BaseActivity.class).setup().get();
        // pre_check_result has no payee_info, so no confirmation screen opens.
        JSONObject json = new JSONObject("{\"pre_check_result\":{},\"payee_params\":{\"order_no\":\"F2F002\"}}");

        router.handleF2FPrecheck(scanner, json, "qr-content");

        // The same notices array object is polled until the posted notice shows up in it.
        JSONArray notices = WalletServer.getInstance().data().getJSONArray("f2f_notices");
        waitUntil(() -> notices.length() == 1);
        JSONObject notice = notices.getJSONObject(0);
        // The notice carries the order number from payee_params and the scanned QR content.
        assertEquals("F2F002", notice.getString("order_no"));
        assertEquals("qr-content", notice.getString("qrcode"));
        assertEquals("2", notice.getString("transfer_state"));
        assertFalse(wasStarted(TransferConfirmActivity.class));
    }

    @Test
    public void aPrecheckErrorIsShown() throws Exception {
        BaseActivity scanner = Robolectric.buildActivity(BaseActivity.class).setup().get();

        // An err object with an empty errmsg, and no wallet login in this test.
        router.handleF2FPrecheck(scanner, new JSONObject("{\"pre_check_result\":{\"err\":{\"errmsg\":\"\"}}}"), "x");

        // With errmsg empty, the toast shows a fixed QR parse failure text.
        waitUntil(() -> "二维码解析失败".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void passwordSettingsOpenThePasswordManager() {
        WalletTesting.walletLogin();

        router.dispatchFunctionDefault(host, 60003L, null);

        // The password manager start is polled for rather than checked at once.
        waitUntil(() -> wasStarted(PwdManagerActivity.class));
    }

    @Test
    public void h5PasswordCheckAnswersTheH5Callback() {
        WalletTesting.walletLogin();
        final List<String> results = new ArrayList<String>();
        // Registers an H5CheckPwd module event whose callback records code and result as one
        // string.
        router.onModuleEvent(new EventBus.a("H5CheckPwd", new ILightappInvokerCallback() {
            @Override
            public void onResult(int code, String result) {
                results.add(code + " " + result);
            }
        }));

        // Dispatching 60007 answers the callback registered above.
        router.dispatchFunctionDefault(host, 60007L, null);

        waitUntil(() -> !results.isEmpty());
        // The callback gets code 1 and a result JSON with errCode 2 and des cancel.
        assertEquals("1 {\"result\":1,\"cnt\":{\"errCode\":2,\"des\":\"cancel\"}}", results.get(0));
    }
}
