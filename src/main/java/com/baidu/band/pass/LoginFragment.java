/*
 * Runs login through the SAPI web view, then fetches and stores the app's user profile before
 * opening the next screen. On a successful web login, the authorization listener reads the bduss
 * session value, shows a toast, starts a LoginTask on the thread pool and notifies the static
 * wallet listener. LoginTask waits one second, fetches the user info with that bduss and saves it.
 * It then opens the main screen when the user has a city, or the city picker otherwise. A separate
 * device login path, started by a message from the web view, shows a blocking progress dialog and
 * finishes the activity on success.
 */
package com.baidu.band.pass;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.band.R;
import com.baidu.band.base.controller.BaiduBandResponse;
import com.baidu.band.base.ui.AbstractBaseNewFragment;
import com.baidu.band.base.ui.MultiActivity;
import com.baidu.band.city.fragment.CitySelectFragment;
import com.baidu.band.common.account.AccountManager;
import com.baidu.band.common.entity.request.BdussRequest;
import com.baidu.band.common.entity.UserInfo;
import com.baidu.band.common.util.ActivityStack;
import com.baidu.band.common.util.ErrorMessageUtils;
import com.baidu.band.common.util.ToastUtils;
import com.baidu.band.core.util2.AppContext;
import com.baidu.band.core.concurrent.ExtendedAsyncTask;
import com.baidu.band.core.concurrent.ThreadPoolManager;
import com.baidu.band.core.util.ActivityHandler;
import com.baidu.band.main.BaiduBandMainActivity;
import com.baidu.band.setting.MonitorFragment;
import com.baidu.sapi2.SapiAccountManager;
import com.baidu.sapi2.SapiWebView;
import com.baidu.sapi2.shell.callback.SapiCallBack;
import com.baidu.sapi2.shell.listener.AuthorizationListener;
import com.baidu.sapi2.shell.response.SapiResponse;
import com.baidu.sapi2.utils.enums.SocialType;
import com.baidu.wallet.api.ILoginBackListener;

public class LoginFragment extends AbstractBaseNewFragment {
    /**
     * Static, so whichever caller sets it before login receives the outcome. It is cleared after
     * the first success so later logins do not call it again, while failures leave it set.
     */
    public static ILoginBackListener listner;
    private SapiWebView sapiWebView;
    
    private AuthorizationListener authorizationListener = new AuthorizationListener() {
        @Override
        public void onSuccess() {
            // Only the toast depends on the activity being alive; the LoginTask and the listener
            // call below run either way.
            if(ActivityStack.isActivityAlive(getActivity())) {
                ToastUtils.getInstance().show(mBaidubandApplication,"登录成功",Toast.LENGTH_SHORT);
            }
          String bduss = SapiAccountManager.getInstance().getSession("bduss");
          ThreadPoolManager.getInstance().execute(new LoginTask(bduss));
          if(listner != null) {
              // Reports result code 0 and the bduss string to the wallet listener.
              listner.onSuccess(0, bduss);
              listner = null;
          }
        }

        @Override
        public void onFailed(int resultCode, String resultTip) {
            ToastUtils.getInstance().show(mBaidubandApplication,
                    String.format("登录失败(%d)", resultCode),Toast.LENGTH_SHORT);
        }
        
        @Override
        public boolean onForgetPwd() {
            Intent intent = new Intent(getActivity(),MultiActivity.class);
            // The screen to open is passed by canonical class name in the fragment_class_name
            // extra, the same pattern used for the monitor and city screens.
            intent.putExtra("fragment_class_name", ForgetPwdFragment.class.getCanonicalName());
            startActivity(intent);
            return true;
        }
    };

    @Override
    public int getLayoutId() {
        
        return R.layout.activity_login;
    }

    @Override
    public void initView() {
        initSapiWebView();
    }
    
    @Override
    public void registerListener() {

    }
    
    @Override
    public void initBusiness() {

    }
    
    private void initSapiWebView() {
        sapiWebView = (SapiWebView) getView().findViewById(R.id.sapi_webview);
        SapiWebViewHelper.setupWebView(getActivity(), sapiWebView);

        sapiWebView.setOnFinishCallback(new SapiWebView.OnFinishCallback() {

            @Override
            public void onFinish() {
                getActivity().finish();
            }
        });
        sapiWebView.setAuthorizationListener(authorizationListener);
        sapiWebView.setSocialLoginHandler(new ActivityHandler(getActivity()) {

            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == SocialType.SINA_WEIBO.getType()) {
                }
            }
        });
        sapiWebView.setDeviceLoginHandler(new Handler() {

            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Any message from the device login handler starts deviceLogin2, whatever its what
                // value.
                deviceLogin2();
            }
        });
        sapiWebView.loadLogin(1);
        monitorModeView = (TextView) getView().findViewById(R.id.monitor_mode);
        // The monitor entry is wired up and shown only in debuggable builds; otherwise it stays
        // hidden.
        if (AppContext.isDebuggable()) {
            monitorModeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), MultiActivity.class);
                    intent.putExtra("fragment_class_name", MonitorFragment.class.getCanonicalName());
                    startActivity(intent);
                }
            });
            monitorModeView.setVisibility(View.VISIBLE);
        } else {
            monitorModeView.setVisibility(View.GONE);
        }
    }

    private ProgressDialog loadingDialog;
    private TextView monitorModeView;
    
    private void deviceLogin2() {
        loadingDialog = ProgressDialog.show(getActivity(), null, "登录中...", true);
        // A false return is handled below by closing the dialog and suggesting another login
        // method. A true return leaves the dialog up until one of these callbacks dismisses it.
        boolean deviceResult = SapiAccountManager.getInstance().getAccountService()
                .deviceLogin(new SapiCallBack<SapiResponse>() {

                    @Override
                    public void onSuccess(SapiResponse sapiResponse) {
                        if(ActivityStack.isActivityAlive(getActivity())) {
                            dismissLoadingDialog();
                            Toast.makeText(mBaidubandApplication, "登录成功", Toast.LENGTH_SHORT).show();
                            getActivity().finish();
                        }
                    }

                    @Override
                    public void onNetworkFailed() {
                        dismissLoadingDialog();
                        Toast.makeText(mBaidubandApplication, "网络不可用，请稍后再试", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSystemError(int i) {
                        dismissLoadingDialog();
                        Toast.makeText(mBaidubandApplication, "登录失败：" + i, Toast.LENGTH_SHORT).show();
                    }
                });

        if (!deviceResult) {
            dismissLoadingDialog();
            Toast.makeText(mBaidubandApplication, "登录失败，请使用其他登录方式", Toast.LENGTH_SHORT).show();
        }
    }
    
    private void dismissLoadingDialog() {
        // loadingDialog is null until deviceLogin2 has run; dismissal is also skipped once the
        // activity is no longer alive.
        if(loadingDialog != null && loadingDialog.isShowing() && ActivityStack.isActivityAlive(getActivity())) {
            loadingDialog.dismiss();
        }
    }
    
    /**
     * Runs on the shared thread pool and returns either the fetched user info or the caught
     * exception inside one BaiduBandResponse.
     */
    class LoginTask extends ExtendedAsyncTask<Void, Void, BaiduBandResponse> {
        private String bduss;
        
        public LoginTask(String bduss) {
            this.bduss = bduss;
        }
        @Override
        protected BaiduBandResponse doInBackground(Void... voids) {

            BaiduBandResponse baiduResponse = new BaiduBandResponse();

            BdussRequest request = new BdussRequest(mBaidubandApplication);
            request.bduss = bduss;
            try {
                // Waits one second before fetching; an interrupt is only printed and the fetch
                // still goes ahead.
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            try {
                // Any exception from the fetch is stored as the response error instead of being
                // thrown, so onPostExecute chooses between result and error.
                baiduResponse.setResult(AccountManager.getInstance(mBaidubandApplication).fetchUserInfo(request));
            } catch (Exception e) {
                baiduResponse.setError(e);
            }

            return baiduResponse;
        }


        @Override
        protected void onPostExecute(BaiduBandResponse response) {
            super.onPostExecute(response);
            if(ActivityStack.isActivityAlive(getActivity())) {
                // A result takes precedence over an error; when neither is set, nothing happens.
                if (response.getResult() != null) {
                    // Saved first because openNextScreen reads the current user back from
                    // AccountManager to get its cityId.
                    AccountManager.getInstance(mBaidubandApplication).saveUserInfo(mBaidubandApplication, (UserInfo)response.getResult());
                        openNextScreen();
                   } else if (response.getError() != null) {
                    ToastUtils.getInstance().show(mBaidubandApplication, ErrorMessageUtils.getErrorMessage(mBaidubandApplication, response.getError()), Toast.LENGTH_SHORT);
                }               
            }
        }
        
        public void openNextScreen() {
            UserInfo userInfo = AccountManager.getInstance(mBaidubandApplication).getCurrentUser();
    
            long cityId = userInfo.cityId;
            // A cityId of 0 or less means no city is set, so the city picker opens instead of the
            // main screen; in both branches the login activity finishes.
            if (cityId > 0) {
                Intent frontMainActivity = new Intent(getActivity(),BaiduBandMainActivity.class);
                startActivity(frontMainActivity); 
                getActivity().finish();  
            } else {
                Intent intent = new Intent(getActivity(), MultiActivity.class);
                intent.putExtra("fragment_class_name", CitySelectFragment.class.getCanonicalName());
                startActivity(intent);
                getActivity().finish();
            }
        }
}
}
