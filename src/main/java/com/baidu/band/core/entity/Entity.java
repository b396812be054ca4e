/*
 * Provides a base entity whose fromJson returns the instance unchanged, plus a helper that
 * classifies a string as a JSON object or array by its first character alone.
 */
package com.baidu.band.core.entity;

import android.text.TextUtils;

import com.baidu.band.core.exception.ParseException;

/**
 * 实体基类
 */
public class Entity<T> implements KeepAttr {
	/**
	 * @param data json 数据
	 */
	public Entity<T> fromJson(String data) throws ParseException {
		return this;
	}

	public static class JsonTypeCheck {

		/**
		 * 0: 以 '{' 开头, 1: 以 '[' 开头, 其他: -1
		 */
		private static int jsonKind(String data) {
			// Null or empty input keeps -1, so both public checks return false for it.
			int j = -1;
			if (!TextUtils.isEmpty(data)) {
				char c = data.subSequence(0, 1).toString().toCharArray()[0];
				if ('{' == c) {
					j = 0;
				} else if ('[' == c) {
					j = 1;
				}
			}
			return j;
		}

		public static boolean isJsonObject(String data) {
			return jsonKind(data) == 0;
		}

		public static boolean isJsonArray(String data) {
			return jsonKind(data) == 1;
		}
	}
}
