/*
 * Lists four device kinds; their ordinals run 0 to 3 in declaration order.
 */
package com.baidu.band.download.wifi;

public enum WifiRequestPhoneType {
    ANDROID,
    IPHONE,
    IPAD,
    IPOD
}
