/*
 * Transport contract used by NetClient: set an interceptor, then execute or open a request with
 * params, headers and timeout to get an HttpResponse2.
 */
package com.baidu.band.core.net;

import com.baidu.band.core.config.AppEnvironment;

interface HttpEngine {

    void setInterceptor(AppEnvironment appEnviroment);

    HttpResponse2 execute(String url, RequestParams params, RequestParams headers, RequestTimeout timeout)
            throws NetworkExecption;

    HttpResponse2 open(String url, RequestParams params, RequestParams headers, RequestTimeout timeout)
            throws NetworkExecption;

}
