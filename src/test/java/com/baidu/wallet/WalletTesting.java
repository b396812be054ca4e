package com.baidu.wallet;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.baidu.band.R;
import com.baidu.band.bdpay.PassLoginActivity;
import com.baidu.sapi2.SapiAccountManager;
import com.baidu.wallet.api.WalletLoginHelper;
import com.baidu.wallet.core.beans.WalletServer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Shared steps of the wallet tests: fresh wallet data, the wallet login, started screens, texts. */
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

    /** The next started activity of this class; others started before it are skipped. */
    public static Intent started(Class<?> type) {
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(type.getName())) {
                return intent;
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " started");
    }

    /** Whether an activity of this class was started (drains the started activities). */
    public static boolean wasStarted(Class<?> type) {
        try {
            started(type);
            return true;
        } catch (AssertionError e) {
            return false;
        }
    }

    /** Runs the main looper until the condition holds (about 5 s at most). */
    public static void waitUntil(BooleanSupplier condition) {
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        assertTrue("condition not met in time", condition.getAsBoolean());
    }

    /** The texts of a view tree's visible text views, in order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<String>();
        if (root.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (root instanceof TextView) {
            out.add(((TextView) root).getText().toString());
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) root).getChildAt(i)));
            }
        }
        return out;
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
