// Part of the wallet SDK stand-in: the wallet's own screens (home, transfer, balance, settings,
// plugins ...) are not part of this app; each is a plain screen with its title and what it was
// opened with.
package com.baidu.wallet.core;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.apollon.utils.ResUtils;

public abstract class PlainScreenActivity extends BaseActivity {

    protected abstract String screenTitle();

    /** Text shown under the title; by default nothing. */
    protected String screenText() {
        return "";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView body = new TextView(this);
        body.setId(ResUtils.id(this, "prompt_message"));
        body.setPadding(32, 32, 32, 32);
        body.setText(screenText());
        setContentBelowActionBar(body, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)).setTitle(screenTitle());
    }
}
