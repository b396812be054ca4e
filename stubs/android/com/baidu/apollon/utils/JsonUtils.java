// Stand-in for the wallet base library's JSON mapping (field names as in the JSON), built on Gson.
package com.baidu.apollon.utils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import org.json.JSONException;

public class JsonUtils {

    private static final Gson GSON = new Gson();

    public static <T> T fromJson(String json, Class<T> type) throws JSONException {
        try {
            return GSON.fromJson(json, type);
        } catch (JsonParseException e) {
            throw new JSONException(e.getMessage());
        }
    }

    public static String toJson(Object value) {
        return GSON.toJson(value);
    }
}
