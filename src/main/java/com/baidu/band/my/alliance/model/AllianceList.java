/*
 * Parses a JSON array of alliances into the nested AllianceList.AllianceItem type. Within this
 * file that nested type shadows the separate model AllianceItem class. Each element is read as
 * text and parsed on its own, and each fromJson call appends to the same list.
 */
package com.baidu.band.my.alliance.model;

import com.baidu.band.core.entity.Entity;
import com.baidu.band.core.exception.ParseException;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AllianceList extends Entity<AllianceList> {

	public List<AllianceItem> mAllianceList;

	public AllianceList() {
		this.mAllianceList = new ArrayList<AllianceList.AllianceItem>();
	}

	@Override
	public Entity<AllianceList> fromJson(String json) throws ParseException {
		try {
			JSONArray jsonArray = new JSONArray(json);
			if (jsonArray != null) {
				for (int i = 0; i < jsonArray.length(); i++) {
					AllianceItem allianceItem = new AllianceItem();
					// optString gives text for each index in range. An element that is not an
					// object fails in AllianceItem.fromJson, leaving earlier items in the list.
					allianceItem.fromJson(jsonArray.optString(i));
					mAllianceList.add(allianceItem);
				}
			}
		} catch (JSONException e) {
			throw new ParseException(e);
		}
		return this;
	}

	public List<AllianceItem> getList() {
		return mAllianceList;
	}

	/**
	 * Also true for a null list, which is possible because mAllianceList is public and can be
	 * reassigned.
	 */
	public boolean isEmpty() {
		return mAllianceList == null || mAllianceList.isEmpty();
	}

	public static class AllianceItem extends Entity<AllianceItem> {

		public AllianceItem() {
		}

		public AllianceItem(int id, String allianceName, int status) {
			this.id = id;
			this.alliance_name = allianceName;
			this.status = status;
		}

		public int id;

		public int getId() {
			return id;
		}

		public void setId(int id) {
			this.id = id;
		}

		/**
		 * 联盟名字
		 */
		public String alliance_name;

		public String getName() {
			return alliance_name;
		}

		public void setName(String name) {
			this.alliance_name = name;
		}

		/**
		 * 帐号对应的联盟状态
		 */
		public int status;

		public int getStatus() {
			return status;
		}

		public void setStatus(int status) {
			this.status = status;
		}

		/**
		 * The opt getters default a missing id or status to 0 and a missing name to an empty
		 * string.
		 */
		@Override
		public Entity<AllianceItem> fromJson(String json)
				throws ParseException {
			try {
				JSONObject jsonObj = new JSONObject(json);
				this.id = jsonObj.optInt("id");
				this.alliance_name = jsonObj.optString("alliance_name");
				this.status = jsonObj.optInt("status");
			} catch (JSONException e) {
				throw new ParseException(e);
			}
			return this;
		}

	}

}
