/*
 * Shows the account login page in a SapiWebView and reports the outcome to the listener left in
 * the static listner field. Success passes the bduss session string, and an authorization failure
 * passes its error number and message. Closing the page, or finishing the activity without either
 * result, reports -1. Each path clears listner after reporting, so one login gives one callback
 * even though finishing after success also runs onDestroy.
 */
package com.baidu.band.bdpay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.baidu.apollon.utils.ResUtils;
import com.baidu.band.pass.SapiWebViewHelper;
import com.baidu.sapi2.SapiAccountManager;
import com.baidu.sapi2.SapiWebView;
import com.baidu.sapi2.shell.listener.AuthorizationListener;
import com.baidu.wallet.api.ILoginBackListener;
import com.baidu.wallet.core.NoProguard;

public class PassLoginActivity extends Activity implements NoProguard {
    public static ILoginBackListener listner = null;
    /**
     * 使用SapiWebview
     */
    private SapiWebView sapiWebView;
    public AuthorizationListener authorizationListener = new MyAuthorizationListener();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is looked up by name at run time, and it must be set before setupViews,
        // because findViewById there depends on it.
        setContentView(ResUtils.layout(this, "wallet_login_sapi_webview"));
        setupViews();
    }

    /**
     * 初始化
     */
    protected void setupViews() {
        sapiWebView = (SapiWebView) findViewById(ResUtils.id(this, "sapi_webview"));

        SapiWebViewHelper.setupWebView(this, sapiWebView);

        sapiWebView.setAuthorizationListener(authorizationListener);
        sapiWebView.setOnFinishCallback(new MySapiWebViewOnFinishCallback());
        sapiWebView.loadLogin();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        authorizationListener = null;
        // Leaving the page by the back button reports -1 as closing it does.
        if (isFinishing() && listner != null) {
            listner.onFail(-1, "");
            listner = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results of activities started during authorization are forwarded to the web view.
        // sapiWebView is assigned in onCreate, so it is non-null by the time this runs.
        sapiWebView.onAuthorizedResult(requestCode, resultCode, data);
    }

    public class MySapiWebViewOnFinishCallback implements SapiWebView.OnFinishCallback, NoProguard {

        @Override
        public void onFinish() {
            if (listner != null) {
                listner.onFail(-1, "");
                listner = null;
            }
            PassLoginActivity.this.finish();
        }
    }

    public class MyAuthorizationListener extends AuthorizationListener implements NoProguard {

        @Override
        public void onSuccess() {
            // bduss may be null if the account manager holds no session, and it is passed to the
            // listener as is.
            String bduss = SapiAccountManager.getInstance().getSession("bduss");

            if (listner != null) {
                listner.onSuccess(0, bduss);
                listner = null;
            }
            PassLoginActivity.this.finish();
        }

        @Override
        public void onFailed(int errorNo, String errorMsg) {
            if (listner != null) {
                listner.onFail(errorNo, errorMsg);
                listner = null;
            }
            PassLoginActivity.this.finish();
        }

        @Override
        public boolean onForgetPwd() {
            return false;
        }
    }
}
