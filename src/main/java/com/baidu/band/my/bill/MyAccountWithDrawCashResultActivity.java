/*
 * Shows the result of a cash withdrawal under the same withdraw title, hosting
 * MyAccountWithDrawCashResultFragment below a FragmentTitleBar. The content fragment is added only
 * when there is no saved state; otherwise the fragment manager restores it.
 */
package com.baidu.band.my.bill;

import android.os.Bundle;

import com.baidu.band.R;
import com.baidu.band.base.ui.AbstractBaseActivity;
import com.baidu.band.base.ui.AbstractBaseTitleBarFragment;
import com.baidu.band.main.fragment.FragmentTitleBar;
import com.baidu.band.my.bill.fragment.MyAccountWithDrawCashResultFragment;

public class MyAccountWithDrawCashResultActivity extends AbstractBaseActivity {
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        setContentView(R.layout.activity_no_tabbar);

        populateIntent(FragmentTitleBar.class.getCanonicalName(),
                R.id.fragment_titleBar);
        if (bundle == null) {
            populateIntent(
                    MyAccountWithDrawCashResultFragment.class.getCanonicalName(),
                    R.id.fragment_container);
        }

    }

    @Override
    public void onFragmentNotificated(String name, String data, Bundle params) {

    }

    @Override
    protected void registerDynamicCommand() {

    }

    /**
     * Only the title is set. setBackBtnEnable is not called, so the back button keeps whatever
     * state FragmentTitleBar starts with.
     */
    @Override
    protected void initTitleBar(AbstractBaseTitleBarFragment abstractBaseTitleBarFragment) {
        ((FragmentTitleBar) abstractBaseTitleBarFragment).setCurrentTitle(getString(R.string.account_commission_withdraw_cash));
    }
}
