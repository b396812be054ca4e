package com.baidu.band.core.exception;

import com.baidu.band.core.util2.StringPair;

/**
 * 服务端返回的错误: name 为 errno, value 为 msg
 */
public class ApiException extends Exception {

	private StringPair error;

	public ApiException(StringPair error) {
		super(error.value);
		this.error = error;
	}

	public String getErrno() {
		return error.name;
	}
}
