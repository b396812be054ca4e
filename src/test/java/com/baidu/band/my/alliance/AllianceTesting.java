package com.baidu.band.my.alliance;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerImpl;
import android.widget.ListView;

import com.baidu.band.R;
import com.baidu.band.TestHost;
import com.baidu.band.base.ui.MultiActivity;
import com.baidu.band.common.cache.AppPrefs;
import com.baidu.band.common.view.adapter.ListViewFooter;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import stubs.server.StubServer;

/** Shared steps of the alliance-area tests: a signed-in user, fresh alliance data, screens. */
public final class AllianceTesting {

    private static final String[] KEYS = {"alliances", "alliance_members", "alliance_history",
            "alliance_customers", "alliance_seeded"};

    private AllianceTesting() {}

    /** Signs the test user in and puts the server's alliance data back to the data file's. */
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

    /** Makes the test user the owner of alliance 101 (星光联盟, code AB12CD). */
    public static void lead(StubServer server) {
        synchronized (server.data()) {
            server.data().getAsJsonArray("alliances").get(0).getAsJsonObject().addProperty("owner_sid", sid());
        }
    }

    /** Gives the test user a membership of alliance 101 in this status. */
    public static JsonObject member(StubServer server, int status) {
        JsonObject row = new JsonObject();
        synchronized (server.data()) {
            JsonArray members = server.data().getAsJsonArray("alliance_members");
            row.addProperty("xid", members.size() + 1000);
            row.addProperty("alliance_id", 101);
            row.addProperty("alliance_member_uid", 555555);
            row.addProperty("sid", sid());
            row.addProperty("alliance_member_name", "tester");
            row.addProperty("alliance_member_alias", "");
            row.addProperty("mobile", "");
            row.addProperty("user_status", status);
            row.addProperty("apply_time", 1420070400L);
            row.addProperty("update_time", 1420070400L);
            row.addProperty("show_dimension", 1);
            members.add(row);
        }
        return row;
    }

    /** The server's rows of one key that match a field value. */
    public static List<JsonObject> rows(StubServer server, String key, String field, String value) {
        List<JsonObject> out = new ArrayList<JsonObject>();
        synchronized (server.data()) {
            for (JsonElement e : server.data().getAsJsonArray(key)) {
                JsonObject o = e.getAsJsonObject();
                if (o.has(field) && value.equals(o.get(field).getAsString())) {
                    out.add(o);
                }
            }
        }
        return out;
    }

    /** The requests the server got on one path. */
    public static List<StubServer.Request> requests(StubServer server, String path) {
        List<StubServer.Request> out = new ArrayList<StubServer.Request>();
        for (StubServer.Request r : server.requests()) {
            if (r.path().equals(path)) {
                out.add(r);
            }
        }
        return out;
    }

    public static StubServer.Request lastRequest(StubServer server, String path) {
        List<StubServer.Request> found = requests(server, path);
        return found.isEmpty() ? null : found.get(found.size() - 1);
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

    /** Runs the main looper until the condition holds (about 5 s at most). */
    public static void waitUntil(BooleanSupplier condition) {
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idle();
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
        assertTrue("condition not met in time; requests: " + TestHost.server().requests(), condition.getAsBoolean());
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

    /** Opens the spinner's popup and clicks the row showing this text, once it is there. */
    public static void pickInPopup(Activity activity, View spinner, String text) {
        spinner.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = shownPopupList(activity);
        int[] at = {-1};
        waitUntil(() -> {
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                if (texts(list.getAdapter().getView(i, null, list)).contains(text)) {
                    at[0] = i;
                    return true;
                }
            }
            return false;
        });
        list.performItemClick(list.getAdapter().getView(at[0], null, list), at[0], at[0]);
    }

    /** Taps the load-more footer of a list page. */
    public static void loadMore(Fragment page) {
        ListView list = ((PullToRefreshListView) page.getView().findViewById(R.id.pull_to_refresh_lv)).getRefreshableView();
        for (int i = list.getAdapter().getCount() - 1; i >= 0; i--) {
            View v = list.getAdapter().getView(i, null, list);
            if (v instanceof ListViewFooter) {
                v.performClick();
                return;
            }
        }
        throw new AssertionError("no load-more footer");
    }

    /** The texts shown in a view tree. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<String>();
        for (android.widget.TextView t : views(root, android.widget.TextView.class)) {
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
