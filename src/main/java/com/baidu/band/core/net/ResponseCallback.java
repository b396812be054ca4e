/*
 * Request lifecycle hooks; NetClient.open calls onStart with the URL.
 */
package com.baidu.band.core.net;

public interface ResponseCallback {
    void onStart(Object object);

    void onProgress(int i);

    void onSuccess(Object object);

    void onError(Object object);
}
