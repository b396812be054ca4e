// Stand-in for the sign-in SDK's account manager. It keeps the signed-in session (uid, bduss,
// display name) in SharedPreferences until logout; SapiWebView's login form creates it.
package com.baidu.sapi2;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class SapiAccountManager {

    /** Session keys, as callers pass them to getSession. */
    private static final String SESSION_UID = "uid";
    private static final String SESSION_BDUSS = "bduss";
    private static final String SESSION_DISPLAYNAME = "displayname";

    private static final String PREFS = "sapi_account";
    /** The last account signed in on this device; kept over logout for device login. */
    private static final String KEY_DEVICE_ACCOUNT = "device_account";

    private static final SapiAccountManager INSTANCE = new SapiAccountManager();

    /**
     * Called by the real SDK when another app shares its login silently. There are no other apps
     * here, so it is kept but never called.
     */
    private static SilentShareListener silentShareListener;

    private Context context;
    private final SapiAccountService accountService = new SapiAccountService(this);

    public interface SilentShareListener {
        void onSilentShare();
    }

    private SapiAccountManager() {
    }

    public static SapiAccountManager getInstance() {
        return INSTANCE;
    }

    public static void registerSilentShareListener(SilentShareListener listener) {
        silentShareListener = listener;
    }

    public static void unregisterSilentShareListener() {
        silentShareListener = null;
    }

    public void init(SapiConfiguration configuration) {
        this.context = configuration.context;
    }

    public SapiAccountService getAccountService() {
        return accountService;
    }

    /** A value of the current session ("uid", "bduss", "displayname"); null when signed out. */
    public String getSession(String key) {
        SharedPreferences prefs = prefs();
        return prefs == null ? null : prefs.getString(key, null);
    }

    public boolean isLogin() {
        return !TextUtils.isEmpty(getSession(SESSION_BDUSS));
    }

    public void logout() {
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            prefs.edit().remove(SESSION_UID).remove(SESSION_BDUSS).remove(SESSION_DISPLAYNAME).commit();
        }
    }

    /**
     * Signs the account in: uid is the first 8 hex digits of md5("uid:" + account) read as a
     * number, bduss is the hex md5 of "bduss:" + account, and the display name is the account.
     */
    void login(Context context, String account) {
        if (context != null) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
        String uid = String.valueOf(Long.parseLong(md5Hex("uid:" + account).substring(0, 8), 16));
        prefs().edit()
                .putString(SESSION_UID, uid)
                .putString(SESSION_BDUSS, md5Hex("bduss:" + account))
                .putString(SESSION_DISPLAYNAME, account)
                .putString(KEY_DEVICE_ACCOUNT, account)
                .commit();
    }

    /** The last account signed in on this device, or null if none ever was. */
    String getDeviceAccount() {
        SharedPreferences prefs = prefs();
        return prefs == null ? null : prefs.getString(KEY_DEVICE_ACCOUNT, null);
    }

    private SharedPreferences prefs() {
        return context == null ? null : context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    static String md5Hex(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(32);
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
