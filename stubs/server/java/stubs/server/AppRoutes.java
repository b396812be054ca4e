// Stand-in server paths of the app shell: agreement, activities page, task square, messages,
// device registration, the update check and its APK, and the web pages of the settings and
// activities screens; answered from stubs/server/data.json ("agreement", "agreement_agreed",
// "activities", "square", "messages", "message_reads", "devices", "app_update", "app_pages").
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Routes each path to a handler that reads and changes the server's shared data() object, so
 * agreements, message reads and registered devices stay in that object and later requests see
 * them. register needs the data already loaded: it reads the apk name of app_update and every
 * app_pages entry once to build fixed routes, so an app_pages entry added afterwards gets no
 * route. Handlers return JSON, or an HTML Page from page(), which escapes &, < and > in the title
 * and text; a failure is thrown as StubServer.ApiError with a code and message. The message routes
 * first look up the caller with AccountRoutes.userBySid and key read state by that user's sid.
 * Activities and messages are sorted by id or xid, largest first, before any count limit, and
 * compareVersion compares dotted parts as numbers, so "1.10" ranks above "1.9".
 */
public final class AppRoutes {

    private AppRoutes() {}

    public static void register(StubServer server) {
        server.route("/common/checkagreement", (p, s) -> checkAgreement(s, p));
        server.route("/common/updateagreement", (p, s) -> updateAgreement(s, p));
        server.route("/rules/agreement.html", (p, s) -> page(s.data().getAsJsonObject("agreement")));
        server.route("/common/activepage", (p, s) -> activePage(s, p));
        server.route("/activity/page.html", (p, s) -> activityPage(s, p));
        server.route("/square/naindex", (p, s) -> square(s));
        server.route("/square/task.html", (p, s) -> squarePage(s, "task"));
        server.route("/square/commission.html", (p, s) -> squarePage(s, "commission"));
        server.route("/user/getmsglist", (p, s) -> messageList(s, p));
        server.route("/mymessage/updatemsgstatus", (p, s) -> markRead(s, p));
        server.route("/mymessage/getnewmsginfo", (p, s) -> newMessageInfo(s, p));
        server.route("/user/devicereg", (p, s) -> registerDevice(s, p));
        server.route("/common/checkupdate", (p, s) -> checkUpdate(s, p));
        JsonObject update = server.data().getAsJsonObject("app_update");
        server.route("/download/" + update.get("apk").getAsString(), (p, s) -> apk(s));
        for (Map.Entry<String, JsonElement> e : server.data().getAsJsonObject("app_pages").entrySet()) {
            final JsonObject content = e.getValue().getAsJsonObject();
            server.route(e.getKey(), (p, s) -> page(content));
        }
    }

    /** need_agree is "1" until this uid has agreed the current version; no uid has nothing to agree. */
    static JsonObject checkAgreement(StubServer s, Map<String, String> p) {
        JsonObject agreement = s.data().getAsJsonObject("agreement");
        String version = agreement.get("version").getAsString();
        String uid = p.get("uid");
        boolean signedIn = uid != null && !uid.isEmpty() && !"null".equals(uid);
        JsonElement agreed = signedIn ? s.data().getAsJsonObject("agreement_agreed").get(uid) : null;
        JsonObject out = new JsonObject();
        out.addProperty("need_agree", signedIn && (agreed == null || !version.equals(agreed.getAsString())) ? "1" : "0");
        out.addProperty("agreement_url", s.baseUrl() + "/rules/agreement.html");
        out.addProperty("agreement_version", version);
        return out;
    }

    /** Records that uid agreed this version; only the current version can be agreed. */
    static JsonElement updateAgreement(StubServer s, Map<String, String> p) throws StubServer.ApiError {
        String uid = p.get("uid");
        String version = p.get("version");
        if (uid == null || uid.isEmpty() || "null".equals(uid)) {
            throw new StubServer.ApiError(110, "未登录");
        }
        if (!s.data().getAsJsonObject("agreement").get("version").getAsString().equals(version)) {
            throw new StubServer.ApiError(1, "协议版本不存在: " + version);
        }
        s.data().getAsJsonObject("agreement_agreed").addProperty(uid, version);
        return null;
    }

    /** The activities running now, newest first; each url is its page on this server. */
    static JsonArray activePage(StubServer s, Map<String, String> p) throws StubServer.ApiError {
        long now = System.currentTimeMillis() / 1000;
        long xid = StubServer.num(p, "xid", 0);
        List<JsonObject> running = new ArrayList<>();
        for (JsonElement e : s.data().getAsJsonArray("activities")) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("start_time").getAsLong() <= now && now < a.get("end_time").getAsLong()
                    && (xid == 0 || a.get("id").getAsLong() < xid)) {
                running.add(a);
            }
        }
        running.sort((a, b) -> Long.compare(b.get("id").getAsLong(), a.get("id").getAsLong()));
        JsonArray out = new JsonArray();
        for (JsonObject a : running) {
            JsonObject item = new JsonObject();
            item.addProperty("title", a.get("title").getAsString());
            item.addProperty("text", a.get("text").getAsString());
            item.addProperty("url", s.baseUrl() + "/activity/page.html?id=" + a.get("id").getAsLong());
            out.add(item);
        }
        return out;
    }

    static StubServer.Page activityPage(StubServer s, Map<String, String> p) throws StubServer.ApiError {
        long id = StubServer.num(p, "id", 0);
        for (JsonElement e : s.data().getAsJsonArray("activities")) {
            if (e.getAsJsonObject().get("id").getAsLong() == id) {
                return page(e.getAsJsonObject());
            }
        }
        throw new StubServer.ApiError(404, "no such activity: " + id);
    }

    /** The task page's URL percent-encoded in GBK, and the commission page's URL. */
    static JsonObject square(StubServer s) {
        JsonObject out = new JsonObject();
        out.addProperty("task", URLEncoder.encode(s.baseUrl() + "/square/task.html", Charset.forName("GBK")));
        out.addProperty("commission", s.baseUrl() + "/square/commission.html");
        return out;
    }

    static StubServer.Page squarePage(StubServer s, String which) {
        JsonObject square = s.data().getAsJsonObject("square");
        JsonObject content = new JsonObject();
        content.add("title", square.get(which + "_title"));
        content.add("text", square.has(which + "_text") ? square.get(which + "_text") : square.get(which + "_title"));
        return page(content);
    }

    /**
     * act=refresh gives the newest count messages; act=loadmore the count messages older than xid.
     * Newest first either way.
     */
    static JsonArray messageList(StubServer s, Map<String, String> p) throws StubServer.ApiError {
        AccountRoutes.userBySid(s, p);
        String act = p.getOrDefault("act", "refresh");
        long xid = StubServer.num(p, "xid", 0);
        long count = StubServer.num(p, "count", 20);
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : s.data().getAsJsonArray("messages")) {
            JsonObject m = e.getAsJsonObject();
            if (!"loadmore".equals(act) || m.get("xid").getAsLong() < xid) {
                all.add(m);
            }
        }
        all.sort((a, b) -> Long.compare(b.get("xid").getAsLong(), a.get("xid").getAsLong()));
        JsonArray out = new JsonArray();
        for (int i = 0; i < all.size() && i < count; i++) {
            out.add(all.get(i).deepCopy());
        }
        return out;
    }

    /** Marks every message read for the signed-in user. */
    static JsonElement markRead(StubServer s, Map<String, String> p) throws StubServer.ApiError {
        JsonObject user = AccountRoutes.userBySid(s, p);
        JsonArray read = new JsonArray();
        for (JsonElement e : s.data().getAsJsonArray("messages")) {
            read.add(e.getAsJsonObject().get("msg_id"));
        }
        s.data().getAsJsonObject("message_reads").add(user.get("sid").getAsString(), read);
        return null;
    }

    /** The number of messages the signed-in user has not read. */
    static JsonObject newMessageInfo(StubServer s, Map<String, String> p) throws StubServer.ApiError {
        JsonObject user = AccountRoutes.userBySid(s, p);
        JsonArray read = s.data().getAsJsonObject("message_reads").getAsJsonArray(user.get("sid").getAsString());
        int unread = 0;
        for (JsonElement e : s.data().getAsJsonArray("messages")) {
            if (read == null || !read.contains(e.getAsJsonObject().get("msg_id"))) {
                unread++;
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("new_msg_count", unread);
        return out;
    }

    /** Stores the push ids of a device for a passport uid; one entry per device_id. */
    static JsonElement registerDevice(StubServer s, Map<String, String> p) throws StubServer.ApiError {
        String uid = p.get("passport_uid");
        if (uid == null || uid.isEmpty()) {
            throw new StubServer.ApiError(110, "未登录");
        }
        JsonArray devices = s.data().getAsJsonArray("devices");
        String deviceId = p.getOrDefault("device_id", "");
        for (int i = devices.size() - 1; i >= 0; i--) {
            if (devices.get(i).getAsJsonObject().get("device_id").getAsString().equals(deviceId)) {
                devices.remove(i);
            }
        }
        JsonObject device = new JsonObject();
        for (String key : new String[] {"user_id", "channel_id", "passport_uid", "device_type", "device_id"}) {
            device.addProperty(key, p.getOrDefault(key, ""));
        }
        devices.add(device);
        return null;
    }

    /**
     * The newest version and where to get it; force_update is 1 when the asking app_version is
     * below min_version.
     */
    static JsonObject checkUpdate(StubServer s, Map<String, String> p) {
        JsonObject update = s.data().getAsJsonObject("app_update");
        JsonObject out = new JsonObject();
        out.add("bnapp_android_url", update.get("bnapp_android_url"));
        out.addProperty("bnapplian_download_url", s.baseUrl() + "/download/" + update.get("apk").getAsString());
        out.add("bnapp_android_version", update.get("bnapp_android_version"));
        out.add("app_version", update.get("app_version"));
        out.addProperty("force_update",
                compareVersion(p.getOrDefault("app_version", ""), update.get("min_version").getAsString()) < 0 ? 1 : 0);
        return out;
    }

    /** The stand-in APK: a text body naming the version, served at the path the check names. */
    static StubServer.Page apk(StubServer s) {
        JsonObject update = s.data().getAsJsonObject("app_update");
        return new StubServer.Page("stand-in package " + update.get("apk").getAsString()
                + " version " + update.get("app_version").getAsString() + "\n");
    }

    /** Dotted numbers compared part by part; a missing or non-numeric part counts as 0. */
    static int compareVersion(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int c = Long.compare(part(x, i), part(y, i));
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }

    private static long part(String[] parts, int i) {
        try {
            return i < parts.length ? Long.parseLong(parts[i].trim()) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static StubServer.Page page(JsonObject content) {
        String title = escape(content.get("title").getAsString());
        return new StubServer.Page("<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                + title + "</h1><p>" + escape(content.get("text").getAsString()) + "</p></body></html>");
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
