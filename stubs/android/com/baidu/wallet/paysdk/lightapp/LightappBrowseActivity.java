// Stand-in for the wallet SDK's H5 browser: a web view showing the given URL.
package com.baidu.wallet.paysdk.lightapp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class LightappBrowseActivity extends Activity {

    public static final String EXTRA_URL = "jump_url";

    public static void startLightApp(Context context, String url, boolean showShare, boolean withAnim) {
        Intent intent = new Intent(context, LightappBrowseActivity.class);
        intent.putExtra(EXTRA_URL, url);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView web = new WebView(this);
        web.setWebViewClient(new WebViewClient());
        setContentView(web);
        String url = getIntent().getStringExtra(EXTRA_URL);
        if (url != null) {
            web.loadUrl(url);
        }
    }
}
