/*
 * Checked exception for failures raised inside the app, carrying only a message.
 */
package com.baidu.band.core.exception;

/**
 * 应用内部异常
 */
public class AppException extends Exception {

	public AppException(String message) {
		super(message);
	}
}
