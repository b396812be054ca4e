/*
 * Lazily creates one SignManager and one shared Sign, then exposes the native token and sign-key
 * calls, turning any exception from them into UnknownError.
 */
package com.baidu.band.common.util;

public class SignManager {
    public static SignManager instance;
    public static Sign sign;

    private SignManager(){}

    public static synchronized SignManager getInstance() {
        if (instance == null) {
            instance = new SignManager();
        }
        // The shared Sign is created here, so it exists for any instance obtained from
        // getInstance.
        if (sign == null) {
            sign = new Sign();
        }
        return instance;
    }

    public String getToken() {
        String token;
        try {
            token = sign.getToken();
        }catch (Exception e) {
            throw new UnknownError(" Token get From JNI Error");
        }
        return token;
    }

    public String getSignKey(String dt) {
        String signKey;
        try {
            signKey = sign.getSignKey(dt);
        }catch (Exception e) {
            throw new UnknownError(" SignKey get From JNI Error");
        }
        return signKey;
    }
}
