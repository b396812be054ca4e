/*
 * Parses a JSON array of objects with position_id and content fields into DynamicInfo entries. It
 * exposes them as a list, a readable string or a map from position id to content. fromJson appends
 * to the same list on every call and returns this instance, so parsing twice into one object
 * accumulates entries.
 */
package com.baidu.band.configinfo;

import com.baidu.band.core.entity.Entity;
import com.baidu.band.core.exception.ParseException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DynamicInfoList extends Entity<DynamicInfoList> implements Serializable {

    /**
     * Filled only by fromJson and never cleared, so entries from successive parses accumulate.
     */
    private List<DynamicInfo> mList = new ArrayList<DynamicInfo>();

    @Override
    public Entity<DynamicInfoList> fromJson(String json)
            throws ParseException {
        try {
            JSONArray jsonArray = new JSONArray(json);
            for (int i = 0; i < jsonArray.length(); i++) {
                // Each element must be a JSON object: optJSONObject gives null otherwise, and the
                // optString call below then throws NullPointerException rather than
                // ParseException.
                JSONObject jsonObject = jsonArray.optJSONObject(i);
                // A missing key yields an empty string from optString, not null.
                String positionId = jsonObject.optString("position_id");
                String content = jsonObject.optString("content");

                DynamicInfo dynamicInfo = new DynamicInfo();
                dynamicInfo.setPositionId(positionId);
                dynamicInfo.setContent(content);
                mList.add(dynamicInfo);
            }

        } catch (JSONException e) {
            // Text that is not a valid JSON array is reported here as ParseException wrapping the
            // JSON error.
            throw new ParseException(e);
        }
        return this;
    }

    public List<DynamicInfo> getList() {
        return mList;
    }

    /**
     * Writes one line per entry, for example position_id: p1, content: hello followed by a
     * newline; an empty list gives an empty string.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        for (DynamicInfo data : mList) {
            sb.append("position_id: ");
            sb.append(data.getPositionId());
            sb.append(", content: ");
            sb.append(data.getContent());
            sb.append("\n");
        }
        return sb.toString();
    }

    /**
     * Later entries overwrite earlier ones with the same position id, so [{p1,a},{p1,b}] maps p1
     * to b.
     */
    public Map<String, String> toMap() {
        Map<String, String> positionMap = new HashMap<String, String>();
        if (mList.size() == 0) {
            return positionMap;
        }

        for (DynamicInfo data : mList) {
            positionMap.put(data.getPositionId(), data.getContent());
        }

        return positionMap;
    }

    /**
     * Plain holder for one array element; the field keeps the JSON key spelling while the
     * accessors use camel case.
     */
    public static class DynamicInfo extends Entity<DynamicInfo> implements Serializable {
        private String position_id;
        private String content;

        public String getPositionId() {
            return position_id;
        }

        public void setPositionId(String positionId) {
            this.position_id = positionId;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
