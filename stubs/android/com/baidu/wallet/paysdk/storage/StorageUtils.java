// Stand-in for the payment SDK's storage helpers: the per-user key is made from the wallet
// session (empty when logged out).
package com.baidu.wallet.paysdk.storage;

import android.content.Context;

import com.baidu.wallet.api.WalletLoginHelper;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class StorageUtils {

    public static String getUserKey(Context context) {
        Object token = WalletLoginHelper.getInstance().getLoginData();
        if (token == null) {
            return "";
        }
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(token.toString().getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < 8; i++) {
                sb.append(String.format("%02x", digest[i]));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
