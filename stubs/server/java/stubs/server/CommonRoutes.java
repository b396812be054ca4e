// Stand-in server paths shared by the whole app (/common/...), answered from stubs/server/data.json.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class CommonRoutes {

    private CommonRoutes() {}

    public static void register(StubServer server) {
        server.route("/common/getapptextinfo", (params, s) -> appTexts(s, StubServer.num(params, "updatetime", 0)));
    }

    /** Texts whose update_time is newer than since; both may be seconds or milliseconds. */
    static JsonArray appTexts(StubServer s, long since) {
        JsonArray out = new JsonArray();
        JsonArray texts = s.data().getAsJsonArray("apptexts");
        if (texts == null) {
            return out;
        }
        for (JsonElement e : texts) {
            JsonObject text = e.getAsJsonObject();
            if (seconds(text.get("update_time").getAsLong()) > seconds(since)) {
                JsonObject item = new JsonObject();
                item.addProperty("position_id", text.get("position_id").getAsString());
                item.addProperty("content", text.get("content").getAsString());
                out.add(item);
            }
        }
        return out;
    }

    /** A time in seconds; values past the year 5000 in seconds are taken as milliseconds. */
    static long seconds(long time) {
        return time > 100_000_000_000L ? time / 1000 : time;
    }
}
