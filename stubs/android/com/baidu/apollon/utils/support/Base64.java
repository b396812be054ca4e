// Stand-in for the wallet base library's Base64 codec.
package com.baidu.apollon.utils.support;

import java.io.IOException;

public class Base64 {

    public static String encodeBytes(byte[] data) {
        return java.util.Base64.getEncoder().encodeToString(data);
    }

    public static byte[] decode(String text) throws IOException {
        try {
            return java.util.Base64.getMimeDecoder().decode(text.trim());
        } catch (IllegalArgumentException e) {
            throw new IOException("bad base64", e);
        }
    }
}
