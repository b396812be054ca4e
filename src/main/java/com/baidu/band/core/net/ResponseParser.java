/*
 * Turns an HttpResponse2 into a typed result, or fails with NetworkExecption.
 */
package com.baidu.band.core.net;

interface ResponseParser<T> {

    T parse(HttpResponse2 response, ResponseCallback callback) throws NetworkExecption;

}
