package com.baidu.band.core.concurrent;

import java.lang.reflect.Method;

/**
 * 反射调用工具
 */
public class Reflection {

	/**
	 * Calls the named public method of the object, found by its parameter types.
	 */
	public Object invokeMethod(Object owner, String methodName, Class<?>[] argsClass, Object[] args)
	        throws Exception {
		Method method = owner.getClass().getMethod(methodName, argsClass);
		return method.invoke(owner, args);
	}
}
