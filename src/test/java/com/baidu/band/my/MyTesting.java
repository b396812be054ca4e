package com.baidu.band.my;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.baidu.band.TestHost;
import com.baidu.band.base.ui.MultiActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubs.server.StubServer;

/** Steps of the "my" tab tests: the server's pages and bills, started screens. */
public final class MyTesting {

    private MyTesting() {}

    /** GETs a path of the server as the signed-in user; the body as text. */
    public static String fetch(StubServer server, String pathAndQuery) throws Exception {
        String sep = pathAndQuery.contains("?") ? "&" : "?";
        return TestHost.fetchUrl(server.baseUrl() + "/naserver" + pathAndQuery + sep + "sid=" + TestHost.sid());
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

    /** The next MultiActivity started, checked to host this fragment. */
    public static Intent startedFragment(Class<? extends Fragment> fragment) {
        Intent intent = TestHost.started(MultiActivity.class);
        assertTrue(fragment.getCanonicalName().equals(intent.getStringExtra("fragment_class_name")));
        return intent;
    }
}
