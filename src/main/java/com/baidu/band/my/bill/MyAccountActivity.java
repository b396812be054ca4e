/*
 * Shows the user's account screen: a shared FragmentTitleBar with a back button and the account
 * title, above a MyAccountFragment. The content fragment is added only on a fresh start, because
 * on recreation the fragment manager restores it. The title bar is populated on every create. The
 * broadcast, notification and command hooks are empty.
 */
package com.baidu.band.my.bill;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.baidu.band.R;
import com.baidu.band.base.ui.AbstractBaseActivity;
import com.baidu.band.base.ui.AbstractBaseTitleBarFragment;
import com.baidu.band.main.fragment.FragmentTitleBar;
import com.baidu.band.my.bill.fragment.MyAccountFragment;

public class MyAccountActivity extends AbstractBaseActivity {
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        setContentView(R.layout.activity_no_tabbar);

        populateIntent(FragmentTitleBar.class.getCanonicalName(),
                R.id.fragment_titleBar);
        if (bundle == null) {
            populateIntent(MyAccountFragment.class.getCanonicalName(),
                    R.id.fragment_container);
        }
    }

    @Override
    protected void handleBroadcastEvent(Context context, Intent intent) {

    }

    @Override
    protected void registerCustomerBroadcast(IntentFilter defaultFilter) {
    }

    @Override
    public void onFragmentNotificated(String name, String data, Bundle params) {

    }

    @Override
    protected void registerDynamicCommand() {

    }

    @Override
    protected void fragmentContentTransaction(Fragment fragment, String className, int id) {
        // Replaces the base content transaction. It adds the fragment with its class name as the
        // tag and commits with commitAllowingStateLoss, so the commit does not throw after state
        // has been saved.
        FragmentTransaction localFragmentTransaction = getSupportFragmentManager()
                .beginTransaction();
        localFragmentTransaction.add(id, fragment, className);
        localFragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    protected void initTitleBar(AbstractBaseTitleBarFragment abstractBaseTitleBarFragment) {
        // The cast assumes the title bar populated in onCreate is a FragmentTitleBar.
        FragmentTitleBar fragmentTitleBar = (FragmentTitleBar) abstractBaseTitleBarFragment;
        fragmentTitleBar.setBackBtnEnable(true);
        fragmentTitleBar.setCurrentTitle(R.string.main_fragment_4_account);
    }
}
