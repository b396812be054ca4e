package com.baidu.band;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.baidu.band.common.account.AccountManager;
import com.baidu.band.common.cache.AppPrefs;
import com.baidu.band.common.entity.UserInfo;
import com.baidu.band.common.entity.request.BdussRequest;
import com.baidu.band.env.UrlBuilder;
import com.baidu.sapi2.SapiAccountManager;
import com.baidu.sapi2.SapiWebView;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.RuntimeEnvironment;

import stubs.server.StubServer;

/** Test support: the stand-in server, the app pointed at it, and a signed-in test user. */
public final class TestHost {

    private static StubServer server;

    /**
     * Singletons that keep the context or environment of the Application they were first made
     * with; Robolectric makes a new Application for each test, so they are dropped before it.
     */
    private static final String[] SINGLETONS = {
        "com.baidu.band.api.AccountApi", "com.baidu.band.api.AchievementAllianceApi",
        "com.baidu.band.api.ActivityApi", "com.baidu.band.api.AgreementApi",
        "com.baidu.band.api.AllianceMemberApi", "com.baidu.band.api.BillingApi",
        "com.baidu.band.api.GrouponApi", "com.baidu.band.api.GrouponHistoryApi",
        "com.baidu.band.api.MerchantApi", "com.baidu.band.api.MessageApi", "com.baidu.band.api.ProjectApi",
        "com.baidu.band.api.TaskListApi", "com.baidu.band.api.VoucherListApi",
        "com.baidu.band.city.service.CityManager", "com.baidu.band.city.service.CityNetworkService",
        "com.baidu.band.common.account.AccountManager", "com.baidu.band.common.account.api.UserInfoRequest",
        "com.baidu.band.common.util.ActivityStack", "com.baidu.band.core.request.ApiClient",
        "com.baidu.band.my.alliance.model.AllianceMemberApi", "com.baidu.band.my.personal.model.MyAccountBillApi",
        "com.baidu.band.my.personal.model.MyAccountBillManager", "com.baidu.band.push.PushController",
        "com.baidu.band.push.net.PushRegistrationManager",
        "com.baidu.wallet.collectioncode.cache.CollectionCodeStore",
    };

    private static Context resetFor;

    private TestHost() {}

    /** Drops the singletons made for an earlier test's Application (once per Application). */
    public static void resetSingletons() {
        Context app = RuntimeEnvironment.getApplication();
        if (app == resetFor) {
            return;
        }
        resetFor = app;
        for (String name : SINGLETONS) {
            try {
                Class<?> type = Class.forName(name);
                for (java.lang.reflect.Field field : type.getDeclaredFields()) {
                    int mods = field.getModifiers();
                    if (java.lang.reflect.Modifier.isStatic(mods) && !java.lang.reflect.Modifier.isFinal(mods)
                            && field.getType() == type) {
                        field.setAccessible(true);
                        field.set(null, null);
                    }
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Starts the server once and points the running app's host setting at it. */
    public static synchronized StubServer server() {
        resetSingletons();
        try {
            if (server == null) {
                server = StubServer.start();
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        Context app = RuntimeEnvironment.getApplication();
        String host = server.baseUrl();
        UrlBuilder urls = UrlBuilder.getInstance();
        if ("unknow".equals(urls.findByHost(host).host)) {
            urls.add("stub", host, 1);
            urls.reload();
        }
        AppPrefs.setHostPort(app, host);
        urls.setCurrentHost(host);
        return server;
    }

    /** Signs "tester" in through the sign-in stand-in's form and fetches the user info. */
    public static UserInfo signIn() throws Exception {
        server();
        Context app = RuntimeEnvironment.getApplication();
        SapiWebView login = new SapiWebView(app);
        login.loadLogin();
        List<View> edits = views(login, EditText.class);
        ((EditText) edits.get(0)).setText("tester");
        ((EditText) edits.get(1)).setText("secret");
        views(login, Button.class).get(0).performClick();
        BdussRequest request = new BdussRequest(app);
        request.bduss = SapiAccountManager.getInstance().getSession("bduss");
        return AccountManager.getInstance(app).fetchUserInfo(request);
    }

    private static List<View> views(View root, Class<?> type) {
        List<View> found = new ArrayList<View>();
        if (type.isInstance(root)) {
            found.add(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(views(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return found;
    }
}
