/*
 * Checks, under Robolectric and against the stub server, that the main screen starts push with the
 * manifest key, posts the device to the registration endpoint only when someone is signed in, and
 * that the receiver's bind and unbind callbacks set and clear the stored bind flag. Each test
 * checks the requests the stub server recorded and the preferences the app wrote.
 */
package com.baidu.band.push;

import static com.baidu.band.TestHost.lastRequest;
import static com.baidu.band.TestHost.waitUntil;
import static com.baidu.band.main.AppTests.pause;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.baidu.android.pushservice.PushManager;
import com.baidu.band.TestHost;
import com.baidu.band.common.cache.AppPrefs;
import com.baidu.band.main.BaiduBandMainActivity;
import com.baidu.band.push.util.PushStatusUtil;
import com.baidu.sapi2.SapiAccountManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class PushTest {

    private Context app;

    @Before
    public void setUp() {
        // Runs before each test so every test talks to the stub server, whose recorded requests
        // are looked up by path below.
        TestHost.server();
        app = RuntimeEnvironment.getApplication();
    }

    /** The main screen starts push with the manifest's api_key. */
    @Test
    public void mainStartsPushWithTheManifestApiKey() {
        Robolectric.buildActivity(BaiduBandMainActivity.class).setup();
        assertTrue(PushManager.isPushEnabled(app));
        // The key is read back from the push_service preferences file, so this checks the value
        // the push library stored.
        assertEquals("band-push-key", app.getSharedPreferences("push_service", Context.MODE_PRIVATE).getString("api_key", null));
    }

    /** A signed-in device is registered and the flag stored. */
    @Test
    public void mainRegistersTheDeviceAndStoresTheFlag() throws Exception {
        TestHost.signIn();
        Robolectric.buildActivity(BaiduBandMainActivity.class).setup();
        // Registration runs in the background, so the test waits for the stored enabled flag
        // before it reads the recorded request.
        waitUntil(() -> PushStatusUtil.isPushEnabled(app));
        StubServer.Request reg = lastRequest("/user/devicereg");
        assertEquals("POST", reg.method());
        assertEquals(SapiAccountManager.getInstance().getSession("uid"), reg.params().get("passport_uid"));
        assertEquals("3", reg.params().get("device_type"));
    }

    /** Signed out, nothing is registered and the flag stays off. */
    @Test
    public void noRegistrationWhileSignedOut() throws Exception {
        SapiAccountManager.getInstance().logout();
        Robolectric.buildActivity(BaiduBandMainActivity.class).setup();
        // A stored user id shows the startup work has run. The extra pause leaves time for any
        // registration request that would follow, so the null below means none was sent.
        waitUntil(() -> AppPrefs.getUserId(app) != null);
        pause(300);
        assertNull(lastRequest("/user/devicereg"));
        assertFalse(PushStatusUtil.isPushEnabled(app));
    }

    /** A bind while signed in registers the new push ids; an unbind clears the bind flag. */
    @Test
    public void bindRegistersAgainAndUnbindClearsTheFlag() throws Exception {
        TestHost.signIn();
        BaidubandPushMessageReceiver receiver = new BaidubandPushMessageReceiver();
        // The zero is the status passed with the bind; the user and channel ids given here are the
        // values expected in the request.
        receiver.onBind(app, 0, "app1", "user-7", "channel-7", "r1");
        waitUntil(() -> lastRequest("/user/devicereg") != null);
        assertEquals("user-7", lastRequest("/user/devicereg").params().get("user_id"));
        assertEquals("channel-7", lastRequest("/user/devicereg").params().get("channel_id"));
        assertEquals("ok", AppPrefs.getString(app, "bind_flag"));

        receiver.onUnbind(app, 0, "r2");
        // The flag is read right after the unbind call, with no wait.
        assertEquals("not", AppPrefs.getString(app, "bind_flag"));
    }
}
