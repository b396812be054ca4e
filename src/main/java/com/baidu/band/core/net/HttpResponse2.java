/*
 * Holds the result of one HTTP exchange, built once through the nested Builder and exposing no
 * setters. Besides status, headers and body stream, it keeps the underlying connection as an
 * untyped object so close can release whichever transport produced it. Callers read the stream
 * first and call close afterwards, as NetClient's parser does in its finally block.
 */
package com.baidu.band.core.net;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.Socket;
import java.util.HashMap;

import org.apache.http.client.HttpClient;

/**
 * http 响应
 */
public class HttpResponse2 {
	private String url;

	private int statusCode;

	private HashMap<String, String> headers;

	private InputStream stream;
	
	/**
	 * Typed as Object so one class can carry an Apache client, a URL connection or a socket; close
	 * picks the release call by its runtime type.
	 */
	private Object connection;
	
	private HttpResponse2(Builder builder) {
		url = builder.url;
		statusCode = builder.statusCode;
		headers = builder.headers;
		stream = builder.stream;
		connection = builder.connection;
	}

	public int getStatusCode() {
		return statusCode;
	}

	public InputStream getStream() {
		return stream;
	}

	public HashMap<String, String> getHeaders() {
		return headers;
	}

	/**
	 * Returns -1 when headers are null or lack Content-Length; the HashMap lookup uses this exact
	 * key, so a header stored under different letter case is not found.
	 */
	public int getContentLength() {
		if (headers != null) {
			String contentLength = headers.get("Content-Length");
			if (contentLength != null) {
				return Integer.parseInt(contentLength);
			}
		}
		return -1;
	}

	/**
	 * 关闭断开连接
	 */
	public void close() {
		if (connection != null) {
			// Apache ConnectionManager
			if (connection instanceof HttpClient) {
				((HttpClient)connection).getConnectionManager().shutdown();

			} else if (connection instanceof HttpURLConnection) {
				((HttpURLConnection)connection).disconnect();

			} else if (connection instanceof Socket) {
				Socket socket = ((Socket)connection);
				try {
					socket.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	public static class Builder {

		private String url;
		private int statusCode;
		private HashMap<String, String> headers;
		private InputStream stream;
		private Object connection;

		public HttpResponse2 build() {
			return new HttpResponse2(this);
		}

		public Builder setStream(InputStream stream) {
			this.stream = stream;
			return this;
		}

		public Builder setUrl(String url) {
			this.url = url;
			return this;
		}

		public Builder setStatusCode(final int statusCode) {
			this.statusCode = statusCode;
			return this;
		}
		
		public Builder setConnection(Object connection) {
			this.connection = connection;
			return this;
		}

		public Builder setHeaders(HashMap<String, String> headers) {
			this.headers = headers;
			return this;
		}

	}
}
