// Stand-in for the sign-in SDK's login result listener, called by SapiWebView.
package com.baidu.sapi2.shell.listener;

public abstract class AuthorizationListener {

    /** The login succeeded; the session is readable from SapiAccountManager.getSession. */
    public abstract void onSuccess();

    /** The login failed with the given code and message. */
    public abstract void onFailed(int resultCode, String resultTip);

    /**
     * The user asked for password recovery. Return true if the app handles it; false lets the
     * SapiWebView show its own recovery page.
     */
    public boolean onForgetPwd() {
        return false;
    }
}
