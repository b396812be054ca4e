/*
 * Shows a web page in a WebView below a title bar whose back button finishes the host activity.
 * initView turns on JavaScript, hides the built-in zoom controls and loads the "url" argument only
 * when it is present and non-empty; otherwise the view stays blank. It registers no listeners and
 * loads no business data.
 */
package com.baidu.band.recommend.groupon.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.baidu.band.R;
import com.baidu.band.base.ui.FragmentContainerWithTitle;
import com.baidu.band.common.view.TitleBar;

public class GrouponDetailFragment extends FragmentContainerWithTitle {

    private WebView webView;

    @Override
    public int getContentLayout() {
        return R.layout.webview_layout;
    }

    @Override
    public View getTitleView() {
        TitleBar titleBar = new TitleBar(getActivity());
        titleBar.setBackBtnEnable(true);
        titleBar.setLeftOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        titleBar.setCurrentTitle(R.string.deal_detail);
        return titleBar;
    }

    @Override
    public void initView() {
        super.initView();
        webView = (WebView) getView().findViewById(R.id.deal_detail_webview);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBuiltInZoomControls(false);
        // A WebViewClient whose override returns the default result keeps link navigation inside
        // this WebView instead of passing it to another app.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }
        });

        // The key matches the "url" extra that GrouponFragment puts on the launching intent; a
        // missing bundle or empty value loads nothing.
        Bundle args = getArguments();
        if (args != null) {
            String url = args.getString("url");
            if (!TextUtils.isEmpty(url)) {
                webView.loadUrl(url);
            }
        }
    }

    @Override
    public void registerListener() {

    }

    @Override
    public void initBusiness() {

    }
}
