/*
 * Offers a lazily created singleton that sends requests through an HttpEngine, with GET and POST
 * methods returning the body as a String. Those methods pass params and headers to the engine,
 * then hand the HttpResponse2 to a shared parser that reads the body, unwraps gzip and closes the
 * response. open skips the parser and returns the live response for the caller to read and close.
 */
package com.baidu.band.core.net;

import android.os.Bundle;

import java.io.IOException;
import java.io.InputStream;
import java.net.SocketTimeoutException;
import java.util.zip.GZIPInputStream;

import com.baidu.band.core.config.AppEnvironment;

import org.apache.http.util.ByteArrayBuffer;

/**
 * 网络请求客户端
 */
public class NetClient {

	private static NetClient instance = null;
	private static final String TAG = NetClient.class.getCanonicalName();
	private HttpEngine engine = null;

	/**
	 * Shared by get2 and postWithHeaders; it consumes the whole body and closes both the stream
	 * and the response before returning.
	 */
	private ResponseParser<String> responseParser = new ResponseParser<String>() {

		@Override
		public String parse(HttpResponse2 response, ResponseCallback callback)
		    throws NetworkExecption {
			return parseBody(response, callback);
		}

		public String parseBody(HttpResponse2 response, ResponseCallback callback)
		    throws NetworkExecption {

			if (response != null) {
				// Starts at 32 KB and grows as chunks are appended, so larger bodies are still
				// read whole.
				ByteArrayBuffer byteArrayBuffer = new ByteArrayBuffer(32768);
				InputStream inputStream = null;
				try {
					inputStream = response.getStream();

					String contentEncoding = response.getHeaders().get("Content-Encoding");
					// Substring match, so a value such as x-gzip also triggers decompression.
					if (contentEncoding != null && contentEncoding.contains("gzip")) {
						inputStream = new GZIPInputStream(inputStream);
					}

					byte[] buf = new byte[8096];
					int len;
					while ((len = inputStream.read(buf)) != -1) {
						byteArrayBuffer.append(buf, 0, len);
					}

				} catch (SocketTimeoutException e) {
					e.printStackTrace();
					// Timeouts map to code 6 and other I/O errors to code 0, letting callers tell
					// them apart.
					throw new NetworkExecption(6, "网络连接超时", e);
				} catch (IOException e) {
					e.printStackTrace();
					throw new NetworkExecption(0, e);
				} finally {
					if (inputStream != null) {
						try {
							inputStream.close();
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
					if (response != null) {
						response.close();
					}
				}
				// Decodes with the platform default charset; a null response yields null instead
				// of throwing.
				return new String(byteArrayBuffer.toByteArray());
			}
			return null;
		}
	};

	private NetClient(Type type) {
		switch (type) {
			case ApacheHttpClient:
				engine = ApacheHttpEngine.getInstance();
				break;
			default:
				engine = ApacheHttpEngine.getInstance();
				break;
		}
	}

	/**
	 * Synchronized so concurrent first calls create one instance; the constructor assigns the
	 * Apache engine on every branch.
	 */
	public synchronized static NetClient getInstance() {
		if (instance == null) {
			instance = new NetClient(Type.ApacheHttpClient);
		}
		return instance;
	}

	public void setInterceptor(AppEnvironment appEnviroment) {
		engine.setInterceptor(appEnviroment);
	}

	/**
	 * 同步get
	 */
	public String get3(String url, RequestParams params) throws NetworkExecption {
		return get2(url, params, (ResponseCallback)null, (RequestTimeout)null);
	}

	/**
	 * 同步get(带超时设置)
	 */
	public String get2(String url, RequestParams params, ResponseCallback callback,
	    RequestTimeout timeout) throws NetworkExecption {

		RequestParams headerParams = new RequestParams();
		// Advertises gzip so the server may compress; the parser undoes it.
		headerParams.add("Accept-Encoding", "gzip,deflate");
		HttpResponse2 httpResponse = engine.execute(url, params, headerParams, timeout);

		return responseParser.parse(httpResponse, callback);
	}

	/**
	 * open stream
	 */
	public HttpResponse2 open(String url, RequestParams params, ResponseCallback callback,
	    RequestTimeout timeout) throws NetworkExecption {

		RequestParams headerParams = new RequestParams();
		headerParams.add("Accept-Encoding", "gzip,deflate");
		if (callback != null) {
			// The callback is notified before the request is sent; no other callback method is
			// called here.
			callback.onStart(url);
		}
		return engine.execute(url, params, headerParams, timeout);
	}

	/**
	 * 同步post方法
	 */
	public String post(String url, RequestParams params) throws NetworkExecption {
		return postWithHeaders(url, null, params, null);  
	}

	/**
	 * post
	 */
	public String postWithHeaders(String url, RequestParams headerParams, RequestParams params,
	    RequestTimeout timeout) throws NetworkExecption {

		Bundle headers = new Bundle();
		headers.putString("Accept-Encoding", "gzip,deflate");

		HttpResponse2 httpResponse = engine.open(url, params, headerParams, timeout);
		return responseParser.parse(httpResponse, null);
	}
}
