// Stand-in for the wallet SDK's web page screen: a web view showing the "jump_url" extra.
package com.baidu.wallet.paysdk.ui;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class WebViewActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView web = new WebView(this);
        web.setWebViewClient(new WebViewClient());
        setContentView(web);
        String url = getIntent().getStringExtra("jump_url");
        if (url != null) {
            web.loadUrl(url);
        }
    }
}
