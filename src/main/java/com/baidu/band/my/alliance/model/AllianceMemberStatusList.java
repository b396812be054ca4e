/*
 * Parses a JSON array of member statuses, each holding a status_code and a name, into
 * AllianceMemberStatus entries, appending on each fromJson call. A malformed element raises
 * ParseException after earlier items have been added.
 */
package com.baidu.band.my.alliance.model;

import com.baidu.band.core.entity.Entity;
import com.baidu.band.core.exception.ParseException;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 联盟成员状态列表
 */
public class AllianceMemberStatusList  extends Entity<AllianceMemberStatusList> {

	private List<AllianceMemberStatus> mList;

	public AllianceMemberStatusList() {
		mList = new ArrayList<AllianceMemberStatus>();
	}

	@Override
	public Entity<AllianceMemberStatusList> fromJson(String json)
			throws ParseException {
		try {
			JSONArray jsonArray = new JSONArray(json);
			for (int i = 0; i < jsonArray.length(); i++) {
				AllianceMemberStatus item = new AllianceMemberStatus();
				item.fromJson(jsonArray.getString(i));
				mList.add(item);
			}
		} catch (JSONException e) {
			throw new ParseException(e);
		}
		return this;
	}

	public List<AllianceMemberStatus> getList() {
		return mList;
	}

	/**
	 * mList is private and assigned only in the constructor, so it is never null here.
	 */
	public boolean isEmpty() {
		return mList.isEmpty();
	}

	@Deprecated
	public static List<AllianceMemberStatus> createFakeDataList() {
		List<AllianceMemberStatus> list = new ArrayList<AllianceMemberStatus>();
		for (int i = 0; i < 5; i++) {
			AllianceMemberStatus temp = new AllianceMemberStatus();
			try {
				// Relies on org.json accepting unquoted keys and values. Each of the five items
				// gets status_code 255 and the same name, and an item whose parse fails is still
				// added with code 0 and a null name.
				temp.fromJson("{status_code:255,name: 我的下线（100）}");
			} catch (ParseException e) {
				e.printStackTrace();
			}
			list.add(temp);
		}
		return list;
	}

	/**
	 * 联盟成员状态
	 * 
	 */
	public static class AllianceMemberStatus extends Entity<AllianceMemberStatus> {
		
		/**
		 * 所有成员状态
		 */
		public final static AllianceMemberStatus ALL = new AllianceMemberStatus(-1, "");
		
		public AllianceMemberStatus() {
		}
		
		/**
		 * Used for the shared ALL constant, which has code -1 and an empty name.
		 */
		public AllianceMemberStatus(int code, String statusName) {
			this.code = code;
			this.name = statusName;
		}
		
		private int code;
		
		public int getStatusCode() {
			return code;
		}

		private String name;
		
		public String getStatusName() {
			return name;
		}

		@Override
		public Entity<AllianceMemberStatus> fromJson(String json)
				throws ParseException {
			try {
				JSONObject jsonObj = new JSONObject(json);
				// A missing status_code becomes 0 and a missing name becomes an empty string.
				this.code = jsonObj.optInt("status_code");
				this.name = jsonObj.optString("name");
			} catch (JSONException e) {
				throw new ParseException(e);
			}
			return this;
		}

	}
}
