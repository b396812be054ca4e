/*
 * Shows a web page in a pull-to-refresh WebView under a title bar whose back button finishes the
 * activity. The page URL comes from the fragment's "strategy" argument, which is read while the
 * title view is built. When that argument is absent, the first load uses a URL that buildUrl
 * assembles from session and app-config parameters. loadStrategy shows a progress dialog and
 * starts the load, and the WebChromeClient closes the dialog and ends the refresh state once
 * progress reaches 100. A pull-to-refresh reloads the same strategy URL.
 */
package com.baidu.band.my.commission.fragment;

import android.content.Context;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.baidu.band.R;
import com.baidu.band.env.UrlBuilder;
import com.baidu.band.base.ui.FragmentContainerWithTitle;
import com.baidu.band.common.account.AccountManager;
import com.baidu.band.common.view.BandProgressDialog;
import com.baidu.band.common.view.TitleBar;
import com.baidu.band.core.config.AppEnvironment;
import com.baidu.band.core.net.RequestParams;
import com.baidu.band.my.commission.request.CommissionDetailRequest;
import com.baidu.sapi2.SapiAccountManager;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshWebView;

/**
 * 获取策略url
 *
 */
public class MyStrategyInfoFragment extends FragmentContainerWithTitle {

    /**
     * Pull-to-refresh wrapper found in initView; the WebView it wraps is the one kept in webView
     * and loaded by both loadStrategy and the refresh listener.
     */
    private PullToRefreshWebView refreshWebView;

    private WebView webView;

    /**
     * Created on the first loadStrategy call and reused on later ones; the progress callback
     * cancels it, and onDestroy dismisses it if it is still showing.
     */
    private BandProgressDialog progressDialog;

    private String billId;

    private String defaultUrl = "http://dev.example:8090/naserver/user/bill?app_version=5.2.6&bill_id=171878&location=0,0&sid=SESSION_ID&timestamp=1448003728&uid=USER_ID";
    /**
     * Set from the "strategy" argument in getTitleView. When it is null, the first load falls back
     * to buildUrl(0), and a pull-to-refresh shows a toast instead of loading.
     */
    private String strategyUrl;

    @Override
    public View getTitleView() {
        Bundle bundle = getArguments();
        // Missing arguments are rejected outright. Of the bundle only the "strategy" key is read,
        // and that key may still be absent, which leaves strategyUrl null.
        if (bundle == null) {
            throw new IllegalArgumentException("you must set month and bill_id for this");
        }
        strategyUrl = bundle.getString("strategy");
        TitleBar titleBar = new TitleBar(getActivity());
        titleBar.setBackBtnEnable(true);
        titleBar.setLeftOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });
        titleBar.setCurrentTitle(getResources().getString(R.string.account_strategy_info));
        return titleBar;
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_activity_webview;
    }

    @Override
    public void initBusiness() {
        loadStrategy();
    }

    @Override
    public void initView() {
        super.initView();
        refreshWebView = (PullToRefreshWebView) getView().findViewById(R.id.pull_to_refresh_webView);

        webView = refreshWebView.getRefreshableView();
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Only full progress closes the dialog and ends the pull-to-refresh animation, so
                // partial updates leave both in place.
                if (newProgress == 100) {
                    refreshWebView.onRefreshComplete();
                    progressDialog.cancel();
                }
                super.onProgressChanged(view, newProgress);
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The default returns false, so this WebView follows links itself rather than
                // handing them to another app.
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Turns automatic image loading back on after a page finishes; this only changes
                // anything where initView left it off.
                if (!view.getSettings().getLoadsImagesAutomatically()) {
                    view.getSettings().setLoadsImagesAutomatically(true);
                }
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the request, so a page behind an invalid
                // certificate is not loaded.
                handler.cancel();
            }
        });
        /**
         * 下拉刷新Webview
         */
        refreshWebView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<WebView>() {
            @Override
            public void onRefresh(PullToRefreshBase<WebView> refreshView) {
                // A refresh loads strategyUrl, as does the first load when strategyUrl is set.
                if (strategyUrl != null) {
                    webView.loadUrl(strategyUrl);
                } else {
                    Toast.makeText(getActivity(), "加载异常", Toast.LENGTH_SHORT).show();
                }
            }
        });
        WebSettings settings = webView.getSettings();
        // JavaScript is on, DOM storage is off and zoom is disabled; NARROW_COLUMNS fits text
        // columns to the screen width where it can.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(false);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // Images load automatically only on KitKat and later; on older versions automatic image
        // loading is off until the page has finished loading.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            settings.setLoadsImagesAutomatically(true);
        } else {
            settings.setLoadsImagesAutomatically(false);
        }
    }

    /**
     * 同步cookie
     *
     * @param context
     * @param url
     */
    public void synCookies(Context context, String url) {
        // createInstance has to run before CookieSyncManager.getInstance() below, which throws if
        // no instance exists yet.
        CookieSyncManager.createInstance(context);
        CookieManager cookieManager = CookieManager.getInstance();
        String cookieStr = cookieManager.getCookie(url);
        // BDUSS is added whenever the URL has no BDUSS cookie yet, including when it has no
        // cookies at all.
        if (TextUtils.isEmpty(cookieStr) || !cookieStr.contains("BDUSS=")) {
            cookieManager.setCookie(url, "BDUSS=" + AccountManager.getInstance(context).getBduss());
            CookieSyncManager.getInstance().sync();
        }
    }


    @Override
    public void registerListener() {

    }

    private void loadStrategy() {
        if (progressDialog == null) {
            progressDialog = BandProgressDialog.show(getActivity(), R.string.loading);
        }
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
        // Uses the strategy URL when one was passed, otherwise a freshly built URL; type 0 selects
        // act=refresh.
        refreshWebView.getRefreshableView().loadUrl(strategyUrl != null ? strategyUrl : buildUrl(0));
    }

    @Override
    public void onDestroy() {
        // Dismisses a still-visible dialog so its window does not outlive the fragment.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

    private String buildUrl(int type) {

        billId = "321196";
        // Any type other than 0 gives act=loadmore; this class only ever calls buildUrl with 0.
        String act = type == 0 ? "refresh" : "loadmore";
        RequestParams params = new RequestParams();
        params.add("act", act);
        params.add("uid", SapiAccountManager.getInstance().getSession("uid"));
        params.add("xid", "0");
        AppEnvironment env = getRefactorController().getConfig();
        // Passes the session id, app version and secret key from the app config to the
        // common-parameter step.
        params.addCommonParams(env.getSid(), env.getAppVersion(), env.getSecretKey());
        CommissionDetailRequest request = new CommissionDetailRequest(getRefactorController(), params);
        StringBuilder url = new StringBuilder();
        // The URL is built as the current host, then "/naserver", then the detail path from
        // CommissionDetailRequest, then "?", then the parameter string. That string carries act,
        // uid and xid along with the common parameters.
        url.append(UrlBuilder.getInstance().getCurrentEntry().host);
        url.append("/naserver");
        url.append(request.getDetailUrl());
        url.append("?");
        url.append(params.toString());
        System.out.println(url.toString());
        return url.toString();
    }
}
