// Stand-in for the payment SDK's user info answer.
package com.baidu.wallet.paysdk.datamodel;

public class DirectPayContentResponse {

    public UserInfo user;

    public static class UserInfo {
        public int has_mobile_pwd;

        public boolean hasMobilePwd() {
            return has_mobile_pwd == 1;
        }
    }
}
