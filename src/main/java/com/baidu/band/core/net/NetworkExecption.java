/*
 * Checked network failure with an integer type code beside the cause, so callers can tell failures
 * apart without inspecting the cause.
 */
package com.baidu.band.core.net;

/**
 * 网络异常; type: 0 I/O, 3 无网络, 6 超时, 7 未知主机
 */
public class NetworkExecption extends Exception {

	private int type;

	public NetworkExecption(int type, Throwable cause) {
		super(cause);
		this.type = type;
	}

	public NetworkExecption(int type, String message, Throwable cause) {
		super(message, cause);
		this.type = type;
	}

	public int getType() {
		return type;
	}
}
