/*
 * Connectivity kinds: mobile data, Wi-Fi, or no connection.
 */
package com.baidu.band.core.net;

/**
 * 网络状态
 */
public enum NetworkState {
    MOBILE, WIFI, NOTHING
}
