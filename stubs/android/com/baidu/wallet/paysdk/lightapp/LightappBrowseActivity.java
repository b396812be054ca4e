// Stand-in for the wallet SDK's H5 browser: the web page screen, started with the given URL.
package com.baidu.wallet.paysdk.lightapp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.baidu.wallet.paysdk.ui.WebViewActivity;

public class LightappBrowseActivity extends WebViewActivity {

    public static final String EXTRA_URL = "jump_url";

    public static void startLightApp(Context context, String url, boolean showShare, boolean withAnim) {
        Intent intent = new Intent(context, LightappBrowseActivity.class);
        intent.putExtra(EXTRA_URL, url);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
