package com.baidu.band;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerImpl;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.band.base.ui.MultiActivity;
import com.baidu.band.common.account.AccountManager;
import com.baidu.band.common.cache.AppPrefs;
import com.baidu.band.common.entity.UserInfo;
import com.baidu.band.common.entity.request.BdussRequest;
import com.baidu.band.core.concurrent.ThreadPoolManager;
import com.baidu.band.env.UrlBuilder;
import com.baidu.band.main.BaiduBandMainActivity;
import com.baidu.sapi2.SapiAccountManager;
import com.baidu.sapi2.SapiWebView;
import com.handmark.pulltorefresh.library.PullToRefreshWebView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowPausedMessageQueue;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import stubs.server.StubServer;

/**
 * Test support: the stand-in server, the app pointed at it, a signed-in test user, and the steps the
 * tests of several areas share (waiting, screens in MultiActivity, started activities, texts, requests).
 */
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

    /** How long waitUntil waits; slow (2-core) CI machines need the room. */
    private static final long WAIT_MILLIS = 10000;

    private static Context resetFor;

    private TestHost() {}

    /** Drops the singletons made for an earlier test's Application. */
    private static void resetSingletons() {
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

    /**
     * Called before each test's Application is made (EarlierTestStop): the earlier test's delayed
     * and queued tasks are stopped (the main screen asks for the agreement 500 ms after each
     * resume), its background tasks (ExtendedAsyncTask's pools) are let end, and the answers they
     * posted since Robolectric's reset are dropped, so that they don't reach the next test's main
     * looper with the earlier test's activities.
     */
    static synchronized void stopEarlierTest() throws InterruptedException {
        if (!(resetFor instanceof BaiduBandApplication)) {
            return;
        }
        Object scheduler = ((BaiduBandApplication) resetFor).getRefactorController().getManager();
        try {
            java.lang.reflect.Field timer = scheduler.getClass().getDeclaredField("timer");
            java.lang.reflect.Field executor = scheduler.getClass().getDeclaredField("executor");
            timer.setAccessible(true);
            executor.setAccessible(true);
            ((java.util.Timer) timer.get(scheduler)).cancel();
            java.util.concurrent.ExecutorService tasks = (java.util.concurrent.ExecutorService) executor.get(scheduler);
            tasks.shutdown();
            tasks.awaitTermination(WAIT_MILLIS, java.util.concurrent.TimeUnit.MILLISECONDS);
            java.lang.reflect.Field pools = ThreadPoolManager.class.getDeclaredField("pools");
            pools.setAccessible(true);
            List<?> running = (List<?>) pools.get(ThreadPoolManager.getInstance());
            for (Object pool : running == null ? new ArrayList<>() : running) {
                ((java.util.concurrent.ExecutorService) pool).shutdown();
                ((java.util.concurrent.ExecutorService) pool).awaitTermination(WAIT_MILLIS,
                        java.util.concurrent.TimeUnit.MILLISECONDS);
            }
            ThreadPoolManager.getInstance().shutdownAll();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        ((ShadowPausedMessageQueue) Shadow.extract(Looper.getMainLooper().getQueue())).reset();
    }

    /**
     * Starts the server once and points the running app's host setting at it. Once per Application
     * (a new one for each test) it also starts the test fresh: the singletons made for an earlier
     * test's Application dropped, the server's data the data file's and its request log empty, the
     * main screen's statics as a new process has them.
     */
    public static synchronized StubServer server() {
        Context app = RuntimeEnvironment.getApplication();
        try {
            if (server == null) {
                server = StubServer.start();
            }
            if (app != resetFor) {
                resetFor = app;
                resetSingletons();
                server.reset();
                BaiduBandMainActivity.mCurrentTabIndex = 1;
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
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
        List<EditText> edits = views(login, EditText.class);
        edits.get(0).setText("tester");
        edits.get(1).setText("secret");
        views(login, Button.class).get(0).performClick();
        BdussRequest request = new BdussRequest(app);
        request.bduss = SapiAccountManager.getInstance().getSession("bduss");
        return AccountManager.getInstance(app).fetchUserInfo(request);
    }

    /** Signs the test user in and empties the server's request log (the sign-in's requests). */
    public static StubServer signInFresh() throws Exception {
        signIn();
        server.clearRequests();
        return server;
    }

    /** The signed-in user's sid, as the app keeps it. */
    public static String sid() {
        return AppPrefs.getUserInfo(RuntimeEnvironment.getApplication()).sid;
    }

    /** The requests the server got on this path (without /naserver), oldest first. */
    public static List<StubServer.Request> requests(String path) {
        List<StubServer.Request> found = new ArrayList<StubServer.Request>();
        for (StubServer.Request r : server().requests()) {
            if (r.path().equals(path)) {
                found.add(r);
            }
        }
        return found;
    }

    /** The last request the server got on this path (without /naserver), or null. */
    public static StubServer.Request lastRequest(String path) {
        List<StubServer.Request> found = requests(path);
        return found.isEmpty() ? null : found.get(found.size() - 1);
    }

    /** GETs a URL; the body as text. */
    public static String fetchUrl(String url) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } finally {
            c.disconnect();
        }
    }

    public static void waitUntil(BooleanSupplier condition) {
        waitUntil("the condition", condition);
    }

    /**
     * Runs the main looper until the condition holds, failing after 10 s. Its clock moves on with
     * each round, so animation frames, layout passes and delayed posts run as well.
     */
    public static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + WAIT_MILLIS;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what + "; requests: "
                        + (server == null ? "none" : server.requests()));
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Opens the fragment the way the app does: MultiActivity with the class name and extras. */
    public static MultiActivity open(Class<? extends Fragment> fragment, Bundle extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MultiActivity.class)
                .putExtra("fragment_class_name", fragment.getCanonicalName());
        if (extras != null) {
            intent.putExtras(extras);
        }
        return Robolectric.buildActivity(MultiActivity.class, intent).setup().get();
    }

    /** The fragment MultiActivity shows. */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T fragment(MultiActivity activity) {
        return (T) activity.getSupportFragmentManager().findFragmentById(R.id.multi_fragment_container);
    }

    /**
     * The next started activity of this class, or null; activities started before it (such as the
     * main screen's agreement check) are passed over.
     */
    public static Intent startedOf(Class<?> type) {
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(type.getName())) {
                return intent;
            }
        }
        return null;
    }

    /** The next started activity of this class; fails when there is none. */
    public static Intent started(Class<?> type) {
        Intent intent = startedOf(type);
        assertTrue("no " + type.getSimpleName() + " started", intent != null);
        return intent;
    }

    /** The WebView of the screen's pull-to-refresh web page. */
    public static WebView web(Activity activity) {
        return ((PullToRefreshWebView) activity.findViewById(R.id.pull_to_refresh_webView)).getRefreshableView();
    }

    /** The list of the popup window shown last over the activity. */
    public static ListView shownPopupList(Activity activity) {
        ShadowWindowManagerImpl wm = Shadow.extract((WindowManagerImpl) activity.getWindowManager());
        List<View> windows = wm.getViews();
        for (int i = windows.size() - 1; i >= 0; i--) {
            List<ListView> lists = views(windows.get(i), ListView.class);
            if (!lists.isEmpty()) {
                return lists.get(0);
            }
        }
        throw new AssertionError("no popup list shown");
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The texts of a view tree's visible text views (in visible parents), in order. */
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

    /** The views of this type in a view tree, in order. */
    public static <T extends View> List<T> views(View root, Class<T> type) {
        List<T> found = new ArrayList<T>();
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(views(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return found;
    }
}
