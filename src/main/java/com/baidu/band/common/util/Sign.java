/*
 * Signing helpers: an MD5 wrapper plus token and key methods implemented in native code.
 */
package com.baidu.band.common.util;

import com.baidu.band.core.util2.Md5Util;

public class Sign {
    public Object md5(String str) {
        return Md5Util.md5(str);
    }

    public native String getSign(String dt);

    public native String getSignKey(String dt);

    public native String getToken();
}
