/*
 * Opens the bill detail screen for a pay channel passed in the launching intent. A
 * FragmentTitleBar above it shows the bill list title and a back button. The content fragment is
 * populated on every create, including after recreation.
 */
package com.baidu.band.my.bill;

import android.content.Intent;
import android.os.Bundle;

import com.baidu.band.R;
import com.baidu.band.base.ui.AbstractBaseActivity;
import com.baidu.band.base.ui.AbstractBaseTitleBarFragment;
import com.baidu.band.main.fragment.FragmentTitleBar;
import com.baidu.band.my.bill.fragment.MyAccountBillDetailFragment;
import com.baidu.band.my.bill.model.PayChannel;

public class MyAccountBillDetailActivity extends AbstractBaseActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_no_tabbar);

        populateIntent(FragmentTitleBar.class.getCanonicalName(),
                R.id.fragment_titleBar);
        Intent intent = getIntent();
        if (intent != null) {
            // getSerializableExtra returns null when the extra is absent, and the fragment then
            // receives a null data entry. A value of any other type throws ClassCastException.
            PayChannel payChannel = (PayChannel) intent
                    .getSerializableExtra("pay_channel");
            Bundle bundle1 = new Bundle();
            // The fragment arguments carry the value under "data" and name its kind under
            // "data_name".
            bundle1.putString("data_name", "pay_channel");
            bundle1.putSerializable("data", payChannel);

            populateIntent(MyAccountBillDetailFragment.class.getCanonicalName(),
                    R.id.fragment_container, bundle1);
        } else {
            populateIntent(MyAccountBillDetailFragment.class.getCanonicalName(),
                    R.id.fragment_container);
        }
    }

    @Override
    public void onFragmentNotificated(String name, String data, Bundle params) {

    }

    @Override
    protected void registerDynamicCommand() {

    }

    @Override
    protected void initTitleBar(AbstractBaseTitleBarFragment abstractBaseTitleBarFragment) {
        ((FragmentTitleBar) abstractBaseTitleBarFragment).setCurrentTitle(getString(R.string.account_bill_list_title));
        ((FragmentTitleBar) abstractBaseTitleBarFragment).setBackBtnEnable(true);
    }
}
