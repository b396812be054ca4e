/*
 * Settings screen whose rows open other screens by starting MultiActivity with a
 * fragment_class_name extra naming the fragment to host. They lead to two web pages given a
 * target_url, the QR screen, and, in debuggable builds, the monitor screen. Check update goes
 * through an UpdateManager made in initBusiness. Logout asks for confirmation in a dialog and then
 * switches to the login screen. The version row shows the package's version name.
 */
package com.baidu.band.setting;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.band.R;
import com.baidu.band.base.ui.FragmentContainerWithTitle;
import com.baidu.band.base.ui.MultiActivity;
import com.baidu.band.common.account.AccountManager;
import com.baidu.band.common.util.ActivityStack;
import com.baidu.band.common.view.AlertPanelView;
import com.baidu.band.common.view.CommonDialog;
import com.baidu.band.common.view.TitleBar;
import com.baidu.band.main.BaiduBandMainActivity;
import com.baidu.band.pass.LoginFragment;
import com.baidu.band.update.UpdateManager;

public class MySettingFragment extends FragmentContainerWithTitle {
    /**
     * Pages opened in WebViewFragmentNew: SERVICE from the about row and SERVICE_CHARGE from the
     * service row.
     */
    public static final String SERVICE = "http://portal.example/rules/service.html";
    public static final String SERVICE_CHARGE = "http://portal.example/rules/members.html";

    // 弹框
    private CommonDialog logoutDialog;
    // 更新实例
    private UpdateManager updateChecker;

    @Override
    public View getTitleView() {
        TitleBar titleBar = new TitleBar(getActivity());
        titleBar.setBackBtnEnable(true);
        titleBar.setLeftOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        titleBar.setCurrentTitle(R.string.main_fragment_4_setting);
        return titleBar;
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_my_setting;
    }

    @Override
    public void initView() {
        super.initView();
        RelativeLayout checkUpdateLayout = (RelativeLayout) getView().findViewById(R.id.setting_check_update);
        checkUpdateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // updateChecker is created in initBusiness rather than here, so a click relies on
                // that having already run.
                updateChecker.checkUpdate(false);
            }
        });

        // 设置关于我们
        RelativeLayout aboutLayout=(RelativeLayout)getView().findViewById(R.id.setting_about_me);
        aboutLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                Intent intent=new Intent(getActivity(),MultiActivity.class);
                intent.putExtra("fragment_class_name",WebViewFragmentNew.class.getCanonicalName());
                // Passed through a Bundle here and with putExtra in the next listener; both end up
                // as the same target_url extra.
                Bundle bundle = new Bundle();
                bundle.putString("target_url", SERVICE);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        RelativeLayout aboutServiceLayout=(RelativeLayout)getView().findViewById(R.id.setting_about_service);
        aboutServiceLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                Intent intent=new Intent(getActivity(),MultiActivity.class);
                intent.putExtra("fragment_class_name",WebViewFragmentNew.class.getCanonicalName());
                intent.putExtra("target_url", SERVICE_CHARGE);
                startActivity(intent);
            }
        });
        // 设置二维码
        RelativeLayout qrLayout = (RelativeLayout)getView().findViewById(R.id.setting_baiduband_qr);
        qrLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(getActivity(),MultiActivity.class);
                intent.putExtra("fragment_class_name", BaidubandQRFragment.class.getCanonicalName());
                startActivity(intent);
            }
        });
        // 工程模式
        RelativeLayout monitorListLayout = (RelativeLayout)getView().findViewById(R.id.setting_monitor);
        // Same debuggable check that MonitorFragment uses, so this row is reachable only in builds
        // where that screen fills its views.
        if(getRefactorController().getConfig().isDebuggable()){
            monitorListLayout.setVisibility(View.VISIBLE);
            monitorListLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), MultiActivity.class);
                    intent.putExtra("fragment_class_name", MonitorFragment.class.getCanonicalName());
                    startActivity(intent);
                }
            });
        } else {
            monitorListLayout.setVisibility(View.GONE);
        }
        TextView logoutView = (TextView) getView().findViewById(R.id.setting_logout);
        logoutView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertPanelView view = new AlertPanelView(getActivity());
                view.setMessage(R.string.setting_logout_hint);
                // Cancel sits on the positive button and only dismisses; logout sits on the
                // negative button.
                logoutDialog = new CommonDialog.Builder(getActivity()).setCustomView(view).setTitle(R.string.app_hint)
                        .setPositiveButton(R.string.app_cancle, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .setNegativeButton(R.string.setting_logout, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Logout steps in order: set the main screen's static tab index to
                                // 1, log the account out, and start the login fragment in a new
                                // MultiActivity with CLEAR_TOP. Then this activity is finished,
                                // and the main activity is finished through ActivityStack, leaving
                                // the login screen.
                                BaiduBandMainActivity.mCurrentTabIndex = 1;
                                AccountManager.getInstance(mBaidubandApplication).logout();
                                dialog.dismiss();
                                // 针对注销要从新开启另外一Activity
                                Intent intent = new Intent(getActivity(), MultiActivity.class);
                                intent.putExtra("fragment_class_name", LoginFragment.class.getCanonicalName());
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);
                                MySettingFragment.this.getActivity().finish();
                                ActivityStack.getInstance().finishMainActivity();
                            }
                        }).show();
            }
        });
        TextView versionStr = (TextView) getView().findViewById(R.id.version_str);
        String pkName = mBaidubandApplication.getPackageName();
        // Stays null if the package lookup fails, and String.format then writes "null" into the
        // version text.
        String versionName = null;
        try {
            versionName = mBaidubandApplication.getPackageManager().getPackageInfo(pkName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        versionStr.setText(String.format(getString(R.string.app_version_templet_cn), versionName));
    }

    @Override
    public void registerListener() {

    }

    @Override
    public void initBusiness() {

        // The instance the check-update row uses; it lives until onDestroy calls release on it.
        updateChecker = new UpdateManager(getActivity(), 1, 32);

    }

    @Override
    public void onDestroy() {
        // Both are null-checked because the dialog exists only after a logout tap and the updater
        // only after initBusiness. Cleanup runs before super.onDestroy.
        if (logoutDialog != null) {
            logoutDialog.dismiss();
        }
        if(updateChecker != null){
            updateChecker.release();
        }
        super.onDestroy();
    }
}
