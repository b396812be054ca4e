/*
 * Holds one network response: the body stream, the headers, the url, the status code and the
 * object that carried the connection. It is created only through the chained Builder, whose
 * setters store references that the private constructor copies as they are. Because the connection
 * is kept as a plain Object, disconnect2 releases it by runtime type. An HttpClient has its
 * connection manager shut down, an HttpURLConnection is disconnected and a Socket is closed. A
 * null connection or any other type is left untouched.
 */
package com.baidu.band.base.model.net;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.Socket;
import java.util.HashMap;

import org.apache.http.client.HttpClient;

class NetResponse {

    private InputStream inputStream;
    private HashMap<String, String> headers;
    /**
     * Typed as Object so that HttpClient, HttpURLConnection and Socket transports can share this
     * class; disconnect2 decides by type.
     */
    private Object connection;
    private String url;
    private int statusCode;

    /**
     * The headers map and the stream are the same objects the builder held, not copies.
     */
    private NetResponse(Builder builder) {
        url = builder.url;
        statusCode = builder.statusCode;
        headers = builder.headers;
        inputStream = builder.inputStream;
        connection = builder.connection;
    }


    public InputStream getInputStream() {
        return inputStream;
    }

    public HashMap<String, String> getHeaders() {
        return headers;
    }

    public void disconnect2() {
        if (connection != null) {
            if (connection instanceof HttpClient) {
                ((HttpClient) connection).getConnectionManager().shutdown();
            } else if (connection instanceof HttpURLConnection) {
                ((HttpURLConnection) connection).disconnect();
            } else if (connection instanceof Socket) {
                try {
                    ((Socket) connection).close();
                } catch (IOException e) {
                    // A failed close is only printed and not rethrown, so callers of disconnect2
                    // never see the IOException.
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Any field not set stays null, or 0 for statusCode, in the built response.
     */
    public static class Builder {

        private InputStream inputStream;
        private HashMap<String, String> headers;
        private Object connection;
        private String url;
        private int statusCode;

        public NetResponse build() {
            return new NetResponse(this);
        }


        public Builder setInputStream(InputStream inputstream) {
            this.inputStream = inputstream;

            return this;
        }

        public Builder setUrl(String url2) {
            this.url = url2;

            return this;
        }

        public Builder setStatusCode(int statusCode2) {
            this.statusCode = statusCode2;

            return this;
        }

        public Builder setConnection(Object connection2) {
            this.connection = connection2;

            return this;
        }

        public Builder setHeaders(HashMap<String, String> headers2) {
            this.headers = headers2;

            return this;
        }
    }
}
