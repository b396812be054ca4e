/*
 * Holds activity entries parsed from a JSON array. Each array element is turned back into text and
 * parsed by the nested Activity into title, text and url strings. createTestData builds a
 * two-entry list from an inline JSON string with the current time as each entry's text.
 */
package com.baidu.band.activities.model;

import com.baidu.band.core.entity.Entity;
import com.baidu.band.core.exception.ParseException;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 页面活动列表
 */
public class ActivityList extends Entity<ActivityList> {
    /**
     * fromJson appends to this list without clearing it, so parsing twice into one instance
     * accumulates entries.
     */
    private List<Activity> mList = new ArrayList<Activity>();

    @Override
    public Entity<ActivityList> fromJson(String s) throws ParseException {
        try {
            JSONArray json = new JSONArray(s);
            for (int i = 0; i < json.length(); i++) {
                Activity activity = new Activity();
                // Each element is re-read as a string and parsed again as an object. A non-object
                // element makes Activity.fromJson throw ParseException, and entries parsed before
                // it stay in the list.
                activity.fromJson(json.getString(i));
                mList.add(activity);
            }
        } catch (JSONException e) {
            throw new ParseException(e);
        }
        return this;
    }

    public List<Activity> getList() {
        return mList;
    }

    public boolean isEmpty() {
        return mList.isEmpty();
    }

    public static ActivityList createTestData () {
        ActivityList list = new ActivityList();
        // The text values are numbers, which optString turns into their decimal string form. Both
        // entries share the same url.
        String jsonStr = "[{\"title\":\"活动title_000001\",\"text\":" + System.currentTimeMillis() + ",\"url\":\"www.site.example\"},"
                + "{\"title\":\"活动title_000002\",\"text\":" + System.currentTimeMillis() + ",\"url\":\"www.site.example\"}]";
        try {
            list.fromJson(jsonStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return list;
    }


    public static final class Activity extends Entity<Activity> {
        private String title;
        private String text;
        private String url;

        public String getTitle() {
            return title;
        }

        public String getText() {
            return text;
        }

        public String getUrl() {
            return url;
        }

        @Override
        public Entity<Activity> fromJson(String s) throws ParseException {
            try {
                JSONObject jsonObject = new JSONObject(s);
                // optString returns "" for a missing key, so the getters give "" rather than null
                // for absent fields.
                title = jsonObject.optString("title");
                text = jsonObject.optString("text");
                url = jsonObject.optString("url");

            } catch (JSONException e) {
                throw new ParseException(e);
            }
            return this;
        }
    }

}
