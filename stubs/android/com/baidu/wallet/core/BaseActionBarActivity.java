// Stand-in for the wallet SDK's activity with an action bar: the bar sits above the layout the
// subclass binds, and init gets that layout's root.
package com.baidu.wallet.core;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.baidu.wallet.core.beans.BeanActivity;
import com.baidu.wallet.core.utils.WalletGlobalUtils;

public abstract class BaseActionBarActivity extends BeanActivity {

    protected abstract int onBindLayoutId();

    protected abstract void init(View root);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View content = getLayoutInflater().inflate(onBindLayoutId(), null);
        setContentBelowActionBar(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        init(content);
    }

    public void initActionBar(String titleName) {
        initHomeActionBar(titleName);
    }

    public void showLoadingDialog() {
        WalletGlobalUtils.safeShowDialog(this, -1, "");
    }

    public void closeLoadingDialog() {
        WalletGlobalUtils.safeDismissDialog(this, -1);
    }

    public boolean isStrEmpty(String s) {
        return TextUtils.isEmpty(s);
    }
}
