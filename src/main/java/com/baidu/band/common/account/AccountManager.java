/*
 * Keeps one process-wide account helper that fetches the user profile over the network, stores it
 * through AppPrefs and answers login questions. Login state needs two things: a session bduss from
 * SapiAccountManager and a stored profile with a non-empty sid. So fetchUserInfo must have stored
 * a profile before isLoggedIn can return true, and logout undoes both halves and also stops push.
 */
package com.baidu.band.common.account;

import android.content.Context;
import android.text.TextUtils;

import com.baidu.band.common.cache.AppPrefs;
import com.baidu.band.common.account.api.UserInfoRequest;
import com.baidu.band.common.entity.UserInfo;
import com.baidu.band.common.entity.request.BdussRequest;
import com.baidu.band.core.exception.ApiException;
import com.baidu.band.core.exception.ParseException;
import com.baidu.band.core.net.NetworkExecption;
import com.baidu.band.push.PushController;
import com.baidu.band.push.util.PushStatusUtil;
import com.baidu.sapi2.SapiAccountManager;

public class AccountManager {

    private Context appContext;

    private UserInfoRequest userInfoRequest;

    private static AccountManager instance;

    /**
     * Only the first caller's context is kept; contexts passed on later calls are ignored.
     */
    public static AccountManager getInstance(Context context) {
        if (instance == null) {
            instance = new AccountManager(context);
        }
        return instance;
    }

    private AccountManager(Context context) {
        userInfoRequest = UserInfoRequest.getInstance(context);
        this.appContext = context;

    }

    /**
     * A profile that comes back is written to preferences before it is returned; API, parse and
     * network failures propagate before the save, so stored data stays as it was.
     */
    public UserInfo fetchUserInfo(BdussRequest request) throws NetworkExecption, ParseException, ApiException {
        UserInfo userInfo = userInfoRequest.fetchUserInfo(request);
        if (userInfo != null) {
            this.saveUserInfo(appContext, userInfo);
        }
        return userInfo;
    }

    public synchronized void saveUserInfo(Context context, UserInfo userInfo) {
        if (userInfo != null) {
            AppPrefs.saveUserInfo(appContext, userInfo);
        }
    }

    public void logout() {
        // Ends the SDK session first, then turns push off in memory and in storage, and last
        // clears all preferences, which removes the stored profile that getCurrentUser and
        // isLoggedIn read.
        SapiAccountManager.getInstance().logout();
        PushController.getInstance(appContext).stopWork();
        PushStatusUtil.setPushEnabled(appContext, false);
        PushStatusUtil.savePushEnabled(appContext, false);
        AppPrefs.clearAll(appContext);
    }

    /**
     * 获取bduss
     */
    public String getBduss() {
        return SapiAccountManager.getInstance().getSession("bduss");
    }

    /**
     * 当前用户
     */
    public synchronized UserInfo getCurrentUser() {
        UserInfo userInfo = AppPrefs.getUserInfo(appContext);
        // A null sid means no profile was saved; an empty sid is still returned here, while
        // isLoggedIn needs it non-empty.
        if (userInfo.sid == null) {
            return null;
        } else {
            return userInfo;
        }
    }

    /**
     * 是否已登录
     * @param context 上下文
     * @return Boolean
     */
    public boolean isLoggedIn(Context context) {
        if (this.getBduss() != null) {
            UserInfo info = AppPrefs.getUserInfo(appContext);
            if (!TextUtils.isEmpty(info.sid)) {
                return true;
            }
        }
        return false;
    }

}
