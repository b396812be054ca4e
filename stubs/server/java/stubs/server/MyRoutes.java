// Stand-in server paths for the "my" tab: the account, commission totals, pay channels, bills
// (list, months, detail, withdraw), the bill and materials pages and binding a scanned material
// code, computed from the "my_*" keys of stubs/server/data.json. A user seen here for the first
// time gets the account of "my_account_defaults" and the bills of "my_bill_defaults". The
// new-message count is AppRoutes'.
package stubs.server;

import static stubs.server.AllianceRoutes.array;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class MyRoutes {

    /** Bill statuses: 1 or lower not withdrawn, 3 withdrawn, 4 paid, 5 payment failed. */
    static final int UNDONE = 1, DONE = 3, PAID = 4, FAILED = 5;

    /** Rows per bill list page (the app keeps its load-more footer only after a full page). */
    static final int PAGE = 20;

    /** Days from a withdrawal to the money's arrival. */
    static final int ARRIVE_DAYS = 3;

    private MyRoutes() {}

    public static void register(StubServer server) {
        server.route("/user/myaccount", (p, s) -> myAccount(s, p));
        server.route("/user/commissioninfo", (p, s) -> commissionInfo(s, p));
        server.route("/user/paychannel", (p, s) -> s.data().getAsJsonArray("my_pay_channels").deepCopy());
        server.route("/user/mybilllist", (p, s) -> billList(s, p));
        server.route("/user/billingmonth", (p, s) -> billingMonths(s, p));
        server.route("/user/billingdetails", (p, s) -> billDetail(s, p));
        server.route("/user/commissionconfirm", (p, s) -> withdraw(s, p));
        server.route("/common/bindcode", (p, s) -> bindCode(s, p));
        server.route("/user/bill", (p, s) -> billPage(s, p));
        server.route("/user/codelisttpl", (p, s) -> materialsPage(s, p));
        // The claim screen's fallback is {apiUrl}/naserver/user/addcodetpl/ and the api url already
        // ends in /naserver, so the path arrives with one /naserver left after the prefix is cut.
        server.route("/user/addcodetpl/", (p, s) -> claimPage(s, p));
        server.route("/naserver/user/addcodetpl/", (p, s) -> claimPage(s, p));
        server.route("/user/mendiansearch", (p, s) -> storeSearchPage(s, p));
    }

    // ---- account -------------------------------------------------------------------------

    /** The account of the user the request's sid names; first sight copies the defaults and bills. */
    static JsonObject account(StubServer s, Map<String, String> p) throws StubServer.ApiError {
        String sid = AccountRoutes.userBySid(s, p).get("sid").getAsString();
        JsonArray accounts = array(s, "my_accounts");
        for (JsonElement e : accounts) {
            if (sid.equals(e.getAsJsonObject().get("sid").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        JsonObject account = s.data().getAsJsonObject("my_account_defaults").deepCopy();
        account.addProperty("sid", sid);
        accounts.add(account);
        JsonArray bills = array(s, "my_bills");
        for (JsonElement e : s.data().getAsJsonArray("my_bill_defaults")) {
            JsonObject bill = e.getAsJsonObject().deepCopy();
            bill.addProperty("bill_id", String.valueOf(nextBillId(s)));
            bill.addProperty("sid", sid);
            bill.addProperty("status_str", statusText(bill.get("status").getAsInt()));
            bills.add(bill);
        }
        return account;
    }

    /** The account; verify_h5=1 (sent by the wallet auth page's return link) marks it verified. */
    static JsonObject myAccount(StubServer s, Map<String, String> p) throws StubServer.ApiError {
        JsonObject account = account(s, p);
        if ("1".equals(p.get("verify_h5"))) {
            account.addProperty("is_verified", 1);
        }
        JsonObject out = account.deepCopy();
        out.remove("sid");
        out.remove("daily_commission");
        long balance = 0;
        for (JsonObject b : bills(s, account, null)) {
            if (b.get("status").getAsInt() <= UNDONE) {
                balance += b.get("commission").getAsLong();
            }
        }
        // Fen not yet withdrawn.
        out.addProperty("total_amount", balance);
        return out;
    }

    /** Today's commission (from the account) and the sum of all bills, both fen strings. */
    static JsonObject commissionInfo(StubServer s, Map<String, String> p) throws StubServer.ApiError {
        JsonObject account = account(s, p);
        long total = 0;
        for (JsonObject b : bills(s, account, null)) {
            total += b.get("commission").getAsLong();
        }
        JsonObject out = new JsonObject();
        out.addProperty("daily_commission", account.get("daily_commission").getAsString());
        out.addProperty("total_commission", String.valueOf(total));
        return out;
    }

    // ---- bills ---------------------------------------------------------------------------

    /** One page of a channel's bills, newest first; loadmore continues after the bill xid. */
    static JsonObject billList(StubServer s, Map<String, String> p) throws StubServer.ApiError {
        JsonObject account = account(s, p);
        String channel = p.get("pay_channel");
        List<JsonObject> all = bills(s, account, channel == null || channel.isEmpty() ? null : channel);
        long total = 0;
        for (JsonObject b : all) {
            total += b.get("commission").getAsLong();
        }
        int start = 0;
        String xid = p.get("xid");
        if ("loadmore".equals(p.get("act")) && xid != null && !xid.isEmpty()) {
            start = all.size();
            for (int i = 0; i < all.size(); i++) {
                if (xid.equals(all.get(i).get("bill_id").getAsString())) {
                    start = i + 1;
                    break;
                }
            }
        }
        JsonArray list = new JsonArray();
        for (int i = start; i < all.size() && list.size() < PAGE; i++) {
            list.add(row(all.get(i)));
        }
        JsonObject out = new JsonObject();
        out.addProperty("total_commission", String.valueOf(total));
        out.add("bill_list", list);
        return out;
    }

    /** Each month the user has a bill in, once, as {bill_id, month} of its first bill; newest first. */
    static JsonArray billingMonths(StubServer s, Map<String, String> p) throws StubServer.ApiError {
        JsonArray out = new JsonArray();
        Set<String> months = new HashSet<>();
        for (JsonObject b : bills(s, account(s, p), null)) {
            if (!months.add(b.get("date").getAsString())) {
                continue;
            }
            JsonObject m = new JsonObject();
            m.add("bill_id", b.get("bill_id"));
            m.add("month", b.get("date"));
            out.add(m);
        }
        return out;
    }

    /**
     * A bill's breakdown: base 60%, promote (or member) award 25%, the rest new-customer (or shop)
     * award, with the rule tables of "my_bill_rules".
     */
    static JsonObject billDetail(StubServer s, Map<String, String> p) throws StubServer.ApiError {
        JsonObject bill = bill(s, p);
        long commission = bill.get("commission").getAsLong();
        long base = commission * 60 / 100;
        long promote = commission * 25 / 100;
        long customer = commission - base - promote;
        JsonObject rules = s.data().getAsJsonObject("my_bill_rules");
        JsonObject out = new JsonObject();
        out.addProperty("status", String.valueOf(bill.get("status").getAsInt()));
        out.addProperty("total_commission", String.valueOf(commission));
        out.addProperty("basis_commission", String.valueOf(base));
        out.addProperty("promote_award", String.valueOf(promote));
        out.addProperty("member_award", String.valueOf(promote));
        out.addProperty("customer_award", String.valueOf(customer));
        out.addProperty("shop_commission", String.valueOf(customer));
        out.addProperty("prompte_total", bill.get("promoted").getAsString());
        out.addProperty("member_promoted_num", bill.get("promoted").getAsString());
        out.addProperty("member_count", rules.get("member_count").getAsString());
        out.addProperty("adjust_base", "0");
        out.addProperty("adjust_promotion", "0");
        out.addProperty("adjust_pct", "0");
        out.addProperty("adjust_member", "0");
        JsonObject basis = new JsonObject();
        basis.addProperty("total_new_cust", bill.get("new_customers").getAsString());
        out.add("basis_list", basis);
        out.add("promote_list", rules.getAsJsonArray("promote_list").deepCopy());
        out.add("customer_list", rules.getAsJsonArray("customer_list").deepCopy());
        return out;
    }

    /** Withdraws a bill that is not withdrawn yet; it arrives ARRIVE_DAYS later. */
    static JsonObject withdraw(StubServer s, Map<String, String> p) throws StubServer.ApiError {
        JsonObject bill = bill(s, p);
        if (bill.get("status").getAsInt() > UNDONE) {
            throw new StubServer.ApiError(3, "该账单" + statusText(bill.get("status").getAsInt()));
        }
        String arrive = LocalDate.now().plusDays(ARRIVE_DAYS).toString();
        bill.addProperty("status", DONE);
        bill.addProperty("status_str", statusText(DONE));
        bill.addProperty("arrive_time", arrive);
        JsonObject out = new JsonObject();
        out.addProperty("bill_status", DONE);
        out.addProperty("arrive_day", arrive);
        return out;
    }

    /** The user's bill named by bill_id. */
    static JsonObject bill(StubServer s, Map<String, String> p) throws StubServer.ApiError {
        JsonObject account = account(s, p);
        String id = p.get("bill_id");
        for (JsonObject b : bills(s, account, null)) {
            if (b.get("bill_id").getAsString().equals(id)) {
                return b;
            }
        }
        throw new StubServer.ApiError(2, "账单不存在: " + id);
    }

    /** The user's bills (of one channel when given), newest date first. */
    static List<JsonObject> bills(StubServer s, JsonObject account, String channel) {
        String sid = account.get("sid").getAsString();
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : array(s, "my_bills")) {
            JsonObject b = e.getAsJsonObject();
            if (sid.equals(b.get("sid").getAsString())
                    && (channel == null || channel.equals(b.get("pay_channel").getAsString()))) {
                out.add(b);
            }
        }
        out.sort(Comparator.comparing((JsonObject b) -> b.get("date").getAsString()).reversed());
        return out;
    }

    /** A bill as the list shows it. */
    static JsonObject row(JsonObject b) {
        JsonObject r = new JsonObject();
        for (String key : new String[] {"bill_id", "date", "pay_channel", "status_str", "arrive_time"}) {
            r.add(key, b.get(key));
        }
        r.addProperty("commission", b.get("commission").getAsString());
        r.addProperty("status", b.get("status").getAsInt());
        return r;
    }

    static String statusText(int status) {
        switch (status) {
            case DONE:
                return "已提现";
            case PAID:
                return "已打款";
            case FAILED:
                return "打款失败";
            default:
                return "未提现";
        }
    }

    static long nextBillId(StubServer s) {
        long id = s.data().has("my_next_bill_id") ? s.data().get("my_next_bill_id").getAsLong() : 5001;
        s.data().addProperty("my_next_bill_id", id + 1);
        return id;
    }

    // ---- materials -----------------------------------------------------------------------

    /** Binds a scanned code to the app (product 6), a store (5, merchant_id) or a deal (deal_id). */
    static JsonPrimitive bindCode(StubServer s, Map<String, String> p) throws StubServer.ApiError {
        String sid = account(s, p).get("sid").getAsString();
        String code = p.get("code_id");
        String product = p.getOrDefault("product", "");
        if (code == null || code.isEmpty()) {
            throw new StubServer.ApiError(4, "物料编号为空");
        }
        JsonArray codes = array(s, "my_material_codes");
        for (JsonElement e : codes) {
            if (code.equals(e.getAsJsonObject().get("code_id").getAsString())) {
                throw new StubServer.ApiError(5, "该物料已被认领");
            }
        }
        JsonObject bound = new JsonObject();
        bound.addProperty("code_id", code);
        bound.addProperty("product", product);
        bound.addProperty("sid", sid);
        if ("5".equals(product)) {
            bound.addProperty("merchant_id", required(p, "merchant_id"));
        } else if (!"6".equals(product)) {
            bound.addProperty("deal_id", required(p, "deal_id"));
        }
        codes.add(bound);
        return new JsonPrimitive(code);
    }

    static String required(Map<String, String> p, String name) throws StubServer.ApiError {
        String v = p.get(name);
        if (v == null || v.isEmpty()) {
            throw new StubServer.ApiError(1, "缺少参数 " + name);
        }
        return v;
    }

    // ---- pages ---------------------------------------------------------------------------

    /** The monthly bill page: the bill's amount, status and breakdown. */
    static StubServer.Page billPage(StubServer s, Map<String, String> p) throws StubServer.ApiError {
        JsonObject bill = bill(s, p);
        JsonObject d = billDetail(s, p);
        StringBuilder html = new StringBuilder("<html><body><h3>").append(bill.get("date").getAsString())
                .append(" 账单</h3><ul>");
        html.append("<li>佣金 ¥").append(yuan(bill.get("commission").getAsLong())).append("</li>");
        html.append("<li>状态 ").append(bill.get("status_str").getAsString()).append("</li>");
        html.append("<li>基础佣金 ¥").append(yuan(d.get("basis_commission").getAsLong())).append("</li>");
        html.append("<li>推广奖励 ¥").append(yuan(d.get("promote_award").getAsLong())).append("</li>");
        html.append("<li>新客奖励 ¥").append(yuan(d.get("customer_award").getAsLong())).append("</li>");
        html.append("<li>有效新客 ").append(bill.get("new_customers").getAsString()).append("</li>");
        return new StubServer.Page(html.append("</ul></body></html>").toString());
    }

    /** The materials page: the codes the user has bound and the claim / binding links. */
    static StubServer.Page materialsPage(StubServer s, Map<String, String> p) throws StubServer.ApiError {
        String sid = account(s, p).get("sid").getAsString();
        int bound = 0;
        for (JsonElement e : array(s, "my_material_codes")) {
            if (sid.equals(e.getAsJsonObject().get("sid").getAsString())) {
                bound++;
            }
        }
        String claim = s.baseUrl() + "/naserver/user/addcodetpl/?sid=" + enc(sid) + "&type=";
        String search = s.baseUrl() + "/naserver/user/mendiansearch?sid=" + enc(sid) + "&keyword=";
        StringBuilder html = new StringBuilder("<html><body><h3>我的物料</h3><p id=\"bound\">已认领物料 ")
                .append(bound).append(" 个</p><ul>");
        link(html, "band://web?type=material_claim&url=" + claim + "deal", "物料认领");
        link(html, "band://web?type=query_store&url=" + search, "查询门店");
        link(html, search, "搜索门店");
        link(html, "band://web?type=mendian_claim&url=" + claim + "store", "门店认领");
        link(html, "band://web?type=putong_claim&url=" + claim + "deal", "普通团单认领");
        link(html, "band://web?type=daodianfu_claim&url=" + claim + "daodianfu", "到店付认领");
        link(html, "band://web?type=chuzhika_claim&url=" + claim + "chuzhika", "储值卡认领");
        link(html, "band://web?type=app_binding&product=6", "绑定应用");
        return new StubServer.Page(html.append("</ul></body></html>").toString());
    }

    /** A claim page: one binding link per deal of the type, or per store for type=store. */
    static StubServer.Page claimPage(StubServer s, Map<String, String> p) {
        String type = p.getOrDefault("type", "deal");
        StringBuilder html = new StringBuilder("<html><body><h3>认领物料</h3><ul>");
        if ("store".equals(type)) {
            storeLinks(s, html, "");
        } else {
            for (JsonElement e : s.data().getAsJsonObject("my_materials").getAsJsonArray("deals")) {
                JsonObject deal = e.getAsJsonObject();
                if (type.equals(deal.get("type").getAsString())) {
                    link(html, "band://web?type=materials_binding&deal_id=" + enc(str(deal, "deal_id"))
                            + "&deal_name=" + enc(str(deal, "deal_name")) + "&deal_statu=" + enc(str(deal, "deal_statu"))
                            + "&product=" + enc(str(deal, "product")), str(deal, "deal_name"));
                }
            }
        }
        return new StubServer.Page(html.append("</ul></body></html>").toString());
    }

    /** The stores whose name holds the keyword, each with its binding link. */
    static StubServer.Page storeSearchPage(StubServer s, Map<String, String> p) {
        StringBuilder html = new StringBuilder("<html><body><h3>查询门店</h3><ul>");
        storeLinks(s, html, p.getOrDefault("keyword", ""));
        return new StubServer.Page(html.append("</ul></body></html>").toString());
    }

    static void storeLinks(StubServer s, StringBuilder html, String keyword) {
        for (JsonElement e : s.data().getAsJsonObject("my_materials").getAsJsonArray("stores")) {
            JsonObject store = e.getAsJsonObject();
            if (str(store, "merchant_name").contains(keyword)) {
                link(html, "band://web?type=materials_binding&merchant_id=" + enc(str(store, "merchant_id"))
                        + "&deal_name=" + enc(str(store, "merchant_name")) + "&deal_statu=" + enc(str(store, "status"))
                        + "&product=5", str(store, "merchant_name"));
            }
        }
    }

    // ---- helpers -------------------------------------------------------------------------

    static void link(StringBuilder html, String href, String text) {
        html.append("<li><a href=\"").append(href).append("\">").append(text).append("</a></li>");
    }

    static String enc(String v) {
        return URLEncoder.encode(v, StandardCharsets.UTF_8);
    }

    static String str(JsonObject o, String key) {
        return o.get(key).getAsString();
    }

    static String yuan(long fen) {
        return String.format(Locale.ROOT, "%.2f", fen / 100.0);
    }
}
