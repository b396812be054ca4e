/*
 * Parses a top-level JSON array into a list of `GrouponHistory` entries. Each array element is
 * turned back into JSON text and parsed by `GrouponHistory.fromJson`. `GrouponHistoryFragment`
 * reads the result through `getGrouponHistoryList`.
 */
package com.baidu.band.recommend.groupon.model;

import com.baidu.band.core.entity.Entity;
import com.baidu.band.core.exception.ParseException;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

public class GrouponHistoryList extends Entity<GrouponHistoryList> implements Serializable{
	
	public ArrayList<GrouponHistory> mGrouponHistoryList;
	
	public ArrayList<GrouponHistory> getGrouponHistoryList() {
		return mGrouponHistoryList;
	}
	
	/**
	 * The list is null until `fromJson` has run, so this requires a prior parse.
	 */
	public boolean isEmpty() {
		return this.mGrouponHistoryList.isEmpty();
	}

	@Override
	public Entity<GrouponHistoryList> fromJson(String jsonStr) throws ParseException {
		try {
			// A fresh list on every call means re-parsing replaces earlier entries instead of
			// appending. If the array text is invalid, the list stays empty and `ParseException`
			// is thrown.
			mGrouponHistoryList = new ArrayList<GrouponHistory>();
			JSONArray jArray = new JSONArray(jsonStr);
			int length = jArray.length();
			for (int i = 0; i < length; i++) {
			    GrouponHistory groupon = new GrouponHistory();
			    groupon.fromJson(jArray.getString(i));
			    mGrouponHistoryList.add(groupon);
			}
		}catch(JSONException e) {
			throw new ParseException(e);
		}
		return this;		
	}
}
