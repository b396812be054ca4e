/*
 * Mutable name and value strings with no equality or hashing of their own.
 */
package com.baidu.band.core.util2;

public class StringPair {
	public String name;
	public String value;
}
