/*
 * Reports whether the shared SAPI account manager holds a logged-in session.
 */
package com.baidu.band.bdpay;

import com.baidu.sapi2.SapiAccountManager;

public class LoginStatus {

    public static boolean isLoggedIn(){
        return SapiAccountManager.getInstance().isLogin();
    }
}
