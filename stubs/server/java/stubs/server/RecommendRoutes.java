// Stand-in server paths of the recommend tab (vouchers, groupon lookup, projects, merchant codes)
// and of the city selection, answered from "vouchers", "groupons", "products", "merchants" and
// "cities" of stubs/server/data.json and from the signed-in user ("users") and their account
// ("my_accounts", kept by MyRoutes: alliance_id and is_verified decide the 3001/3002 answers).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public final class RecommendRoutes {

    private RecommendRoutes() {}

    public static void register(StubServer server) {
        server.route("/user/voucherlist", (params, s) -> voucherList(s, params));
        server.route("/user/grouponidcoupon", (params, s) -> grouponCoupon(s, params));
        server.route("/user/grouponidhistory", (params, s) -> grouponHistory(s, params));
        server.route("/common/productlist", (params, s) -> productList(s, params));
        server.route("/user/productcode", (params, s) -> productCode(s, params));
        server.route("/user/merchantcode", (params, s) -> merchantCode(s, params));
        server.route("/common/getcitylist", (params, s) -> s.data().getAsJsonArray("cities").deepCopy());
        server.route("/user/bindcity", (params, s) -> bindCity(s, params));
        server.route("/deal/detail", (params, s) -> dealPage(s, params));
    }

    /**
     * The signed-in user's account (as /user/myaccount shows it), which must be a verified member
     * of an alliance (3001 / 3002 otherwise).
     */
    static JsonObject member(StubServer s, Map<String, String> params) throws StubServer.ApiError {
        JsonObject account = MyRoutes.account(s, params);
        if (longOf(account, "alliance_id") <= 0) {
            throw new StubServer.ApiError(3001, "您还不是联盟成员，加入联盟后即可推广");
        }
        if (longOf(account, "is_verified") == 0) {
            throw new StubServer.ApiError(3002, "您的联盟成员身份尚未审核通过");
        }
        return account;
    }

    /** The voucher QR codes, each carrying the member's alliance. */
    static JsonObject voucherList(StubServer s, Map<String, String> params) throws StubServer.ApiError {
        JsonObject account = member(s, params);
        JsonObject vouchers = s.data().getAsJsonObject("vouchers");
        JsonObject out = new JsonObject();
        out.addProperty("groupon_dimension_url", promoted(vouchers.get("groupon_dimension_url").getAsString(), account));
        out.add("voucher_list", promotedVouchers(vouchers.getAsJsonArray("voucher_list"), account));
        return out;
    }

    /** The groupon with this id and its vouchers; the id joins the user's lookup history. */
    static JsonObject grouponCoupon(StubServer s, Map<String, String> params) throws StubServer.ApiError {
        JsonObject account = member(s, params);
        JsonObject user = AccountRoutes.userBySid(s, params);
        String id = params.getOrDefault("groupon_id", "").trim();
        JsonObject groupon = find(s.data().getAsJsonArray("groupons"), "groupon_id", id);
        if (groupon == null) {
            throw new StubServer.ApiError(3003, "团购单号不存在：" + id);
        }
        JsonArray history = user.has("groupon_history") ? user.getAsJsonArray("groupon_history") : new JsonArray();
        JsonArray updated = new JsonArray();
        updated.add(id);
        for (JsonElement e : history) {
            if (!e.getAsString().equals(id)) {
                updated.add(e);
            }
        }
        user.add("groupon_history", updated);
        JsonObject out = new JsonObject();
        for (String key : new String[] {"groupon_id", "groupon_name", "groupon_price"}) {
            out.add(key, groupon.get(key));
        }
        out.add("voucher_list", promotedVouchers(groupon.getAsJsonArray("voucher_list"), account));
        return out;
    }

    /** The groupons the user looked up, latest first (act=refresh gives the whole list). */
    static JsonArray grouponHistory(StubServer s, Map<String, String> params) throws StubServer.ApiError {
        JsonObject user = AccountRoutes.userBySid(s, params);
        JsonArray out = new JsonArray();
        if (!user.has("groupon_history")) {
            return out;
        }
        for (JsonElement id : user.getAsJsonArray("groupon_history")) {
            JsonObject groupon = find(s.data().getAsJsonArray("groupons"), "groupon_id", id.getAsString());
            if (groupon != null) {
                JsonObject item = new JsonObject();
                for (String key : new String[] {"groupon_id", "groupon_name", "groupon_price"}) {
                    item.add(key, groupon.get(key));
                }
                out.add(item);
            }
        }
        return out;
    }

    /**
     * The products offered to the signed-in user for the given source; a product without "sources"
     * is offered for all.
     */
    static JsonArray productList(StubServer s, Map<String, String> params) throws StubServer.ApiError {
        AccountRoutes.userBySid(s, params);
        String source = params.get("source");
        JsonArray out = new JsonArray();
        for (JsonElement e : s.data().getAsJsonArray("products")) {
            JsonObject product = e.getAsJsonObject();
            if (source != null && product.has("sources") && !product.getAsJsonArray("sources").contains(new JsonPrimitive(source))) {
                continue;
            }
            JsonObject item = new JsonObject();
            item.add("product_id", product.get("product_id"));
            item.add("product_name", product.get("product_name"));
            out.add(item);
        }
        return out;
    }

    /** The deal of this product with this id, and the member's promotion code for it. */
    static JsonObject productCode(StubServer s, Map<String, String> params) throws StubServer.ApiError {
        JsonObject account = member(s, params);
        String productId = String.valueOf(StubServer.num(params, "product", 0));
        String dealId = params.getOrDefault("deal_id", "");
        if (!dealId.matches("[0-9]+")) {
            throw new StubServer.ApiError(1, "bad parameter deal_id: " + dealId);
        }
        JsonObject product = find(s.data().getAsJsonArray("products"), "product_id", productId);
        if (product == null) {
            throw new StubServer.ApiError(3004, "项目不存在：" + productId);
        }
        JsonObject deal = find(product.getAsJsonArray("deals"), "deal_id", dealId);
        if (deal == null) {
            throw new StubServer.ApiError(3005, "单号不存在：" + dealId);
        }
        JsonObject out = new JsonObject();
        out.addProperty("dimension_info", promoted(product.get("dimension_url").getAsString() + "?product=" + productId
                + "&deal_id=" + dealId, account));
        out.add("deal_name", deal.get("deal_name"));
        out.add("deal_price", deal.get("deal_price"));
        out.addProperty("deal_url", s.baseUrl() + StubServer.PREFIX + "/deal/detail?product=" + productId + "&deal_id=" + dealId);
        return out;
    }

    /** A deal's web page. */
    static StubServer.Page dealPage(StubServer s, Map<String, String> params) throws StubServer.ApiError {
        String productId = params.getOrDefault("product", "");
        String dealId = params.getOrDefault("deal_id", "");
        JsonObject product = find(s.data().getAsJsonArray("products"), "product_id", productId);
        JsonObject deal = product == null ? null : find(product.getAsJsonArray("deals"), "deal_id", dealId);
        if (deal == null) {
            throw new StubServer.ApiError(3005, "单号不存在：" + dealId);
        }
        return new StubServer.Page("<html><head><meta charset=\"utf-8\"><title>" + deal.get("deal_name").getAsString()
                + "</title></head><body><h1>" + deal.get("deal_name").getAsString() + "</h1><p>"
                + product.get("product_name").getAsString() + "</p><p>￥" + deal.get("deal_price").getAsString()
                + "</p></body></html>");
    }

    /** The merchant the user runs: its code rows and its QR code. */
    static JsonObject merchantCode(StubServer s, Map<String, String> params) throws StubServer.ApiError {
        JsonObject user = AccountRoutes.userBySid(s, params);
        String merchantId = user.has("merchant_id") ? user.get("merchant_id").getAsString() : "";
        JsonObject merchant = find(s.data().getAsJsonArray("merchants"), "merchant_id", merchantId);
        if (merchant == null) {
            throw new StubServer.ApiError(3006, "您还不是商户");
        }
        JsonArray info = new JsonArray();
        for (String[] row : new String[][] {{"商户编号", "merchant_id"}, {"商户名称", "merchant_name"}, {"地址", "address"},
                {"电话", "phone"}}) {
            JsonObject item = new JsonObject();
            item.addProperty("name", row[0]);
            item.add("value", merchant.get(row[1]));
            info.add(item);
        }
        JsonObject out = new JsonObject();
        out.addProperty("dimension_info", promoted(merchant.get("dimension_url").getAsString() + "?merchant_id=" + merchantId,
                MyRoutes.account(s, params)));
        out.add("info", info);
        return out;
    }

    /** Stores the city on the user named by bduss; the answer is that user's info. */
    static JsonObject bindCity(StubServer s, Map<String, String> params) throws StubServer.ApiError {
        JsonObject user = AccountRoutes.userByBduss(s, params.get("bduss"));
        long cityId = StubServer.num(params, "city_id", 0);
        JsonObject city = find(s.data().getAsJsonArray("cities"), "city_id", String.valueOf(cityId));
        if (city == null) {
            throw new StubServer.ApiError(3007, "城市不存在：" + cityId);
        }
        user.addProperty("city_id", cityId);
        user.add("domain_url", city.get("city_url"));
        JsonObject data = new JsonObject();
        for (String key : new String[] {"sid", "city_id", "bainuo_dimention_url", "domain_url", "alliance_type"}) {
            data.add(key, user.get(key));
        }
        return data;
    }

    private static JsonArray promotedVouchers(JsonArray vouchers, JsonObject account) {
        JsonArray out = new JsonArray();
        for (JsonElement e : vouchers) {
            JsonObject voucher = e.getAsJsonObject().deepCopy();
            voucher.addProperty("groupon_dimension_url", promoted(voucher.get("groupon_dimension_url").getAsString(), account));
            out.add(voucher);
        }
        return out;
    }

    /** The url with the member's alliance and sid added, so each member's code is their own. */
    private static String promoted(String url, JsonObject account) {
        return url + (url.contains("?") ? "&" : "?") + "alliance_id=" + longOf(account, "alliance_id") + "&sid="
                + URLEncoder.encode(account.get("sid").getAsString(), StandardCharsets.UTF_8);
    }

    private static JsonObject find(JsonArray items, String key, String value) {
        if (items == null) {
            return null;
        }
        for (JsonElement e : items) {
            JsonObject item = e.getAsJsonObject();
            if (item.has(key) && item.get(key).getAsString().equals(value)) {
                return item;
            }
        }
        return null;
    }

    private static long longOf(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull()) {
            return 0;
        }
        try {
            return e.getAsLong();
        } catch (NumberFormatException ex) {
            return 0;
        }
    }
}
