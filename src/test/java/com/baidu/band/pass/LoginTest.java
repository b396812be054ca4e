/*
 * Drives the login screen's web view against the stub server, through tagged fields and buttons,
 * starting each test signed out. It checks where a login leads: a new user without a city goes to
 * city selection, a user with a city goes to the main screen, and an empty form is refused. It
 * also covers the host choice in debuggable builds, password recovery, a device login that
 * finishes after its screen is destroyed, and LoginStatus tracking the session.
 */
package com.baidu.band.pass;

import static com.baidu.band.TestHost.open;
import static com.baidu.band.TestHost.started;
import static com.baidu.band.TestHost.startedOf;
import static com.baidu.band.TestHost.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.baidu.band.R;
import com.baidu.band.TestHost;
import com.baidu.band.base.ui.MultiActivity;
import com.baidu.band.bdpay.LoginStatus;
import com.baidu.band.city.fragment.CitySelectFragment;
import com.baidu.band.common.account.AccountManager;
import com.baidu.band.common.cache.AppPrefs;
import com.baidu.band.main.BaiduBandMainActivity;
import com.baidu.band.setting.MonitorFragment;
import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private StubServer server;

    @Before
    public void setUp() {
        // Takes the stub server without signing in, and logs out, so each test starts with no
        // session.
        server = TestHost.server();
        AccountManager.getInstance(RuntimeEnvironment.getApplication()).logout();
    }

    /**
     * Looks up the account field, password field and button by tag, so the given view must contain
     * all three.
     */
    private static void fillAndSubmit(View page, String account, String password, String button) {
        ((EditText) page.findViewWithTag("sapi_account")).setText(account);
        ((EditText) page.findViewWithTag("sapi_password")).setText(password);
        page.findViewWithTag(button).performClick();
    }

    /** A new user is sent to city selection after the login. */
    @Test
    public void aNewUserChoosesACityAfterLogin() {
        MultiActivity login = open(LoginFragment.class, null);
        fillAndSubmit(login.findViewById(R.id.sapi_webview), "newcomer", "pw", "sapi_login");
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        // The one-element array lets the lambda keep the Intent it finds, since a lambda can only
        // capture effectively final locals.
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = startedOf(MultiActivity.class)) != null);
        assertEquals(CitySelectFragment.class.getCanonicalName(), next[0].getStringExtra("fragment_class_name"));
        assertTrue(login.isFinishing());
        // A successful login caches a non-empty sid for the user.
        assertTrue(AppPrefs.getUserInfo(login).sid.length() > 0);
        assertTrue(LoginStatus.isLoggedIn());
    }

    /** A user with a city goes straight to the main screen. */
    @Test
    public void aUserWithACityGoesToTheMainScreen() throws Exception {
        // Copies the default user and gives it a sid, a city id, and a bduss equal to the MD5 hex
        // of "bduss:" plus the account name. The login of "citizen" below relies on this to find
        // this row.
        JsonObject user = server.data().getAsJsonObject("user_defaults").deepCopy();
        user.addProperty("bduss", md5("bduss:citizen"));
        user.addProperty("sid", "sidcitizen01");
        user.addProperty("city_id", 100010000);
        server.data().getAsJsonArray("users").add(user);

        MultiActivity login = open(LoginFragment.class, null);
        fillAndSubmit(login.findViewById(R.id.sapi_webview), "citizen", "pw", "sapi_login");
        waitUntil(() -> startedOf(BaiduBandMainActivity.class) != null);
        // The city id from that row is cached, and it is the reason the login goes straight to the
        // main screen.
        assertEquals(100010000L, AppPrefs.getUserInfo(login).cityId);
    }

    /** An empty form is refused and nobody is signed in. */
    @Test
    public void anEmptyFormFails() {
        MultiActivity login = open(LoginFragment.class, null);
        fillAndSubmit(login.findViewById(R.id.sapi_webview), "", "", "sapi_login");
        // An empty form shows a failure toast, leaves no session and keeps the login screen open.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("登录失败"));
        assertFalse(LoginStatus.isLoggedIn());
        assertFalse(login.isFinishing());
    }

    /** In a debuggable build the login offers the host choice. */
    @Test
    public void theHostChoiceIsOfferedInDebuggableBuilds() {
        MultiActivity login = open(LoginFragment.class, null);
        View monitor = login.findViewById(R.id.monitor_mode);
        assertEquals(View.VISIBLE, monitor.getVisibility());
        monitor.performClick();
        assertEquals(MonitorFragment.class.getCanonicalName(),
                started(MultiActivity.class).getStringExtra("fragment_class_name"));
    }

    /** Forgot password opens the recovery page, which closes after a password change. */
    @Test
    public void forgotPasswordOpensTheRecoveryPage() {
        MultiActivity login = open(LoginFragment.class, null);
        login.findViewById(R.id.sapi_webview).findViewWithTag("sapi_forget_pwd").performClick();
        Intent recovery = started(MultiActivity.class);
        assertEquals(ForgetPwdFragment.class.getCanonicalName(), recovery.getStringExtra("fragment_class_name"));

        // Builds the recovery screen from the started Intent, so it runs with the same extras the
        // login screen passed.
        MultiActivity page = Robolectric.buildActivity(MultiActivity.class, recovery).setup().get();
        fillAndSubmit(page.findViewById(R.id.sapi_webview), "newcomer", "new-secret", "sapi_change_pwd");
        assertTrue(page.isFinishing());
    }

    /** A device login that completes after the login screen has gone still signs the user in. */
    @Test
    public void aDeviceLoginEndingAfterTheScreenHasGoneSignsIn() throws Exception {
        // Signs in once and logs out again, so the stub has state for the device login to pick up.
        TestHost.signIn();
        AccountManager.getInstance(RuntimeEnvironment.getApplication()).logout();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MultiActivity.class)
                .putExtra("fragment_class_name", LoginFragment.class.getCanonicalName());
        ActivityController<MultiActivity> login = Robolectric.buildActivity(MultiActivity.class, intent).setup();
        login.get().findViewById(R.id.sapi_webview).findViewWithTag("sapi_device_login").performClick();
        // Runs only the first main-thread task, which starts the device login, and then destroys
        // the screen while the login is still pending.
        shadowOf(Looper.getMainLooper()).runOneTask();
        login.pause().stop().destroy();
        // Idling runs the rest of the login after the screen is destroyed, and the session must
        // still be set.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(LoginStatus.isLoggedIn());
    }

    /** LoginStatus follows the sign-in session. */
    @Test
    public void loginStatusFollowsTheSession() throws Exception {
        assertFalse(LoginStatus.isLoggedIn());
        TestHost.signIn();
        assertTrue(LoginStatus.isLoggedIn());
        AccountManager.getInstance(RuntimeEnvironment.getApplication()).logout();
        assertFalse(LoginStatus.isLoggedIn());
    }

    private static String md5(String text) throws Exception {
        // BigInteger with signum 1 reads the digest as a positive number. %032x then left-pads the
        // hex with zeros to 32 digits, so a digest that starts with zero bytes keeps its full
        // length.
        byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        return String.format("%032x", new BigInteger(1, digest));
    }
}
