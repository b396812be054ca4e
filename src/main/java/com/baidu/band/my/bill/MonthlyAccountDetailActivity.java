/*
 * Hosts a monthly account detail screen built from a title-bar fragment and a detail fragment. It
 * forwards the title bar's notifications to the detail fragment so that it reloads for another
 * bill. It overrides the base activity's transaction hooks to keep references to both fragments.
 * On recreation it swaps the restored title bar for a new one while keeping the restored detail
 * fragment.
 */
package com.baidu.band.my.bill;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.baidu.band.R;
import com.baidu.band.base.ui.AbstractBaseActivity;
import com.baidu.band.base.ui.AbstractBaseTitleBarFragment;
import com.baidu.band.my.bill.fragment.MonthlyAccountDetailFragment;
import com.baidu.band.my.bill.fragment.MonthlyAccountDetailTitleBarFragment;

public class MonthlyAccountDetailActivity extends AbstractBaseActivity {

    private MonthlyAccountDetailFragment detailFragment;
    private MonthlyAccountDetailTitleBarFragment titleBarFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_no_tabbar);
        if (savedInstanceState == null) {
            populateIntent(MonthlyAccountDetailTitleBarFragment.class.getCanonicalName(), R.id.fragment_titleBar);
            populateIntent(MonthlyAccountDetailFragment.class.getCanonicalName(), R.id.fragment_container);
        } else {
            // On recreation the old title bar is looked up by its class-name tag, which is the tag
            // fragmentTitleBarTransaction adds it under. It is removed before a new one is added.
            Fragment resultFragment = getSupportFragmentManager()
                    .findFragmentByTag(MonthlyAccountDetailTitleBarFragment.class.getCanonicalName());
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.remove(resultFragment);
            transaction.commitAllowingStateLoss();
            // Runs the removal immediately, so the fragments are settled before the container
            // lookup and before the new title bar is added.
            getSupportFragmentManager().executePendingTransactions();
            detailFragment = (MonthlyAccountDetailFragment) getSupportFragmentManager()
                    .findFragmentById(R.id.fragment_container);
            populateIntent(MonthlyAccountDetailTitleBarFragment.class.getCanonicalName(), R.id.fragment_titleBar);
        }
    }

    @Override
    public void onFragmentNotificated(String fragmentTag, String action, Bundle params) {
        // Only notifications from the title bar tag that carry params are handled.
        // Bundle.getString yields null for a missing bill id or date.
        if ("monthly_detail_title_tag"
                .equals(fragmentTag) && params != null) {
            String billId = params.getString("key_bill_id");
            String date = params.getString("key_date");
            // detailFragment is assigned in fragmentContentTransaction, or in onCreate after
            // recreation.
            detailFragment.updateDataByBillId(billId, date);
        }
    }

    @Override
    protected void registerDynamicCommand() {
    }

    @Override
    protected void initTitleBar(AbstractBaseTitleBarFragment fragmentTitleBar) {
    }

    @Override
    protected void fragmentContentTransaction(Fragment contentFragment, String fragmentClassName, int fragment_container) {
        super.fragmentContentTransaction(contentFragment, fragmentClassName, fragment_container);
        detailFragment = (MonthlyAccountDetailFragment)mContentFragment;
    }

    @Override
    protected void fragmentTitleBarTransaction(Fragment contentFragment, String fragmentClassName, int fragment_titleBar) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // Unlike the content hook, this does not call super. It keeps the title bar reference and
        // adds the fragment tagged with its class name, which onCreate relies on when it removes
        // the fragment after recreation.
        titleBarFragment = (MonthlyAccountDetailTitleBarFragment)contentFragment;
        fragmentTransaction.add(fragment_titleBar, contentFragment, fragmentClassName);
        fragmentTransaction.commitAllowingStateLoss();
    }
}
