// Stand-in server paths for alliances, their members, the downline, customers and achievements,
// and the commission pages, computed from the "alliance*" keys and "user_types" of
// stubs/server/data.json. A user seen here for the first time gets the downline members and
// customers of "alliance_user_defaults". The bill links of the daily bill page are the user's
// bills of MyRoutes.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.function.Predicate;

public final class AllianceRoutes {

    /** Values of user_status / member_status. */
    static final int APPLY_JOIN = 0, JOINED = 1, REFUSED = 2, APPLY_QUIT = 3, DELETED = 4, QUITED = 5;

    static final String[] STATUS_NAMES = {"申请加入", "已加入", "已拒绝", "申请退出", "已除名", "已退出"};

    private static final Random RANDOM = new Random();

    private AllianceRoutes() {}

    public static void register(StubServer server) {
        server.route("/user/myalliance", (p, s) -> myAlliance(s, user(s, p)));
        server.route("/myalliance/newcode", (p, s) -> newCode(s, user(s, p)));
        server.route("/common/getalliancename", (p, s) -> allianceName(s, p));
        server.route("/user/joinalliance", (p, s) -> join(s, user(s, p), p));
        server.route("/user/quitalliance", (p, s) -> quit(s, user(s, p)));
        server.route("/user/myalliancehistory", (p, s) -> history(s, user(s, p), p));
        server.route("/myalliance/memberlist", (p, s) -> memberList(s, user(s, p), p));
        server.route("/myalliance/agreejoin", (p, s) -> change(s, user(s, p), p, APPLY_JOIN, JOINED));
        server.route("/myalliance/denyjoin", (p, s) -> change(s, user(s, p), p, APPLY_JOIN, REFUSED));
        server.route("/myalliance/agreequit", (p, s) -> change(s, user(s, p), p, APPLY_QUIT, QUITED));
        server.route("/myalliance/denyquit", (p, s) -> change(s, user(s, p), p, APPLY_QUIT, JOINED));
        server.route("/myalliance/memberdelete", (p, s) -> change(s, user(s, p), p, JOINED, DELETED));
        server.route("/myalliance/membermark", (p, s) -> mark(s, user(s, p), p));
        server.route("/user/mymembercount", (p, s) -> downlineCount(s, user(s, p)));
        server.route("/user/mymember", (p, s) -> downline(s, user(s, p), p));
        server.route("/user/getalliancelist", (p, s) -> allianceList(s, user(s, p)));
        server.route("/user/mycustomer", (p, s) -> customers(s, user(s, p), p));
        server.route("/user/mymembercustomer", (p, s) -> memberCustomers(s, user(s, p), p));
        server.route("/user/memberperformancemonth", (p, s) -> memberMonths(s, user(s, p), p));
        server.route("/common/usertype", (p, s) -> s.data().getAsJsonArray("user_types").deepCopy());
        server.route("/user/dailybilltpl", (p, s) -> dailyBillPage(s, p));
        server.route("/user/mycustomer2tpl", (p, s) -> dayCustomerPage(s, p));
    }

    // ---- users ---------------------------------------------------------------------------

    /** The sid of the signed-in user the request carries; first sight copies the defaults. */
    static String user(StubServer s, Map<String, String> params) throws StubServer.ApiError {
        String sid = AccountRoutes.userBySid(s, params).get("sid").getAsString();
        JsonArray seeded = array(s, "alliance_seeded");
        for (JsonElement e : seeded) {
            if (e.getAsString().equals(sid)) {
                return sid;
            }
        }
        seeded.add(sid);
        JsonObject defaults = s.data().getAsJsonObject("alliance_user_defaults");
        if (defaults != null) {
            for (JsonElement e : defaults.getAsJsonArray("downline")) {
                JsonObject row = e.getAsJsonObject().deepCopy();
                row.addProperty("xid", nextXid(s, "alliance_members"));
                row.addProperty("invited_by", inviter(sid));
                array(s, "alliance_members").add(row);
            }
            for (JsonElement e : defaults.getAsJsonArray("customers")) {
                JsonObject row = e.getAsJsonObject().deepCopy();
                row.addProperty("xid", nextXid(s, "alliance_customers"));
                if (!row.has("promoter_uid")) {
                    row.addProperty("sid", sid);
                }
                array(s, "alliance_customers").add(row);
            }
        }
        return sid;
    }

    /** The member uid of an app user. */
    static long uidOf(String sid) {
        return 100_000_000L + (sid.hashCode() & 0x7ffffff);
    }

    /** What the joined page puts in its QR code as invited_by: the sid up to its first "_". */
    static String inviter(String sid) {
        return sid.split("_")[0];
    }

    // ---- alliance state ------------------------------------------------------------------

    static JsonObject ownedAlliance(StubServer s, String sid) {
        return first(array(s, "alliances"), a -> sid.equals(str(a, "owner_sid")));
    }

    static JsonObject alliance(StubServer s, long id) {
        return first(array(s, "alliances"), a -> a.get("id").getAsLong() == id);
    }

    /** The user's latest membership row, or null. */
    static JsonObject membership(StubServer s, String sid) {
        JsonObject found = null;
        for (JsonObject m : rows(array(s, "alliance_members"), m -> sid.equals(str(m, "sid")))) {
            if (found == null || m.get("xid").getAsLong() > found.get("xid").getAsLong()) {
                found = m;
            }
        }
        return found;
    }

    static List<JsonObject> allianceMembers(StubServer s, JsonObject alliance, String ownerSid) {
        long id = alliance.get("id").getAsLong();
        return rows(array(s, "alliance_members"),
                m -> m.get("alliance_id").getAsLong() == id && !ownerSid.equals(str(m, "sid")));
    }

    static List<JsonObject> downlineRows(StubServer s, String sid) {
        String by = inviter(sid);
        return rows(array(s, "alliance_members"), m -> by.equals(str(m, "invited_by")));
    }

    private static int pending(List<JsonObject> members) {
        int n = 0;
        for (JsonObject m : members) {
            int st = m.get("user_status").getAsInt();
            if (st == APPLY_JOIN || st == APPLY_QUIT) {
                n++;
            }
        }
        return n;
    }

    static JsonObject myAlliance(StubServer s, String sid) {
        JsonObject out = new JsonObject();
        JsonObject owned = ownedAlliance(s, sid);
        if (owned != null) {
            int auditing = pending(allianceMembers(s, owned, sid));
            out.addProperty("status", JOINED);
            out.addProperty("tips", "");
            out.addProperty("alliance_name", str(owned, "alliance_name"));
            out.addProperty("is_alliance_owner", 1);
            out.addProperty("invitation_code", str(owned, "invitation_code"));
            out.addProperty("auditing_num", auditing);
            out.addProperty("manage_num", auditing);
            out.addProperty("show_dimension", 1);
            return out;
        }
        JsonObject m = membership(s, sid);
        JsonObject a = m == null ? null : alliance(s, m.get("alliance_id").getAsLong());
        out.add("status", m == null ? JsonNull.INSTANCE : m.get("user_status"));
        out.addProperty("tips", m == null ? "" : STATUS_NAMES[m.get("user_status").getAsInt()]);
        out.addProperty("alliance_name", a == null ? "" : str(a, "alliance_name"));
        out.addProperty("is_alliance_owner", 0);
        out.addProperty("invitation_code", a == null ? "" : str(a, "invitation_code"));
        out.addProperty("auditing_num", 0);
        out.addProperty("manage_num", pending(downlineRows(s, sid)));
        out.addProperty("show_dimension", m == null || !m.has("show_dimension") ? 0 : m.get("show_dimension").getAsInt());
        return out;
    }

    static JsonObject newCode(StubServer s, String sid) throws StubServer.ApiError {
        JsonObject owned = ownedAlliance(s, sid);
        if (owned == null) {
            throw new StubServer.ApiError(1, "只有盟主可以更换邀请码");
        }
        String alphabet = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        String code;
        do {
            StringBuilder b = new StringBuilder();
            for (int i = 0; i < 6; i++) {
                b.append(alphabet.charAt(RANDOM.nextInt(alphabet.length())));
            }
            code = b.toString();
        } while (byCode(s, code) != null);
        owned.addProperty("invitation_code", code);
        JsonObject out = new JsonObject();
        out.addProperty("invitation_code", code);
        return out;
    }

    static JsonObject byCode(StubServer s, String code) {
        return code == null ? null : first(array(s, "alliances"), a -> code.equalsIgnoreCase(str(a, "invitation_code")));
    }

    static JsonObject allianceName(StubServer s, Map<String, String> p) throws StubServer.ApiError {
        JsonObject a = byCode(s, p.get("invitation_code"));
        if (a == null) {
            throw new StubServer.ApiError(1, "邀请码不存在");
        }
        JsonObject out = new JsonObject();
        out.addProperty("alliance_name", str(a, "alliance_name"));
        return out;
    }

    static JsonElement join(StubServer s, String sid, Map<String, String> p) throws StubServer.ApiError {
        JsonObject a = byCode(s, p.get("invitation_code"));
        if (a == null) {
            throw new StubServer.ApiError(1, "邀请码不存在");
        }
        if (ownedAlliance(s, sid) != null) {
            throw new StubServer.ApiError(2, "盟主不能加入其他联盟");
        }
        JsonObject m = membership(s, sid);
        if (m != null) {
            int st = m.get("user_status").getAsInt();
            if (st == APPLY_JOIN || st == JOINED || st == APPLY_QUIT) {
                throw new StubServer.ApiError(3, "已在联盟中");
            }
        }
        long now = now();
        long uid = uidOf(sid);
        JsonObject row = new JsonObject();
        row.addProperty("xid", nextXid(s, "alliance_members"));
        row.addProperty("alliance_id", a.get("id").getAsLong());
        row.addProperty("alliance_member_uid", uid);
        row.addProperty("sid", sid);
        row.addProperty("alliance_member_name", "用户" + uid % 10000);
        row.addProperty("alliance_member_alias", "");
        row.addProperty("mobile", "");
        row.addProperty("user_status", APPLY_JOIN);
        row.addProperty("apply_time", now);
        row.addProperty("update_time", now);
        row.addProperty("show_dimension", 1);
        String invitedBy = p.get("invited_by");
        row.addProperty("invited_by", invitedBy == null ? "" : invitedBy);
        array(s, "alliance_members").add(row);
        addHistory(s, row, now);
        return null;
    }

    static JsonElement quit(StubServer s, String sid) throws StubServer.ApiError {
        JsonObject m = membership(s, sid);
        if (m == null || m.get("user_status").getAsInt() != JOINED) {
            throw new StubServer.ApiError(1, "未加入联盟");
        }
        long now = now();
        m.addProperty("user_status", APPLY_QUIT);
        m.addProperty("update_time", now);
        addHistory(s, m, now);
        return null;
    }

    /**
     * One history entry for an app user's membership row, in its current status; the user's
     * alliance_id follows the membership (kept while joined or asking to quit).
     */
    static void addHistory(StubServer s, JsonObject member, long time) {
        if (!member.has("sid")) {
            return;
        }
        int status = member.get("user_status").getAsInt();
        for (JsonObject u : rows(array(s, "users"), u -> str(member, "sid").equals(str(u, "sid")))) {
            u.addProperty("alliance_id", status == JOINED || status == APPLY_QUIT ? member.get("alliance_id").getAsLong() : 0);
        }
        JsonObject a = alliance(s, member.get("alliance_id").getAsLong());
        int st = status;
        JsonObject h = new JsonObject();
        h.addProperty("xid", nextXid(s, "alliance_history"));
        h.addProperty("sid", str(member, "sid"));
        h.addProperty("alliance_id", member.get("alliance_id").getAsLong());
        h.addProperty("alliance_name", a == null ? "" : str(a, "alliance_name"));
        h.addProperty("member_status", st);
        h.addProperty("status_msg", STATUS_NAMES[st]);
        h.addProperty("create_time", time);
        array(s, "alliance_history").add(h);
    }

    static JsonArray history(StubServer s, String sid, Map<String, String> p) throws StubServer.ApiError {
        JsonArray out = new JsonArray();
        for (JsonObject h : page(rows(array(s, "alliance_history"), h -> sid.equals(str(h, "sid"))), p)) {
            JsonObject o = h.deepCopy();
            o.remove("sid");
            out.add(o);
        }
        return out;
    }

    // ---- members -------------------------------------------------------------------------

    static JsonObject memberList(StubServer s, String sid, Map<String, String> p) throws StubServer.ApiError {
        JsonObject owned = ownedAlliance(s, sid);
        if (owned == null) {
            throw new StubServer.ApiError(1, "只有盟主可以管理成员");
        }
        long status = StubServer.num(p, "member_status", 255);
        List<JsonObject> all = allianceMembers(s, owned, sid);
        return memberPage(all, rows(all, m -> status == 255 || m.get("user_status").getAsInt() == status), p);
    }

    static JsonArray downlineCount(StubServer s, String sid) {
        List<JsonObject> all = downlineRows(s, sid);
        JsonArray out = new JsonArray();
        JsonObject any = new JsonObject();
        any.addProperty("status_code", -1);
        any.addProperty("name", "全部下线(" + all.size() + ")");
        out.add(any);
        for (int st = APPLY_JOIN; st <= QUITED; st++) {
            final int code = st;
            JsonObject item = new JsonObject();
            item.addProperty("status_code", st);
            item.addProperty("name", STATUS_NAMES[st] + "(" + rows(all, m -> m.get("user_status").getAsInt() == code).size() + ")");
            out.add(item);
        }
        return out;
    }

    static JsonObject downline(StubServer s, String sid, Map<String, String> p) throws StubServer.ApiError {
        long status = StubServer.num(p, "status_code", -1);
        List<JsonObject> all = downlineRows(s, sid);
        return memberPage(all, rows(all, m -> status == -1 || m.get("user_status").getAsInt() == status), p);
    }

    /** {summary, detail}: the counts over all, one page of the chosen rows. */
    static JsonObject memberPage(List<JsonObject> all, List<JsonObject> chosen, Map<String, String> p)
            throws StubServer.ApiError {
        int[] counts = new int[6];
        for (JsonObject m : all) {
            counts[m.get("user_status").getAsInt()]++;
        }
        JsonObject summary = new JsonObject();
        summary.addProperty("total_count", all.size());
        summary.addProperty("joined_count", counts[JOINED]);
        summary.addProperty("applyjoin_count", counts[APPLY_JOIN]);
        summary.addProperty("refusejoin_count", counts[REFUSED]);
        summary.addProperty("applyquit_count", counts[APPLY_QUIT]);
        summary.addProperty("removed_count", counts[DELETED]);
        summary.addProperty("quited_count", counts[QUITED]);
        JsonArray detail = new JsonArray();
        for (JsonObject m : page(chosen, p)) {
            detail.add(memberJson(m));
        }
        JsonObject out = new JsonObject();
        out.add("summary", summary);
        out.add("detail", detail);
        return out;
    }

    static JsonObject memberJson(JsonObject m) {
        int st = m.get("user_status").getAsInt();
        JsonObject o = new JsonObject();
        o.addProperty("xid", m.get("xid").getAsLong());
        o.addProperty("alliance_member_uid", m.get("alliance_member_uid").getAsLong());
        o.addProperty("alliance_member_name", str(m, "alliance_member_name"));
        o.addProperty("alliance_member_alias", str(m, "alliance_member_alias"));
        o.addProperty("mobile", str(m, "mobile"));
        o.addProperty("update_time", String.valueOf(m.get("update_time").getAsLong()));
        o.addProperty("apply_time", format(m.get("apply_time").getAsLong(), "yyyy-MM-dd"));
        o.addProperty("user_status", st);
        o.addProperty("status_str", STATUS_NAMES[st]);
        return o;
    }

    /** The latest row of this member uid that the user manages (as leader or as inviter). */
    static JsonObject managed(StubServer s, String sid, Map<String, String> p) throws StubServer.ApiError {
        long uid = StubServer.num(p, "alliance_member_uid", -1);
        JsonObject owned = ownedAlliance(s, sid);
        String by = inviter(sid);
        JsonObject found = null;
        for (JsonObject m : rows(array(s, "alliance_members"), m -> m.get("alliance_member_uid").getAsLong() == uid)) {
            boolean mine = (owned != null && m.get("alliance_id").getAsLong() == owned.get("id").getAsLong()
                    && !sid.equals(str(m, "sid"))) || by.equals(str(m, "invited_by"));
            if (mine && (found == null || m.get("xid").getAsLong() > found.get("xid").getAsLong())) {
                found = m;
            }
        }
        if (found == null) {
            throw new StubServer.ApiError(1, "成员不存在");
        }
        return found;
    }

    static JsonElement change(StubServer s, String sid, Map<String, String> p, int from, int to)
            throws StubServer.ApiError {
        JsonObject m = managed(s, sid, p);
        if (m.get("user_status").getAsInt() != from) {
            throw new StubServer.ApiError(2, "成员状态已变化");
        }
        long now = now();
        m.addProperty("user_status", to);
        m.addProperty("update_time", now);
        addHistory(s, m, now);
        return null;
    }

    static JsonElement mark(StubServer s, String sid, Map<String, String> p) throws StubServer.ApiError {
        JsonObject m = managed(s, sid, p);
        String alias = p.get("alliance_member_alias");
        m.addProperty("alliance_member_alias", alias == null ? "" : alias);
        return null;
    }

    // ---- customers and achievements ------------------------------------------------------

    static JsonArray allianceList(StubServer s, String sid) {
        Map<Long, Integer> ids = new LinkedHashMap<>();
        for (JsonObject m : rows(array(s, "alliance_members"), m -> sid.equals(str(m, "sid")))) {
            ids.put(m.get("alliance_id").getAsLong(), m.get("user_status").getAsInt());
        }
        for (JsonObject c : rows(array(s, "alliance_customers"), c -> sid.equals(str(c, "sid")))) {
            long id = c.get("alliance_id").getAsLong();
            if (id > 0) {
                ids.putIfAbsent(id, JOINED);
            }
        }
        JsonArray out = new JsonArray();
        for (Map.Entry<Long, Integer> e : ids.entrySet()) {
            JsonObject a = alliance(s, e.getKey());
            if (a != null) {
                JsonObject o = new JsonObject();
                o.addProperty("id", e.getKey());
                o.addProperty("alliance_name", str(a, "alliance_name"));
                o.addProperty("status", e.getValue());
                out.add(o);
            }
        }
        return out;
    }

    static JsonArray customers(StubServer s, String sid, Map<String, String> p) throws StubServer.ApiError {
        long type = StubServer.num(p, "type", 0);
        long allianceId = StubServer.num(p, "alliance_id", -1);
        long start = StubServer.num(p, "start_time", 0);
        long end = StubServer.num(p, "end_time", 0);
        long userType = StubServer.num(p, "user_type", 0);
        String product = p.get("product_type");
        List<JsonObject> chosen = rows(array(s, "alliance_customers"), c -> {
            long aid = c.get("alliance_id").getAsLong();
            long time = c.get("promote_time").getAsLong();
            return sid.equals(str(c, "sid"))
                    && (type != 1 || aid == 0)
                    && (type != 2 || (aid > 0 && (allianceId < 0 || aid == allianceId)))
                    && (start <= 0 || time >= start)
                    && (end <= 0 || time <= end)
                    && (userType <= 0 || c.get("user_type_id").getAsLong() == userType)
                    && (product == null || product.isEmpty() || "0".equals(product) || product.equals(str(c, "product_id")));
        });
        JsonArray out = new JsonArray();
        for (JsonObject c : page(chosen, p)) {
            out.add(customerJson(s, c, String.valueOf(c.get("consume_money").getAsLong())));
        }
        return out;
    }

    static JsonObject customerJson(StubServer s, JsonObject c, String consumeMoney) {
        JsonObject o = new JsonObject();
        for (String key : new String[] {"customer", "mobile", "purchase_record", "consume_record", "commission_str", "status"}) {
            o.addProperty(key, str(c, key));
        }
        o.addProperty("xid", c.get("xid").getAsLong());
        for (String key : new String[] {"promote_time", "purchase_time", "register_time"}) {
            o.addProperty(key, c.has(key) ? String.valueOf(c.get(key).getAsLong()) : "");
        }
        o.addProperty("commission", c.get("commission").getAsDouble());
        o.addProperty("commission_status", c.get("commission_status").getAsInt());
        o.addProperty("rule_type", c.get("rule_type").getAsInt());
        long aid = c.get("alliance_id").getAsLong();
        JsonObject a = alliance(s, aid);
        o.addProperty("alliance_id", aid);
        o.addProperty("alliance_name", a == null ? "" : str(a, "alliance_name"));
        o.addProperty("consume_money", consumeMoney);
        JsonObject product = first(array(s, "products"), x -> str(x, "product_id").equals(str(c, "product_id")));
        o.addProperty("product_type", product == null ? "" : str(product, "product_name"));
        long ut = c.get("user_type_id").getAsLong();
        JsonObject type = first(s.data().getAsJsonArray("user_types"), t -> t.get("type_id").getAsLong() == ut);
        o.addProperty("user_type", type == null ? "" : str(type, "type_name"));
        o.addProperty("user_type_integer", ut == 1 ? "1" : "0");
        return o;
    }

    static JsonArray memberCustomers(StubServer s, String sid, Map<String, String> p) throws StubServer.ApiError {
        long uid = memberUid(s, sid, p);
        String month = p.get("month_time");
        List<JsonObject> chosen = rows(array(s, "alliance_customers"), c -> c.has("promoter_uid")
                && c.get("promoter_uid").getAsLong() == uid
                && (month == null || month.isEmpty() || "-1".equals(month)
                        || month.equals(format(c.get("promote_time").getAsLong(), "yyyyMM"))));
        JsonArray out = new JsonArray();
        for (JsonObject c : page(chosen, p)) {
            out.add(customerJson(s, c, String.format(Locale.ROOT, "\u00a5%.2f", c.get("consume_money").getAsLong() / 100.0)));
        }
        return out;
    }

    static JsonArray memberMonths(StubServer s, String sid, Map<String, String> p) throws StubServer.ApiError {
        long uid = memberUid(s, sid, p);
        List<JsonObject> mine = rows(array(s, "alliance_customers"),
                c -> c.has("promoter_uid") && c.get("promoter_uid").getAsLong() == uid);
        mine.sort(Comparator.comparingLong((JsonObject c) -> c.get("promote_time").getAsLong()).reversed());
        JsonArray out = new JsonArray();
        JsonObject all = new JsonObject();
        all.addProperty("month_id", "-1");
        all.addProperty("content", "全部");
        out.add(all);
        List<String> seen = new ArrayList<>();
        for (JsonObject c : mine) {
            long t = c.get("promote_time").getAsLong();
            String id = format(t, "yyyyMM");
            if (!seen.contains(id)) {
                seen.add(id);
                JsonObject m = new JsonObject();
                m.addProperty("month_id", id);
                m.addProperty("content", format(t, "yyyy年MM月"));
                out.add(m);
            }
        }
        return out;
    }

    /** The member_uid of a member the user manages. */
    static long memberUid(StubServer s, String sid, Map<String, String> p) throws StubServer.ApiError {
        Map<String, String> q = new LinkedHashMap<>(p);
        q.put("alliance_member_uid", p.getOrDefault("member_uid", ""));
        return managed(s, sid, q).get("alliance_member_uid").getAsLong();
    }

    // ---- commission pages ----------------------------------------------------------------

    /**
     * The daily bill page: one line per day with commission, each a band:// link to that day, and
     * one line per bill of the user (MyRoutes), each a band:// link to the bill.
     */
    static StubServer.Page dailyBillPage(StubServer s, Map<String, String> p) throws StubServer.ApiError {
        String sid = user(s, p);
        Map<String, Double> days = new LinkedHashMap<>();
        List<JsonObject> mine = rows(array(s, "alliance_customers"), c -> sid.equals(str(c, "sid")));
        mine.sort(Comparator.comparingLong((JsonObject c) -> c.get("promote_time").getAsLong()).reversed());
        for (JsonObject c : mine) {
            days.merge(format(c.get("promote_time").getAsLong(), "yyyy-MM-dd"), c.get("commission").getAsDouble(), Double::sum);
        }
        StringBuilder html = new StringBuilder("<html><body><h3>每日佣金</h3><ul>");
        for (Map.Entry<String, Double> d : days.entrySet()) {
            html.append("<li><a href=\"band://web?type=bill&url=").append(s.baseUrl())
                    .append("/naserver/user/mycustomer2tpl?time=").append(d.getKey()).append("&sid=").append(sid)
                    .append("\">").append(d.getKey()).append(" ¥")
                    .append(String.format(Locale.ROOT, "%.2f", d.getValue() / 100.0)).append("</a></li>");
        }
        html.append("</ul><h3>周账单</h3><ul>");
        for (JsonObject b : MyRoutes.bills(s, MyRoutes.account(s, p), null)) {
            html.append("<li><a href=\"band://web?type=week_bill&url=").append(s.baseUrl())
                    .append("/naserver/user/bill?bill_id=").append(str(b, "bill_id"))
                    .append("&commission=").append(str(b, "commission"))
                    .append("&date=").append(str(b, "date"))
                    .append("&status=").append(str(b, "status"))
                    .append("\">").append(str(b, "date")).append(" ¥")
                    .append(String.format(Locale.ROOT, "%.2f", b.get("commission").getAsLong() / 100.0)).append("</a></li>");
        }
        return new StubServer.Page(html.append("</ul></body></html>").toString());
    }

    /** The customers of one day (time=yyyy-MM-dd), of the user when a sid is given. */
    static StubServer.Page dayCustomerPage(StubServer s, Map<String, String> p) throws StubServer.ApiError {
        String day = p.get("time");
        String sid = p.containsKey("sid") ? user(s, p) : null;
        if (day == null || !day.matches("\\d{4}-\\d{2}-\\d{2}")) {
            throw new StubServer.ApiError(1, "bad parameter time: " + day);
        }
        StringBuilder html = new StringBuilder("<html><body><h3>" + day + "</h3><ul>");
        for (JsonObject c : rows(array(s, "alliance_customers"), c -> (sid == null || sid.equals(str(c, "sid")))
                && day.equals(format(c.get("promote_time").getAsLong(), "yyyy-MM-dd")))) {
            html.append("<li>").append(str(c, "customer")).append(" ").append(str(c, "commission_str")).append("</li>");
        }
        return new StubServer.Page(html.append("</ul></body></html>").toString());
    }

    // ---- helpers -------------------------------------------------------------------------

    /** Rows sorted newest first (by xid); loadmore starts after the given xid; count rows. */
    static List<JsonObject> page(List<JsonObject> rows, Map<String, String> p) throws StubServer.ApiError {
        List<JsonObject> sorted = new ArrayList<>(rows);
        sorted.sort(Comparator.comparingLong((JsonObject r) -> r.get("xid").getAsLong()).reversed());
        long xid = StubServer.num(p, "xid", 0);
        long count = StubServer.num(p, "count", 20);
        boolean more = "loadmore".equals(p.get("act")) && xid > 0;
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : sorted) {
            if (out.size() >= count) {
                break;
            }
            if (!more || r.get("xid").getAsLong() < xid) {
                out.add(r);
            }
        }
        return out;
    }

    static JsonArray array(StubServer s, String key) {
        JsonArray a = s.data().getAsJsonArray(key);
        if (a == null) {
            a = new JsonArray();
            s.data().add(key, a);
        }
        return a;
    }

    static List<JsonObject> rows(Iterable<?> source, Predicate<JsonObject> keep) {
        List<JsonObject> out = new ArrayList<>();
        for (Object e : source) {
            JsonObject o = e instanceof JsonObject ? (JsonObject) e : ((JsonElement) e).getAsJsonObject();
            if (keep.test(o)) {
                out.add(o);
            }
        }
        return out;
    }

    static JsonObject first(JsonArray source, Predicate<JsonObject> keep) {
        List<JsonObject> found = rows(source, keep);
        return found.isEmpty() ? null : found.get(0);
    }

    static long nextXid(StubServer s, String key) {
        long max = 0;
        for (JsonElement e : array(s, key)) {
            max = Math.max(max, e.getAsJsonObject().get("xid").getAsLong());
        }
        return max + 1;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    /** Seconds formatted in the local time zone, as the app shows them. */
    static String format(long seconds, String pattern) {
        return DateTimeFormatter.ofPattern(pattern).withZone(ZoneId.systemDefault()).format(Instant.ofEpochSecond(seconds));
    }
}
