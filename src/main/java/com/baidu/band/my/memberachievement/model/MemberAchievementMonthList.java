/*
 * Parses a JSON array of month objects into MemberAchievementMonth entries, each holding a month
 * id and a display text. A shared ALL entry with id "-1" and the localized all-achievements text
 * is also available. fromJson walks the array and hands each object element's text to the entry's
 * own fromJson. getTestData builds a separate list of three made-up months.
 */
package com.baidu.band.my.memberachievement.model;

import com.baidu.band.R;
import com.baidu.band.core.util2.AppContext;
import com.baidu.band.core.entity.Entity;
import com.baidu.band.core.exception.ParseException;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MemberAchievementMonthList extends Entity<MemberAchievementMonthList> {

	private List<MemberAchievementMonth> mMemberAchievementMonths;

	public MemberAchievementMonthList() {
		mMemberAchievementMonths = new ArrayList<MemberAchievementMonth>();
	}

	public List<MemberAchievementMonth> getList() {
		return mMemberAchievementMonths;
	}

	public boolean isEmpty() {
		return mMemberAchievementMonths.isEmpty();
	}

	@Override
	public Entity<MemberAchievementMonthList> fromJson(String json) throws ParseException {
		// Entries are appended to the existing list, so calling fromJson twice on one instance
		// collects the entries of both arrays.
		try {
			JSONArray jsonArray = new JSONArray(json);
			if (jsonArray != null) {
				for (int i = 0; i < jsonArray.length(); i++) {
					// optJSONObject gives null for elements that are not objects, and those are
					// skipped rather than failing the parse; e.g.
					// [{"month_id":"3","content":"March"}, 5] yields one entry.
					JSONObject jsonObject = jsonArray.optJSONObject(i);
					if (jsonObject != null) {
						MemberAchievementMonth achievement = new MemberAchievementMonth();
						achievement.fromJson(jsonObject.toString());
						mMemberAchievementMonths.add(achievement);
					}
				}
			}
		} catch (JSONException e) {
			throw new ParseException(e);
		}
		return this;
	}

	public static class MemberAchievementMonth extends Entity<MemberAchievementMonth> {

		/**
		 * Built once when the class loads, so AppContext must already be able to resolve string
		 * resources at that point.
		 */
		public static final MemberAchievementMonth ALL = new MemberAchievementMonth("-1", AppContext
				.getString(R.string.achieve_all));

		public MemberAchievementMonth() {
		}

		public MemberAchievementMonth(String monthId, String content) {
			this.month_id = monthId;
			this.content = content;
		}

		public String getMonthId() {
			return month_id;
		}

		private String month_id; // 月份 id

		public String getContent() {
			return content;
		}

		private String content; // 月份 描述

		@Override
		public Entity<MemberAchievementMonth> fromJson(String json) throws ParseException {
			try {
				JSONObject jsonObject = new JSONObject(json);
				// optString does not throw on a missing key, so absent fields do not fail the
				// parse; only text that is not a JSON object raises ParseException.
				month_id = jsonObject.optString("month_id");
				content = jsonObject.optString("content");
			} catch (JSONException e) {
				throw new ParseException(e);
			}
			return this;
		}
	}

	/**
	 * Returns a new list with ids "id 0" to "id 2" and texts "month 0" to "month 2"; this
	 * instance's own list is left untouched.
	 */
	public MemberAchievementMonthList getTestData() {
		MemberAchievementMonthList list = new MemberAchievementMonthList();
		for (int j = 0; j < 3; j++) {
			MemberAchievementMonth info = new MemberAchievementMonth();
			info.month_id = "id " + j;
			info.content = "month " + j;
			list.getList().add(info);
		}
		return list;
	}
}
