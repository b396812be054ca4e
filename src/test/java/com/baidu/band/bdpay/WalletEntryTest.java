/*
 * Drives the wallet entry on the main screen's bottom tab through the app's login page to the
 * wallet home. Each test starts from a reset wallet state and a signed-in app user, opens the main
 * activity and selects the tab that holds the entry. Clicking the entry starts PassLoginActivity.
 * The tests then sign in, close the page through its finish callback, or leave it by back, and
 * check the wallet's login state and whether WalletHomeActivity was started.
 */
package com.baidu.band.bdpay;

import static com.baidu.band.TestHost.started;
import static com.baidu.wallet.WalletTesting.signInOnLoginPage;
import static com.baidu.wallet.WalletTesting.wasStarted;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.baidu.band.R;
import com.baidu.band.TestHost;
import com.baidu.band.main.BaiduBandMainActivity;
import com.baidu.wallet.WalletTesting;
import com.baidu.wallet.api.WalletLoginHelper;
import com.baidu.wallet.home.WalletHomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The "my" tab's wallet entry: the wallet opens through its router, after the wallet login. */
@RunWith(RobolectricTestRunner.class)
public class WalletEntryTest {

    private BaiduBandMainActivity main;

    @Before
    public void setUp() throws Exception {
        // The wallet test state is reset before the app sign-in and before the main activity
        // exists, and the later assertFalse checks on the wallet login start from it.
        WalletTesting.fresh();
        TestHost.signIn();
        main = Robolectric.buildActivity(BaiduBandMainActivity.class).setup().get();
        main.findViewById(R.id.main_bottom_radio_5).performClick();
    }

    @Test
    public void walletEntrySignsIntoTheWalletThenOpensIt() {
        main.findViewById(R.id.layout_bdpay).performClick();

        // started() yields the intent that launched PassLoginActivity, and signInOnLoginPage
        // completes the login on that page and returns the activity.
        PassLoginActivity login = signInOnLoginPage(started(PassLoginActivity.class));

        assertTrue(login.isFinishing());
        assertTrue(WalletLoginHelper.getInstance().isLogin());
        started(WalletHomeActivity.class);
    }

    @Test
    public void closingTheLoginPageOpensNothing() {
        main.findViewById(R.id.layout_bdpay).performClick();
        PassLoginActivity login = Robolectric.buildActivity(PassLoginActivity.class,
                started(PassLoginActivity.class)).setup().get();

        // MySapiWebViewOnFinishCallback is an inner class, so it is built on this login instance;
        // calling onFinish directly acts as the page being closed.
        login.new MySapiWebViewOnFinishCallback().onFinish();

        assertTrue(login.isFinishing());
        assertFalse(WalletLoginHelper.getInstance().isLogin());
        assertFalse(wasStarted(WalletHomeActivity.class));
    }

    @Test
    public void leavingTheLoginPageByBackTellsTheWallet() {
        main.findViewById(R.id.layout_bdpay).performClick();
        ActivityController<PassLoginActivity> login = Robolectric.buildActivity(PassLoginActivity.class,
                started(PassLoginActivity.class)).setup();

        login.get().onBackPressed();
        // The controller runs the rest of the lifecycle, so whatever the activity does on destroy
        // has happened before the static field is checked.
        login.pause().stop().destroy();

        assertNull(PassLoginActivity.listner);
        assertFalse(WalletLoginHelper.getInstance().isLogin());
    }
}
