/*
 * Carries per-request settings such as url, params, retry count, expected response class and cache
 * policy, with defaults of one retry and NORMAL caching.
 */
package com.baidu.band.core.net;

/**
 * 请求配置
 */
public class RequestConfig {
	private String url;
	private String tag;
	private RequestParams params;
	private int retryCount;
	private Class<?> responseClass;
	private CachePolicy policy;

	public RequestConfig() {
		retryCount = 1;
		policy = CachePolicy.NORMAL;
	}

	public int getRetryCount() {
		return retryCount;
	}

	public void setRetryCount(int count) {
		retryCount = count;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setTag(String tag) {
		this.tag = tag;
	}

	public RequestParams getParams() {
		return params;
	}

	public void setParams(RequestParams params) {
		this.params = params;
	}

	public CachePolicy getPolicy() {
		return policy;
	}

	public Class<?> getResponseClass() {
		return responseClass;
	}

	public void setResponseClass(Class<?> responseClass) {
		this.responseClass = responseClass;
	}

	public void setPolicy(CachePolicy policy) {
		this.policy = policy;
	}

	/**
	 * Three shared instances distinguished by an int value; equals compares that value, so two
	 * CachePolicy objects holding the same value are equal.
	 */
	public static class CachePolicy {

		public static CachePolicy NORMAL = new CachePolicy(0);
		public static CachePolicy NO_CACHE = new CachePolicy(1);
		public static CachePolicy ONLY_CACHE = new CachePolicy(2);

		private CachePolicy(int v) {
			value = v;
		}

		private int value;

		public int getValue() {
			return value;
		}

		@Override
		public boolean equals(Object o) {
			// Anything that is not a CachePolicy, including null, compares unequal.
			if (o instanceof CachePolicy && ((CachePolicy)o).getValue() == getValue()) {
				return true;
			}
			return false;
		}
	}
}
