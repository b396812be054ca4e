package com.baidu.band.core.net;

/**
 * 请求超时设置
 */
public class RequestTimeout {
	/**
	 * 连接超时
	 */
	public int connectTimeout;

	/**
	 * 读取超时
	 */
	public int readTimeout;
}
