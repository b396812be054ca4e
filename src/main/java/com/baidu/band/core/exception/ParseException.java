/*
 * Checked exception for data that fails to parse; the Throwable form wraps the underlying error,
 * as the JSON entities do.
 */
package com.baidu.band.core.exception;

/**
 * 数据解析异常
 */
public class ParseException extends Exception {

	public ParseException() {
		super();
	}

	public ParseException(String message) {
		super(message);
	}

	public ParseException(Throwable cause) {
		super(cause);
	}
}
