/*
 * Checks the account flow. TestHost.signIn fetches the user by bduss from the stub server and
 * stores it, after which AccountManager reports a session. Logout clears the session, the bduss
 * and the current user. A second test shows that a server error on the user fetch comes out as
 * ApiException.
 */
package com.baidu.band.common.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.baidu.band.TestHost;
import com.baidu.band.common.cache.AppPrefs;
import com.baidu.band.common.entity.UserInfo;
import com.baidu.band.common.entity.request.BdussRequest;
import com.baidu.band.core.exception.ApiException;
import com.baidu.sapi2.SapiAccountManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.StubServer;

/** User fetch by bduss, session state, logout. */
@RunWith(RobolectricTestRunner.class)
public class AccountManagerTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void signInFetchesAndStoresUserThenLogoutClearsIt() throws Exception {
        UserInfo user = TestHost.signIn();
        AccountManager accounts = AccountManager.getInstance(app);
        // The stored user must match the one sign-in returned, compared by sid.
        assertEquals(user.sid, AppPrefs.getUserInfo(app).sid);
        assertTrue(accounts.isLoggedIn(app));
        StubServer.Request sent = TestHost.lastRequest("/user/getuserinfo");
        // The fetch must send the manager's own bduss as a parameter.
        assertEquals(accounts.getBduss(), sent.params().get("bduss"));
        // A null turned into text would read "null", so this checks that a sign value was set
        // rather than a missing one stringified.
        assertNotEquals("null", sent.params().get("sign"));

        accounts.logout();
        assertNull(SapiAccountManager.getInstance().getSession("bduss"));
        assertFalse(accounts.isLoggedIn(app));
        assertNull(accounts.getCurrentUser());
    }

    @Test(expected = ApiException.class)
    public void serverErrorRaisesApiException() throws Exception {
        // Only the stub server is started here; nobody signs in.
        TestHost.server();
        BdussRequest request = new BdussRequest(app);
        request.bduss = "";
        // The test passes only if this call throws ApiException.
        AccountManager.getInstance(app).fetchUserInfo(request);
    }
}
