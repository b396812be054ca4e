/*
 * Hosts the password recovery flow of the SAPI web view under a title bar that shows only a back
 * button. initView styles the title bar, applies the shared progress, no-network and timeout views
 * from SapiWebViewHelper, registers callbacks, then loads the forgot-password page. The title back
 * button and the web view's own back callback both go through goBackOrFinish. The web view's
 * finish callback and a successful password change close the activity.
 */
package com.baidu.band.pass;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.baidu.band.R;
import com.baidu.band.base.ui.AbstractBaseNewFragment;
import com.baidu.sapi2.SapiWebView;

public class ForgetPwdFragment extends AbstractBaseNewFragment implements View.OnClickListener{
    private SapiWebView sapiWebView;
    private TextView titleView;
    private Button backButton;
    private Button rightButton;
    
    @Override
    public int getLayoutId() {
        return R.layout.activity_forget_pwd;
    }
    
    @Override
    public void initView() {
        backButton = (Button) getView().findViewById(R.id.title_btn_left);
        rightButton  = (Button) getView().findViewById(R.id.title_btn_right);
        titleView = (TextView) getView().findViewById(R.id.title);
        backButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);
        backButton.setText(R.string.sapi_back);
        backButton.setVisibility(View.VISIBLE);
        rightButton.setVisibility(View.GONE);
        titleView.setText(R.string.sapi_forget_password_title);
        
        sapiWebView = (SapiWebView) getView().findViewById(R.id.sapi_webview);
        // Runs before loadForgetPwd so the progress bar and error views are attached before the
        // first page load.
        SapiWebViewHelper.setupWebView(getActivity(), sapiWebView);
        sapiWebView.setOnBackCallback(new SapiWebView.OnBackCallback() {
            @Override
            public void onBack() {
                goBackOrFinish();
            }
        });
        sapiWebView.setOnFinishCallback(new SapiWebView.OnFinishCallback() {
            @Override
            public void onFinish() {
                getActivity().finish();
            }
        });
        sapiWebView.setChangePwdCallback(new SapiWebView.ChangePwdCallback() {
            @Override
            public void onSuccess() {
                getActivity().finish();
            }
        });
        sapiWebView.loadForgetPwd();
    }
    
    /**
     * Steps back through the web view history and closes the activity only when there is no
     * earlier page.
     */
    private void goBackOrFinish() {
        if (sapiWebView.canGoBack()) {
            sapiWebView.goBack();
        } else {
            getActivity().finish();
        }
    }
    
    @Override
    public void registerListener() {
        
    }
    
    @Override
    public void initBusiness() {
        
    }
    
    @Override
    public void onClick(View v) {
        // The right button is hidden in initView, so only the left button's clicks are acted on.
        switch (v.getId()) {
        case R.id.title_btn_left:
            goBackOrFinish();
            break;
        default:
            break;
           
        }       
    }
}
