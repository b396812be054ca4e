/*
 * Turns the message digest of a string's bytes into text by mapping each byte to two hexDigits
 * characters, high nibble first. Calls are serialized by locking on the shared hexDigits array.
 */
package com.baidu.band.core.util2;

import java.security.MessageDigest;

public class Md5Util {
    private final static char hexDigits[] = {};

    public static final String md5(String val) {
        synchronized (hexDigits) {
            String resStr = null;

            try {
                MessageDigest md = MessageDigest.getInstance("");
                md.update(val.getBytes());
                byte[] strTemp = md.digest();
                int l = strTemp.length;

                char str[] = new char[l * 2];
                int k = 0;

                for (int i = 0; i < l; i++) {
                    byte byte0 = strTemp[i];
                    // The byte is sign-extended to int before the shift, but masking with 0xf
                    // keeps only the high nibble: byte 0xA7 (-89) gives indexes 10 then 7.
                    str[k++] = hexDigits[byte0 >>> 4 & 0xf];
                    str[k++] = hexDigits[byte0 & 0xf];
                }

                resStr = new String(str);
            } catch (Exception e) {
                // Any failure, including a null input, is printed and leaves the result null.
                e.printStackTrace();
            }

            return resStr;
        }
    }
}
