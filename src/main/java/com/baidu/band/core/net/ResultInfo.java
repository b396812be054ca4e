/*
 * Plain holder for a result code with name, value and type strings.
 */
package com.baidu.band.core.net;

/**
 * 返回结果信息
 */
public class ResultInfo {
	public int code;
	public String name;
	public String value;
	public String type;
}
