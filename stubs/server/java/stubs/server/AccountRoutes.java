// Stand-in server paths for the signed-in user (/user/getuserinfo), answered from the "users" of
// stubs/server/data.json. A bduss seen for the first time gets a new user from "user_defaults".
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

public final class AccountRoutes {

    private AccountRoutes() {}

    public static void register(StubServer server) {
        server.route("/user/getuserinfo", (params, s) -> userInfo(userByBduss(s, params.get("bduss"))));
    }

    /** The user signed in with this bduss, made from user_defaults on first sight. */
    static JsonObject userByBduss(StubServer s, String bduss) throws StubServer.ApiError {
        if (bduss == null || bduss.isEmpty()) {
            throw new StubServer.ApiError(110, "未登录");
        }
        for (JsonElement e : s.data().getAsJsonArray("users")) {
            if (bduss.equals(e.getAsJsonObject().get("bduss").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        JsonObject user = s.data().getAsJsonObject("user_defaults").deepCopy();
        user.addProperty("bduss", bduss);
        user.addProperty("sid", String.format("sid%08x", bduss.hashCode()));
        s.data().getAsJsonArray("users").add(user);
        return user;
    }

    /** The user whose sid the request carries. */
    public static JsonObject userBySid(StubServer s, Map<String, String> params) throws StubServer.ApiError {
        String sid = params.get("sid");
        for (JsonElement e : s.data().getAsJsonArray("users")) {
            if (e.getAsJsonObject().get("sid").getAsString().equals(sid)) {
                return e.getAsJsonObject();
            }
        }
        throw new StubServer.ApiError(110, "未登录");
    }

    private static JsonObject userInfo(JsonObject user) {
        JsonObject data = new JsonObject();
        for (String key : new String[] {"sid", "city_id", "bainuo_dimention_url", "domain_url", "alliance_type"}) {
            data.add(key, user.get(key));
        }
        return data;
    }
}
