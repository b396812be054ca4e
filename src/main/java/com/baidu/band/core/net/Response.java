/*
 * Mutable result of one API call: the raw text, errno, msg and parsed data from the server, or the
 * Throwable when the request failed. UpdateRepositoryImpl.checkUpdate checks the error first, then
 * errno and the data type.
 */
package com.baidu.band.core.net;

import com.baidu.band.core.entity.Entity;

/**
 * 接口返回: {errno, msg, data} 及请求异常
 */
public class Response<T> {

	private String resultStr;
	private int errno;
	private String msg;
	/**
	 * Typed Entity<?> rather than T, so callers check and cast, as checkUpdate does with
	 * instanceof.
	 */
	private Entity<?> data;
	private Throwable error;

	public String getResultStr() {
		return resultStr;
	}

	public void setResultStr(String resultStr) {
		this.resultStr = resultStr;
	}

	public int getErrno() {
		return errno;
	}

	public void setErrno(int errno) {
		this.errno = errno;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public Entity<?> getData() {
		return data;
	}

	public void setData(Entity<?> data) {
		this.data = data;
	}

	public Throwable getError() {
		return error;
	}

	public void setError(Throwable error) {
		this.error = error;
	}
}
