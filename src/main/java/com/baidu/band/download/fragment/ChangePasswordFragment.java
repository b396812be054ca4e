/*
 * Lets the user edit the stored hotspot password and apply it. initView fills the field from
 * AppPrefs, and a watcher enables the submit button only while the text is at least 8 characters.
 * The click handler saves the text, then restarts the hotspot with it and shows a hint. It then
 * notifies the host through mFragmentNotification under CHANGE_PASSWORD_FRAGMENT.
 */
package com.baidu.band.download.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.band.R;
import com.baidu.band.base.ui.FragmentContainerWithTitle;
import com.baidu.band.common.cache.AppPrefs;
import com.baidu.band.common.util.ToastUtils;
import com.baidu.band.common.view.TitleBar;
import com.baidu.band.download.wifi.WifiHelper;

public class ChangePasswordFragment extends FragmentContainerWithTitle {

    private TextView passwordEdit;
    private TextView submitButton;
    public static final String CHANGE_PASSWORD_FRAGMENT = "changepasswordfragment";
    /**
     * Same value as Activity.RESULT_OK.
     */
    public static final int RESULT_OK_CHANGE_PASSWORD = -1;

    @Override
    public void initView() {
        super.initView();
        passwordEdit = (TextView) getView().findViewById(R.id.wifi_passowrd);
        submitButton = (TextView)  getView().findViewById(R.id.wifi_submit);
        // The watcher is attached after this, so this initial fill does not run the length check;
        // the button starts in whatever state the layout gives it.
        passwordEdit.setText(AppPrefs.getWifiPassword(getActivity()));
        passwordEdit.addTextChangedListener(new PasswordWatcher());
        submitButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                String psw = passwordEdit.getText().toString();
                AppPrefs.setWifiPassword(getActivity(), psw);
                // Setting the text again fires the watcher, so the button state is re-checked
                // against the saved value.
                passwordEdit.setText(psw);
                // restart the hotspot so the new password takes effect
                WifiHelper.setWifiHotPort(getActivity(), false,
                        AppPrefs.getWifiPassword(getActivity()));
                // Both calls read the password back from AppPrefs, so they use the value just
                // stored.
                WifiHelper.setWifiHotPort(getActivity(), true,
                        AppPrefs.getWifiPassword(getActivity()));
                // Neither boolean returned by setWifiHotPort is checked, so this hint shows
                // whether or not the hotspot restarted.
                ToastUtils.getInstance().showResId(getActivity(), R.string.wifi_save_hint, Toast.LENGTH_SHORT);
                mFragmentNotification.onFragmentNotificated(CHANGE_PASSWORD_FRAGMENT, null, null);
            }
        });
    }

    private class PasswordWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // For example, "12345678" has length 8 and enables submit, while "1234567" disables
            // it.
            if(passwordEdit.getText().length() < 8) {
                submitButton.setEnabled(false);
            }else {
                submitButton.setEnabled(true);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    @Override
    public View getTitleView() {
        TitleBar titleView = new TitleBar(getActivity());
        titleView.setBackBtnEnable(true);
        titleView.setLeftOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back ends the hosting activity rather than popping this fragment.
                getActivity().finish();
            }
        });

        titleView.setCurrentTitle(R.string.wifi_title);
        return titleView;
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_download_changepassword;
    }

    @Override
    public void registerListener() {

    }

    @Override
    public void initBusiness() {

    }

    public TextView getmTextViewPassword() {
        return passwordEdit;
    }
}
