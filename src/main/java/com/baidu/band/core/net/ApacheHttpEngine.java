/*
 * Singleton HttpEngine on HttpURLConnection. execute sends a GET with the params appended as a
 * UTF-8 query; open sends them as a POST form body. Both use send, which fails fast when the
 * environment reports no network, then applies timeouts and headers. send returns the status, the
 * first value of each header, the unread body stream and the live connection inside an
 * HttpResponse2. Network failures become NetworkExecption with a type code, and send disconnects
 * only on those failures.
 */
package com.baidu.band.core.net;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLEncoder;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.baidu.band.core.config.AppEnvironment;
import com.baidu.band.core.util2.Pair;

/**
 * HttpEngine over HttpURLConnection: execute is a GET with the params in the query, open is a
 * form POST.
 */
class ApacheHttpEngine implements HttpEngine {

	/**
	 * 15000 ms, used for both connect and read when no RequestTimeout is given.
	 */
	private static final int DEFAULT_TIMEOUT = 15 * 1000;

	private static ApacheHttpEngine instance;

	private AppEnvironment environment;

	private ApacheHttpEngine() {
	}

	/**
	 * Synchronized so concurrent first calls get the same instance.
	 */
	public static synchronized ApacheHttpEngine getInstance() {
		if (instance == null) {
			instance = new ApacheHttpEngine();
		}
		return instance;
	}

	@Override
	public void setInterceptor(AppEnvironment appEnviroment) {
		// Until this is called, environment stays null and send skips the network check.
		environment = appEnviroment;
	}

	@Override
	public HttpResponse2 execute(String url, RequestParams params, RequestParams headers, RequestTimeout timeout)
	        throws NetworkExecption {
		String query = encode(params);
		if (query.length() > 0) {
			url = url + (url.contains("?") ? "&" : "?") + query;
		}
		return send("GET", url, null, headers, timeout);
	}

	@Override
	public HttpResponse2 open(String url, RequestParams params, RequestParams headers, RequestTimeout timeout)
	        throws NetworkExecption {
		// Always sends a body, which is the empty string when params is null.
		return send("POST", url, encode(params), headers, timeout);
	}

	private HttpResponse2 send(String method, String url, String body, RequestParams headers,
	        RequestTimeout timeout) throws NetworkExecption {
		// Type 3 marks no network, raised before any connection is opened.
		if (environment != null && environment.getNetworkState() == NetworkState.NOTHING) {
			throw new NetworkExecption(3, "no network", null);
		}
		HttpURLConnection connection = null;
		try {
			connection = (HttpURLConnection) new URL(url).openConnection();
			connection.setRequestMethod(method);
			connection.setConnectTimeout(timeout != null ? timeout.connectTimeout : DEFAULT_TIMEOUT);
			connection.setReadTimeout(timeout != null ? timeout.readTimeout : DEFAULT_TIMEOUT);
			if (headers != null) {
				for (Pair<String, String> header : headers.getParams()) {
					// setRequestProperty replaces earlier values, so a repeated header name keeps
					// its last value.
					connection.setRequestProperty(header.first, header.second);
				}
			}
			if (body != null) {
				connection.setDoOutput(true);
				connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
				OutputStream out = connection.getOutputStream();
				out.write(body.getBytes("UTF-8"));
				out.close();
			}
			int status = connection.getResponseCode();
			// Status 400 and above read the error stream, which may be null when the server sent
			// no body.
			InputStream stream = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
			HashMap<String, String> responseHeaders = new HashMap<String, String>();
			for (Map.Entry<String, List<String>> entry : connection.getHeaderFields().entrySet()) {
				// The status line has a null key and is skipped; headers with several values keep
				// only the first.
				if (entry.getKey() != null && !entry.getValue().isEmpty()) {
					responseHeaders.put(entry.getKey(), entry.getValue().get(0));
				}
			}
			// Stream and connection are handed over open; closing and disconnecting are left to
			// whoever reads the response.
			return new HttpResponse2.Builder().setUrl(url).setStatusCode(status).setHeaders(responseHeaders)
			        .setStream(stream).setConnection(connection).build();
		} catch (UnknownHostException e) {
			disconnect(connection);
			throw new NetworkExecption(7, e);
		} catch (SocketTimeoutException e) {
			disconnect(connection);
			throw new NetworkExecption(6, e);
		} catch (IOException e) {
			disconnect(connection);
			throw new NetworkExecption(0, e);
		}
	}

	private static void disconnect(HttpURLConnection connection) {
		if (connection != null) {
			connection.disconnect();
		}
	}

	/**
	 * Keys and values are UTF-8 URL-encoded and a null value gives "key="; for example "a b" and
	 * "x&y" become "a+b=x%26y".
	 */
	private static String encode(RequestParams params) {
		StringBuilder query = new StringBuilder();
		if (params == null) {
			return "";
		}
		try {
			for (Pair<String, String> param : params.getParams()) {
				if (query.length() > 0) {
					query.append('&');
				}
				query.append(URLEncoder.encode(param.first, "UTF-8")).append('=')
				        .append(param.second == null ? "" : URLEncoder.encode(param.second, "UTF-8"));
			}
		} catch (UnsupportedEncodingException e) {
			// UTF-8 is always supported, so this wraps an exception that should not occur.
			throw new IllegalStateException(e);
		}
		return query.toString();
	}
}
