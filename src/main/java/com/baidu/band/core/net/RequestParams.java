/*
 * Collects request parameters as an ordered list of key/value pairs, can append common fields
 * ending in an MD5 signature, and renders them as a query string joined by ampersands.
 */
package com.baidu.band.core.net;

import android.text.TextUtils;

import com.baidu.band.core.util2.Md5Util;
import com.baidu.band.core.util2.Pair;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

/**
 * 请求参数对象
 */
public class RequestParams {
	/**
	 * Kept as a list, so repeated keys survive and order follows insertion.
	 */
	List<Pair<String, String>> params;

	public RequestParams() {
		params = new ArrayList<Pair<String, String>>();
	}

	/**
	 * Add params (key, value)
	 */
	public RequestParams add(String key, String value) {
		params.add(Pair.of(key, value));
		return this;
	}

	/**
	 * 是否含有参数
	 */
	public boolean hasParams() {
		return params.size() > 0 ? true : false;
	}

	/**
	 * 获取参数集合
	 * 
	 * @return List of [K, V]
	 */
	public List<Pair<String, String>> getParams() {
		return params;
	}

	/**
	 * 添加静态参数
	 */
	public void addCommonParams(String sid, String appVersion, String secretKey) {
		if (!TextUtils.isEmpty(sid))
			add("sid", sid);
		add("app_version", appVersion);
		add("timestamp", String.valueOf(System.currentTimeMillis()));
		add("location", "1.0.0");
		// Added last, so the signature covers every param added before it, including the common
		// ones.
		add("sign", sign(secretKey));
	}

	/**
	 * md5签名
	 */
	private String sign(String secretKey) {
		// TreeMap sorts keys and keeps the last value of a repeated key; pairs join with no
		// separator before the secret, so b=2, a=1 with secret k hashes a=1b=2k.
		TreeMap<String, String> treeMap = new TreeMap<String, String>();
		for (Pair<String, String> p : getParams()) {
			treeMap.put(p.first, p.second);
		}
		StringBuffer params = new StringBuffer();
		Iterator<String> it = treeMap.keySet().iterator();
		while (it.hasNext()) {
			String key = it.next();
			params.append(key + "=" + treeMap.get(key));
		}
		params.append(secretKey);

		return Md5Util.md5(params.toString());
	}

	@Override
	public String toString() {
		StringBuffer postParams = new StringBuffer();
		if (params.size() != 0) {
			for (Pair<String, String> param : params) {
				postParams.append("&" + param.first + "=" + param.second);
			}
			String tmp = postParams.toString();
			return tmp.substring(1, tmp.length());
		} else {
			return "";
		}
	}
}
