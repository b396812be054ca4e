/*
 * Turns a NetResponse for a given NetRequest into a typed result, or fails with NetworkExecption.
 */
package com.baidu.band.base.model.net;

import com.baidu.band.core.net.NetworkExecption;

interface ResponseParser<T> {
	T parse(NetResponse response, NetRequest localNetRequest) throws NetworkExecption;
}
