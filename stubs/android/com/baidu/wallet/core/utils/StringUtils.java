// Stand-in for the wallet SDK's string helpers.
package com.baidu.wallet.core.utils;

public class StringUtils {

    /** Drops every whitespace character, inside the text too: " Li  Lei " gives "LiLei". */
    public static String trimAll(String text) {
        if (text == null) {
            return null;
        }
        return text.replaceAll("\\s+", "");
    }
}
