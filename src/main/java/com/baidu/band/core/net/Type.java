/*
 * Transport kinds; NetClient picks the Apache engine for every value.
 */
package com.baidu.band.core.net;

enum Type {
	ApacheHttpClient, HttpURLConnection, Socket, SocketChannel
}
