/*
 * Parses a JSON array of user-type objects into UserType entries holding a numeric id and a name.
 * Each array element's text is re-parsed by a new UserType and appended to mUserTypeList, so
 * repeated fromJson calls accumulate entries.
 */
package com.baidu.band.my.project.model;

import com.baidu.band.core.entity.Entity;
import com.baidu.band.core.exception.ParseException;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProjectUserTypeList extends Entity<ProjectUserTypeList> {

	public ArrayList<UserType> mUserTypeList = new ArrayList<ProjectUserTypeList.UserType>();

	@Override
	public Entity<ProjectUserTypeList> fromJson(String json)
			throws ParseException {
		try {
			JSONArray jsonArray = new JSONArray(json);
			int length = jsonArray.length();
			for (int i = 0; i < length; i++) {
				UserType userType = new UserType();
				// Any element that fails to parse ends the loop with ParseException, leaving
				// entries appended so far in the list.
				String str = jsonArray.getString(i);
				userType.fromJson(str);
				mUserTypeList.add(userType);
			}
			return this;
		} catch (JSONException e) {
			throw new ParseException(e);
		}
		
	}

	public static class UserType extends Entity<ProjectUserTypeList.UserType>{
		private String type_name;
		private int type_id;

		public String getType_name() {
			return type_name;
		}

		public void setType_name(String type_name) {
			this.type_name = type_name;
		}

		public int getType_id() {
			return type_id;
		}

		public void setType_id(int type_id) {
			this.type_id = type_id;
		}

		@Override
		public Entity<UserType> fromJson(String json) throws ParseException {
			try {
				JSONObject jsonObject = new JSONObject(json);
				// The id is read as text and then parsed, so both 3 and "3" give 3; text such as
				// "3a" raises NumberFormatException, which is rethrown below as ParseException.
				this.type_id = Integer.parseInt(jsonObject.optString("type_id"));
				this.type_name = jsonObject.optString("type_name");
				return this;
			} catch (JSONException e) {
				throw new ParseException(e);
			} catch (NumberFormatException e) {
				throw new ParseException(e);
			}
		}
		
	}
	
	public List<UserType> getList() {
		return mUserTypeList;
	}
	
	public boolean isEmpty() {
        return mUserTypeList == null || mUserTypeList.isEmpty();
    }
}
