package com.baidu.wallet;

import static com.baidu.band.TestHost.started;
import static com.baidu.band.TestHost.startedOf;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.baidu.band.R;
import com.baidu.band.bdpay.PassLoginActivity;
import com.baidu.sapi2.SapiAccountManager;
import com.baidu.wallet.api.WalletLoginHelper;
import com.baidu.wallet.core.beans.WalletServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Steps of the wallet tests: fresh wallet data, the wallet login, started screens. */
public final class WalletTesting {

    private WalletTesting() {}

    /** The wallet's server data back to its seed, logged out of the wallet and of the sign-in SDK. */
    public static void fresh() {
        WalletServer.getInstance().reset();
        WalletLoginHelper.getInstance().logout();
        SapiAccountManager.getInstance().logout();
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // drop what earlier steps started
        }
    }

    /** Logs into the wallet the way the wallet does: the host's login page, filled in. */
    public static void walletLogin() {
        WalletLoginHelper.getInstance().login(null);
        signInOnLoginPage(started(PassLoginActivity.class));
        assertTrue(WalletLoginHelper.getInstance().isLogin());
    }

    /** Fills in and sends the sign-in form of the wallet's login page this intent opens. */
    public static PassLoginActivity signInOnLoginPage(Intent intent) {
        PassLoginActivity login = Robolectric.buildActivity(PassLoginActivity.class, intent).setup().get();
        View form = login.findViewById(R.id.sapi_webview);
        ((EditText) form.findViewWithTag("sapi_account")).setText("tester");
        ((EditText) form.findViewWithTag("sapi_password")).setText("secret");
        form.findViewWithTag("sapi_login").performClick();
        return login;
    }

    /** Whether an activity of this class was started (drains the started activities). */
    public static boolean wasStarted(Class<?> type) {
        return startedOf(type) != null;
    }
}
