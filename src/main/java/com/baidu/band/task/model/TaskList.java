/*
 * Holds Task entries parsed from JSON text. Each Task reads its "task" and "commission" strings,
 * and any parse failure comes out as ParseException.
 */
package com.baidu.band.task.model;

import com.baidu.band.core.entity.Entity;
import com.baidu.band.core.exception.ParseException;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @describe 板砖列表
 *
 */
public class TaskList extends Entity<TaskList> {
	private List<Task> mList = new ArrayList<Task>();

	@Override
	public Entity<TaskList> fromJson(String content) throws ParseException {
		try {
			Task task = new Task();
			task.fromJson(content);
			// Each call parses the whole content as one Task, appends it and returns this, so
			// repeated calls add up entries instead of replacing them. Nothing is added when
			// parsing fails.
			mList.add(task);
			return this;
		} catch (Exception e) {
			throw new ParseException(e);
		}
	}

	public List<Task> getList() {
		return mList;
	}

	public boolean isEmpty() {
		return mList.isEmpty();
	}

	/**
	 * @describe 板砖实体类
	 *
	 */
	public static final class Task extends Entity<Task> {
		private String task;
		private String commission;

		public String getTask() {
			return task;
		}

		public String getCommission() {
			return commission;
		}

		@Override
		public Entity<Task> fromJson(String content) throws ParseException {
			try {
				JSONObject json = new JSONObject(content);

				task = json.optString("task");
				commission = json.optString("commission");
			} catch (JSONException e) {
				throw new ParseException(e);
			}

			return this;
		}
	}
}
