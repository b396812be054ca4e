// Stand-in for the wallet SDK's base activity: its screens show their content under the wallet's
// action bar.
package com.baidu.wallet.core;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.baidu.apollon.utils.ResUtils;
import com.baidu.wallet.base.widget.BdActionBar;

public class BaseActivity extends Activity {

    /** Shows the action bar with the content below it, laid out by contentParams; returns the bar. */
    protected BdActionBar setContentBelowActionBar(View content, LinearLayout.LayoutParams contentParams) {
        LinearLayout frame = new LinearLayout(this);
        frame.setOrientation(LinearLayout.VERTICAL);
        BdActionBar bar = new BdActionBar(this);
        bar.setId(ResUtils.id(this, "bdactionbar"));
        frame.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        frame.addView(content, contentParams);
        setContentView(frame);
        return bar;
    }
}
