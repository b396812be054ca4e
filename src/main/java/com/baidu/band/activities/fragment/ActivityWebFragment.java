/*
 * Shows the current activity page inside a pull-to-refresh WebView. The first load shows a
 * progress dialog and runs an ActivityListPresenter task asynchronously. Its ResponseHandler
 * dismisses the dialog and then loads one of three pages: the first entry's URL, else the last
 * stored URL, else a fixed fallback page (also used for any non-zero status). A pull-down runs the
 * same request without the dialog. Page progress drives a progress bar and ends the
 * pull-to-refresh at 100. initView also writes a BDUSS cookie for the current host unless one
 * exists, and webView must be set there before registerListener and the response handler use it.
 */
package com.baidu.band.activities.fragment;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.baidu.band.R;
import com.baidu.band.activities.model.ActivityList;
import com.baidu.band.activities.presenter.ActivityListPresenter;
import com.baidu.band.env.UrlBuilder;
import com.baidu.band.base.ui.FragmentContainerWithTitle;
import com.baidu.band.base.ui.ResponseHandler;
import com.baidu.band.common.cache.AppPrefs;
import com.baidu.band.common.account.AccountManager;
import com.baidu.band.common.view.BandProgressDialog;
import com.baidu.band.common.view.TitleBar;
import com.baidu.band.core.task.Task;
import com.baidu.band.core.config.AppEnvironment;
import com.baidu.band.core.entity.Entity;
import com.baidu.band.core.net.RequestParams;
import com.baidu.band.core.util.LogUtil2;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshWebView;

public class ActivityWebFragment extends FragmentContainerWithTitle {
    private PullToRefreshWebView webView;
    private ProgressBar progressBar;
    private TitleBar titleBar;
    private BandProgressDialog progressDialog;
    /**
     * Loaded when the status is non-zero or no URL can be chosen from the response or the stored
     * preference.
     */
    private String fallbackUrl = "http://img.example/noactive.html";

    @Override
    public View getTitleView() {
        titleBar = new TitleBar(getActivity());
        titleBar.setCurrentTitle(R.string.main_tab_activities);

        return titleBar;
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_activity_webview;
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    @Override
    public void initView() {
        super.initView();

        // getView() must already return the inflated content layout here, or these lookups fail.
        webView = (PullToRefreshWebView) getView().findViewById(R.id.pull_to_refresh_webView);
        progressBar = (ProgressBar) getView().findViewById(R.id.progressBar);

        webView.getRefreshableView().setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);

                // Progress runs from 0 to 100. Only 100 ends the refresh and hides the bar, and
                // any lower value shows the bar again, so a new page load brings it back.
                if (newProgress == 100) {
                    webView.onRefreshComplete();
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                }
                super.onProgressChanged(view, newProgress);
            }
        });

        webView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<WebView>() {
            @Override
            public void onRefresh(
                    final PullToRefreshBase<WebView> refreshView) {
                // Pull-down fetches the activity list again rather than reloading the current
                // page. The progress dialog is not shown on this path because loadActivities is
                // bypassed.
                getRefactorController().getManager().runAsync(buildActivityRequest());
            }
        });

        // 设置Web视图
        WebSettings webSettings = webView.getRefreshableView().getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);

        // Passes the bare host from getCookieDomain as the cookie URL.
        synCookies(mBaidubandApplication, getCookieDomain());
    }

    private String getCookieDomain() {
        int index = UrlBuilder.getInstance().getCurrentEntry().host.lastIndexOf(":8");
        String subString = UrlBuilder.getInstance().getCurrentEntry().host.
                substring(UrlBuilder.getInstance().getCurrentEntry().host.indexOf("//") + 2, index <= 0 ?
                        UrlBuilder.getInstance().getCurrentEntry().host.length() : index);

        LogUtil2.d("devuser", "cookie subString::" + subString);
        return subString;
    }

    public  void synCookies(Context context, String url) {
        // createInstance must come before CookieSyncManager.getInstance() at the sync call below,
        // which throws IllegalStateException if no instance was created.
        CookieSyncManager.createInstance(context);
        CookieManager cookieManager = CookieManager.getInstance();
        String parseCookie = cookieManager.getCookie(url);
        // Adds BDUSS unless the URL already has a BDUSS cookie. With BDUSS already present,
        // nothing changes.
        if(!TextUtils.isEmpty(parseCookie) && parseCookie.contains("BDUSS=")) {
            return;
        }

        // Writes the account's BDUSS value as a cookie for this host. sync then flushes the cookie
        // store so the WebView sees it.
        cookieManager.setCookie(url, "BDUSS=" + AccountManager.getInstance(context).getBduss());
        CookieSyncManager.getInstance().sync();
    }

    @Override
    public void registerListener() {
        // Setting a WebViewClient whose shouldOverrideUrlLoading returns the default false keeps
        // link navigation inside this WebView instead of handing it to another app.
        webView.getRefreshableView().setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }
        });

    }

    @Override
    public void initBusiness() {
        loadActivities();
    }

    private void loadActivities() {
        // The dialog is created once and reused. Later calls only re-show it if it was dismissed.
        if (progressDialog == null) {
            progressDialog = BandProgressDialog.show(getActivity(), R.string.activity_loading);
        }
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
        // The request runs off the caller's thread. The dialog stays up until the handler's
        // onResult dismisses it.
        getRefactorController().getManager().runAsync(buildActivityRequest());
    }

    @Override
    public boolean onBackPressed() {
        return super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        // Dismissing before super.onDestroy() keeps the dialog from outliving the fragment when a
        // request is still pending.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

    private Task buildActivityRequest() {
        final RequestParams params = new RequestParams();
        params.add("xid", "0");

        final AppEnvironment env = getRefactorController().getConfig();
        // Adds the shared sid, app version and secret key parameters from the environment config
        // to the single xid parameter.
        params.addCommonParams(env.getSid(), env.getAppVersion(),
                env.getSecretKey());
        final ActivityListPresenter task =
                new ActivityListPresenter(getRefactorController(), params,
                        new ResponseHandler(getActivity()) {
                            @Override
                            public void onResult(final int status, final String message,
                                                 final Entity<?> data) {
                                // Runs for every status. The guard covers the pull-down path,
                                // where the dialog may never have been shown.
                                if (progressDialog != null && progressDialog.isShowing()) {
                                    progressDialog.dismiss();
                                }
                                // Only status 0 tries to pick a URL from the response. Any other
                                // status goes straight to fallbackUrl.
                                switch (status) {
                                    case 0:
                                        String url = "";
                                        if (data instanceof ActivityList) {
                                            final ActivityList acList = (ActivityList) data;
                                            // url stays "" and ends in fallbackUrl when data is
                                            // not an ActivityList, the list is empty, or the first
                                            // entry is null. A first entry with a blank url uses
                                            // the stored latest URL instead, which may itself be
                                            // empty.
                                            if (!acList.isEmpty()) {
                                                final ActivityList.Activity activity = acList.getList().get(0);
                                                if (activity != null) {
                                                    if (!TextUtils.isEmpty(activity.getUrl())) {
                                                        url = activity.getUrl();
                                                    } else {
                                                        url = AppPrefs.
                                                                getLatestActivityUrl(mBaidubandApplication);
                                                    }
                                                }
                                            }
                                        }
                                        if (!TextUtils.isEmpty(url)) {
                                            printLog(url);
                                            webView.getRefreshableView().loadUrl(url);
                                            // Each successfully chosen URL is saved, so a later
                                            // response whose first entry has a blank url can reuse
                                            // it.
                                            AppPrefs.setLatestActivityUrl(mBaidubandApplication, url);
                                        } else {
                                            webView.getRefreshableView().loadUrl(fallbackUrl);
                                        }
                                        break;
                                    default:
                                        webView.getRefreshableView().loadUrl(fallbackUrl);
                                        break;
                                }

                            }
                        }
                );

        return task;
    }
}
