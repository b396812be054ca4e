// Stand-in for the wallet SDK's request cache: screens hand request objects to the next step of a
// flow under a key.
package com.baidu.wallet.core.beans;

import java.util.HashMap;
import java.util.Map;

public class BeanRequestCache {

    private static final BeanRequestCache sInstance = new BeanRequestCache();

    private final Map<String, Object> mRequests = new HashMap<String, Object>();

    public static BeanRequestCache getInstance() {
        return sInstance;
    }

    public synchronized void addBeanRequestToCache(String key, Object request) {
        mRequests.put(key, request);
    }

    public synchronized Object getBeanRequestFromCache(String key) {
        return mRequests.get(key);
    }
}
