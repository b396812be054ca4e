/*
 * Checks the payment code beans and the payment code store against the wallet server's seeded
 * data. Each test starts from a reset, logged-out wallet. The run helper executes a bean and waits
 * until one of its callbacks has filled a three-slot array, so a test reads the bean id, then the
 * response or error code, then the message. Tests that need a session sign in through the host
 * login page first. The cache test then inspects the file the store writes, and the last test
 * checks which screen each target type starts.
 */
package com.baidu.wallet.collectioncode;

import static com.baidu.band.TestHost.started;
import static com.baidu.band.TestHost.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.baidu.apollon.beans.IBeanResponseCallback;
import com.baidu.wallet.WalletTesting;
import com.baidu.wallet.collectioncode.bean.FetchPayingInfoBean;
import com.baidu.wallet.collectioncode.bean.PreCheckBean;
import com.baidu.wallet.collectioncode.cache.CollectionCodeStore;
import com.baidu.wallet.collectioncode.model.FetchPayingInfoResponse;
import com.baidu.wallet.collectioncode.model.PreCheckResponse;
import com.baidu.wallet.paysdk.ui.WebViewActivity;
import com.baidu.wallet.personal.ui.MyTransRecordsActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The payment code beans and the payment code cache. */
@RunWith(RobolectricTestRunner.class)
public class CollectionCodeTest {

    private Context app;

    @Before
    public void setUp() {
        // Resetting first stops server data, login state and started activities left by an earlier
        // test from changing this test's results.
        WalletTesting.fresh();
        app = RuntimeEnvironment.getApplication();
    }

    /** What a bean reports: [id, response or error code, message]. */
    private static Object[] run(com.baidu.wallet.core.beans.BaseBean<?> bean) {
        // Slot 0 is also the done flag, because both callbacks set it and it stays null until one
        // of them runs. On failure, slot 1 holds the boxed int error code, so callers can compare
        // it with an int in assertEquals.
        final Object[] result = new Object[3];
        bean.setResponseCallback(new IBeanResponseCallback() {
            @Override
            public void onBeanExecSuccess(int beanId, Object response, String msg) {
                result[0] = beanId;
                result[1] = response;
                result[2] = msg;
            }

            @Override
            public void onBeanExecFailure(int beanId, int errorCode, String msg) {
                result[0] = beanId;
                result[1] = errorCode;
                result[2] = msg;
            }
        });
        // The array is read only after waitUntil sees slot 0 set, so a callback that runs after
        // execBean has returned is still captured.
        bean.execBean();
        waitUntil(() -> result[0] != null);
        return result;
    }

    @Test
    public void aPaymentCodeIsFetchedAndAnsweredUnpaid() {
        WalletTesting.walletLogin();

        Object[] code = run(new PreCheckBean(app));
        assertEquals(1, code[0]);
        // The content must be 18 digits starting with 28, for example 280000000000000000. That
        // same string then becomes the query key for the paying-info bean.
        String content = ((PreCheckResponse) code[1]).qrcode.content;
        assertTrue(content.matches("28\\d{16}"));

        FetchPayingInfoBean paying = new FetchPayingInfoBean(app);
        paying.setQueryParams(content, 300);
        Object[] info = run(paying);
        assertEquals(2, info[0]);
        assertEquals(0, ((FetchPayingInfoResponse) info[1]).pay_state);
    }

    @Test
    public void unknownCodesAndLoggedOutCallsFail() {
        // No login has happened yet in this test because setUp logged out, so the precheck bean
        // fails and slot 1 holds error code 5003.
        assertEquals(5003, run(new PreCheckBean(app))[1]);

        WalletTesting.walletLogin();
        FetchPayingInfoBean paying = new FetchPayingInfoBean(app);
        // This code has the right shape but the precheck never issued it, and the call fails with
        // code 1 even though the wallet is logged in.
        paying.setQueryParams("280000000000000000", 300);
        assertEquals(1, run(paying)[1]);
    }

    @Test
    public void theCodeIsCachedEncryptedPerUser() throws Exception {
        WalletTesting.walletLogin();
        PreCheckResponse response = (PreCheckResponse) run(new PreCheckBean(app))[1];
        String code = response.qrcode.content;
        CollectionCodeStore store = CollectionCodeStore.getInstance();

        store.savePreCheckResponse(app, response);

        // A one-slot array lets the lambda hand out the file it finds, since a lambda can only
        // capture effectively final locals.
        File[] files = new File[1];
        waitUntil(() -> {
            // The test polls until exactly one non-empty file with the store's prefix exists in
            // the cache directory. With zero matches, several matches or an empty file, it keeps
            // waiting.
            File[] cached = app.getCacheDir().listFiles((dir, name) -> name.startsWith("wallet_collectioncode_"));
            files[0] = cached != null && cached.length == 1 ? cached[0] : null;
            return files[0] != null && files[0].length() > 0;
        });
        // A name containing _null_ would mean the user part of the file name was null. After
        // walletLogin, that part must be set.
        assertFalse(files[0].getName().contains("_null_"));
        // The file holds MIME Base64 text, and even decoded it must not contain the plain code.
        // Saving must leave the in-memory response unchanged, and loading must give the plain code
        // back.
        String stored = new String(Base64.getMimeDecoder().decode(Files.readString(files[0].toPath())),
                StandardCharsets.UTF_8);
        assertFalse(stored.contains(code));
        assertEquals(code, response.qrcode.content);
        assertEquals(code, store.loadPreCheckResponse(app).qrcode.content);

        // Removal is also awaited by polling until the file is gone. Loading afterwards returns a
        // response whose qrcode is null, not a null response.
        store.clearPreCheckResponse(app);
        waitUntil(() -> !files[0].exists());
        assertNull(store.loadPreCheckResponse(app).qrcode);
    }

    @Test
    public void orderNumbersAreRememberedAndTargetsOpen() {
        CollectionCodeStore store = CollectionCodeStore.getInstance();
        // Order numbers are matched by exact value, before any login: O-1 is found after saving
        // it, and O-2, never saved, is not.
        store.saveOrderNo(app, "O-1");
        assertTrue(store.isOrderNoSaved(app, "O-1"));
        assertFalse(store.isOrderNoSaved(app, "O-2"));

        WalletTesting.walletLogin();
        // With target type 3 the records screen is expected to start. With type 2, the last
        // argument is handed to WebViewActivity unchanged as the jump_url extra.
        store.openTargetByType(app, "0", "3", "16");
        started(MyTransRecordsActivity.class);
        store.openTargetByType(app, "0", "2", "https://wallet.example/page");
        assertEquals("https://wallet.example/page", started(WebViewActivity.class).getStringExtra("jump_url"));
    }
}
