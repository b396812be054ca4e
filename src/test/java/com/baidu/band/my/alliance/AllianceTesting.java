/*
 * Shared static steps for the alliance tests. Some seed the stub server's JSON data for the
 * signed-in user or query it. Others drive popup lists and load-more footers under Robolectric.
 * Every read or write of server.data() holds that object's lock, so these steps do not interleave
 * with other code that locks the same object.
 */
package com.baidu.band.my.alliance;

import static com.baidu.band.TestHost.shownPopupList;
import static com.baidu.band.TestHost.texts;
import static com.baidu.band.TestHost.waitUntil;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;

import com.baidu.band.R;
import com.baidu.band.TestHost;
import com.baidu.band.common.view.adapter.ListViewFooter;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

import stubs.server.StubServer;

/** Steps of the alliance-area tests: the test user's place in the alliance data, popups, paging. */
public final class AllianceTesting {

    private AllianceTesting() {}

    /** Makes the test user the owner of alliance 101 (星光联盟, code AB12CD). */
    public static void lead(StubServer server) {
        // Only the first entry of alliances gets the signed-in sid as owner_sid, so the steps rely
        // on that entry being the alliance the tests use.
        synchronized (server.data()) {
            server.data().getAsJsonArray("alliances").get(0).getAsJsonObject().addProperty("owner_sid", TestHost.sid());
        }
    }

    /** Gives the test user a membership of alliance 101 in this status. */
    public static JsonObject member(StubServer server, int status) {
        // The new row is appended to alliance_members and returned as the same object that stays
        // in the data, so a caller can change it later. xid is the row count plus 1000; for
        // example, it is 1012 when twelve rows exist, so each call gets a new xid. The uid 555555
        // and the name are fixed, so two calls give two rows for one user.
        JsonObject row = new JsonObject();
        synchronized (server.data()) {
            JsonArray members = server.data().getAsJsonArray("alliance_members");
            row.addProperty("xid", members.size() + 1000);
            row.addProperty("alliance_id", 101);
            row.addProperty("alliance_member_uid", 555555);
            row.addProperty("sid", TestHost.sid());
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
        // Compares each row's field as a string, so a numeric 900102 matches the text "900102".
        // Rows without the field are skipped. The returned objects are the stored elements
        // themselves, so addProperty on them changes the server data.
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

    /** Opens the spinner's popup and clicks the row showing this text, once it is there. */
    public static void pickInPopup(Activity activity, View spinner, String text) {
        spinner.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = shownPopupList(activity);
        // A one-element array lets the lambda record the index it found, since a lambda can only
        // read effectively final locals. waitUntil repeats the search until some row's texts
        // contain the wanted text, for example a count label that arrives after a reload.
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
        // The click goes to a fresh view of the found row, with the index as both position and id.
        list.performItemClick(list.getAdapter().getView(at[0], null, list), at[0], at[0]);
    }

    /** Taps the load-more footer of a list page. */
    public static void loadMore(Fragment page) {
        ListView list = ((PullToRefreshListView) page.getView().findViewById(R.id.pull_to_refresh_lv)).getRefreshableView();
        // Searches backwards from the last adapter position, since footers follow the rows. The
        // first ListViewFooter found is clicked, and a list without one fails the test.
        for (int i = list.getAdapter().getCount() - 1; i >= 0; i--) {
            View v = list.getAdapter().getView(i, null, list);
            if (v instanceof ListViewFooter) {
                v.performClick();
                return;
            }
        }
        throw new AssertionError("no load-more footer");
    }
}
