package com.baidu.band.my;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baidu.band.R;
import com.baidu.band.TestHost;
import com.baidu.band.base.ui.MultiActivity;
import com.baidu.band.common.cache.AppPrefs;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stubs.server.StubServer;

/** Shared steps of the "my" tab tests: a signed-in user with fresh account data, screens, pages. */
public final class MyTesting {

    private static final String[] KEYS = {"my_accounts", "my_bills", "my_next_bill_id", "my_pay_channels",
            "my_material_codes"};

    private MyTesting() {}

    /** Puts the server's "my_*" data back to the data file's and signs the test user in. */
    public static StubServer signInFresh() throws Exception {
        StubServer server = TestHost.server();
        JsonObject file = JsonParser.parseString(Files.readString(
                Path.of("stubs/server/data.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        synchronized (server.data()) {
            for (String key : KEYS) {
                server.data().add(key, file.get(key).deepCopy());
            }
        }
        TestHost.signIn();
        server.clearRequests();
        return server;
    }

    public static String sid() {
        return AppPrefs.getUserInfo(RuntimeEnvironment.getApplication()).sid;
    }

    /** GETs a path of the server as the signed-in user; the body as text. */
    public static String fetch(StubServer server, String pathAndQuery) throws Exception {
        String sep = pathAndQuery.contains("?") ? "&" : "?";
        return fetchUrl(server.baseUrl() + "/naserver" + pathAndQuery + sep + "sid=" + sid());
    }

    public static String fetchUrl(String url) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } finally {
            c.disconnect();
        }
    }

    /** The signed-in user's bill of this date, as the month list gives it: its bill_id. */
    public static String billId(StubServer server, String date) throws Exception {
        JsonObject reply = JsonParser.parseString(fetch(server, "/user/billingmonth")).getAsJsonObject();
        for (JsonElement e : reply.getAsJsonArray("data")) {
            if (date.equals(e.getAsJsonObject().get("month").getAsString())) {
                return e.getAsJsonObject().get("bill_id").getAsString();
            }
        }
        throw new AssertionError("no bill of " + date);
    }

    /** The server's stored bill with this id. */
    public static JsonObject storedBill(StubServer server, String billId) {
        synchronized (server.data()) {
            for (JsonElement e : server.data().getAsJsonArray("my_bills")) {
                if (billId.equals(e.getAsJsonObject().get("bill_id").getAsString())) {
                    return e.getAsJsonObject();
                }
            }
        }
        throw new AssertionError("no stored bill " + billId);
    }

    public static JsonArray data(StubServer server, String key) {
        synchronized (server.data()) {
            return server.data().getAsJsonArray(key);
        }
    }

    /** The href values of the links of an HTML page, in order. */
    public static List<String> links(String html) {
        List<String> out = new ArrayList<String>();
        Matcher m = Pattern.compile("href=\"([^\"]*)\"").matcher(html);
        while (m.find()) {
            out.add(m.group(1));
        }
        return out;
    }

    public static String link(String html, String part) {
        for (String href : links(html)) {
            if (href.contains(part)) {
                return href;
            }
        }
        throw new AssertionError("no link with " + part + " in " + html);
    }

    /** The last request the server got on this path (without /naserver), or null. */
    public static StubServer.Request last(StubServer server, String path) {
        StubServer.Request found = null;
        for (StubServer.Request r : server.requests()) {
            if (r.path().equals(path)) {
                found = r;
            }
        }
        return found;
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

    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T fragment(MultiActivity activity) {
        return (T) activity.getSupportFragmentManager().findFragmentById(R.id.multi_fragment_container);
    }

    /**
     * The next activity of this class started from this one, or null; starts of other screens
     * (such as the main screen's agreement check) are passed over.
     */
    public static Intent startedOf(Activity from, Class<?> type) {
        Intent intent;
        while ((intent = shadowOf(from).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(type.getName())) {
                return intent;
            }
        }
        return null;
    }

    /** The next activity of this class started from this one; fails when there is none. */
    public static Intent started(Activity from, Class<?> type) {
        Intent intent = startedOf(from, type);
        assertTrue("no " + type.getSimpleName() + " started", intent != null);
        return intent;
    }

    /** The next MultiActivity started from this one, checked to host this fragment. */
    public static Intent startedFragment(Activity from, Class<? extends Fragment> fragment) {
        Intent intent = started(from, MultiActivity.class);
        assertTrue(fragment.getCanonicalName().equals(intent.getStringExtra("fragment_class_name")));
        return intent;
    }

    /**
     * Runs the main looper until the condition holds (about 5 s at most). Its clock moves on with
     * each round, so animation frames and delayed posts run as well.
     */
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
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("condition not met in time", condition.getAsBoolean());
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The visible texts of a view tree. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<String>();
        for (TextView t : views(root, TextView.class)) {
            if (t.getVisibility() == View.VISIBLE) {
                out.add(t.getText().toString());
            }
        }
        return out;
    }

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
