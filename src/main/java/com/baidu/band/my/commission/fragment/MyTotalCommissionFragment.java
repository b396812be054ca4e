package com.baidu.band.my.commission.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.http.SslError;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.baidu.band.R;
import com.baidu.band.env.UrlBuilder;
import com.baidu.band.base.ui.FragmentContainerWithTitle;
import com.baidu.band.base.ui.MultiActivity;
import com.baidu.band.common.cache.AppPrefs;
import com.baidu.band.common.account.AccountManager;
import com.baidu.band.common.view.BandProgressDialog;
import com.baidu.band.common.view.CommonDialog;
import com.baidu.band.common.view.TextLeftlAlanPanelView;
import com.baidu.band.common.view.TitleBar;
import com.baidu.band.core.util2.AppContext;
import com.baidu.band.core.config.AppEnvironment;
import com.baidu.band.core.net.RequestParams;
import com.baidu.band.core.util.LogUtil2;
import com.baidu.band.my.bill.MonthlyAccountDetailActivity;
import com.baidu.band.my.commission.request.CommissionListRequest;
import com.baidu.band.my.personal.model.MyAccount;
import com.baidu.sapi2.SapiAccountManager;
import com.baidu.wallet.api.BaiduWallet;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshWebView;

import java.net.URLDecoder;
import java.util.Map;

public class MyTotalCommissionFragment extends FragmentContainerWithTitle {
    private PullToRefreshWebView pullRefreshWebView;
    private WebView webView;
    /**
     * Created lazily by loadPage. The chrome client cancels it without a null check, so it must
     * exist before any page reaches 100% progress.
     */
    private BandProgressDialog progressDialog;
    /**
     * Set by showBindCardDialog before the dialog is shown. Its button listeners read this field
     * to dismiss it, so the field is set by the time a click arrives.
     */
    private CommonDialog commonDialog;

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
        titleBar.setCurrentTitle(getResources().getString(R.string.account_total_count));
        return titleBar;
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_activity_webview;
    }

    @Override
    public void initBusiness() {
        // Relies on initView having run first, because loadPage reads pullRefreshWebView, which
        // initView assigns.
        loadPage();
    }

    @SuppressLint("JavascriptInterface")
    @Override
    public void initView() {
        super.initView();
        pullRefreshWebView = (PullToRefreshWebView) getView().findViewById(
                R.id.pull_to_refresh_webView);
        // The pull gesture is disabled; pages are loaded through loadPage instead.
        pullRefreshWebView.setMode(PullToRefreshBase.Mode.DISABLED);
        webView = pullRefreshWebView.getRefreshableView();
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Progress 100 marks a finished load: it ends any refresh state and hides the
                // dialog that loadPage showed.
                if (newProgress == 100) {
                    pullRefreshWebView.onRefreshComplete();
                    progressDialog.cancel();
                }
                super.onProgressChanged(view, newProgress);
            }
        });

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtil2.i("shouldOverrideUrlLoading\t", url);
                if (url.contains("band://web?type=bill&url=")) {
                    Intent intent = new Intent(getActivity(), MultiActivity.class);
                    intent.putExtra("fragment_class_name",
                            MyTodayCommissionFragment.class.getCanonicalName());
                    int length = "band://web?type=bill&url=".length();
                    int size = url.length();
                    String uri = url.substring(length, size);
                    LogUtil2.e("uri\t", uri);

                    intent.putExtra("url", uri);
                    intent.putExtra("title", getString(R.string.account_today_count));
                    startActivity(intent);

                } else if (url.contains("band://web?type=week_bill&url=")) {

                    // Audit state picks the branch: 0 shows the bind-card dialog with a cancel
                    // button, and any other value opens the detail screen. With no stored account
                    // nothing opens, yet the link is still consumed.
                    MyAccount myAccount = AppPrefs.getAccount(mBaidubandApplication);
                    if (myAccount != null) {
                        switch (myAccount.is_audited) {
                            case 0:
                                showBindCardDialog(true);
                                break;
                            case 1:
                            default:
                                int length = "band://web?type=week_bill&url=".length();
                                int size = url.length();
                                String uri = url.substring(length, size);
                                try {

                                    String parm = uri.split("\\?")[1];
                                    String[] cut = parm.split("&");
                                    Intent intent = new Intent(getActivity(), MonthlyAccountDetailActivity.class);
                                    for (String s : cut) {
                                        String[] info = s.split("=");
                                        // Only exact name=value pairs pass, so a bare name or a
                                        // value containing '=' is skipped. Names match
                                        // case-insensitively, and unknown names are ignored.
                                        if (info.length == 2) {
                                            if (info[0].equalsIgnoreCase("bill_id")) {
                                                intent.putExtra("key_bill_id", URLDecoder.decode(info[1], "utf-8"));
                                            } else if (info[0].equalsIgnoreCase("commission")) {
                                                intent.putExtra("key_money", URLDecoder.decode(info[1], "utf-8"));
                                            } else if (info[0].equalsIgnoreCase("date")) {
                                                intent.putExtra("key_date", URLDecoder.decode(info[1], "utf-8"));
                                            } else if (info[0].equalsIgnoreCase("status")) {
                                                intent.putExtra("key_status", URLDecoder.decode(info[1], "utf-8"));
                                            }
                                        }
                                    }
                                    startActivity(intent);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                break;

                        }
                    }

                } else {
                    // Any other URL gets the default handling, so the WebView loads it normally.
                    return super.shouldOverrideUrlLoading(view, url);
                }
                // Returning true marks the custom link as handled, so the WebView does not try to
                // load it.
                return true;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler,
                                           SslError error) {
                // Cancelling aborts any load that has a certificate error instead of proceeding.
                handler.cancel();
            }
        });

        pullRefreshWebView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<WebView>() {

            @Override
            public void onRefresh(PullToRefreshBase<WebView> refreshView) {
                // A refresh always rebuilds the first-page URL (act=refresh).
                webView.loadUrl(buildPageUrl(0));
            }

        });

        WebSettings settings = webView.getSettings();
        // JavaScript is on, while DOM storage and the app cache stay off.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(false);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        settings.setAppCacheEnabled(false);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);	// 自适应手机屏幕
        settings.setLoadsImagesAutomatically(true);// set default :true
        // Puts the BDUSS login cookie on the current host's domain, so the page requests made
        // afterwards carry it.
        synCookies(mBaidubandApplication,getCookieDomain());
    }
    private String getCookieDomain() {
        int last = UrlBuilder.getInstance().getCurrentEntry().host.lastIndexOf(":8");
        int perfix = UrlBuilder.getInstance().getCurrentEntry().host.indexOf("//") + 2;
        String subString = UrlBuilder.getInstance().getCurrentEntry().host.substring(perfix, last > 0 ? last : UrlBuilder.getInstance().getCurrentEntry().host.length());
        LogUtil2.e("lihua", "cookie subString::" + subString);
        return subString;
    }
    /**
     * Here the parameter receives a bare domain, not a full URL. createInstance must run before
     * CookieSyncManager.getInstance below. The cookie is written and synced only when the existing
     * cookie string lacks "BDUSS=", so an existing BDUSS value is never replaced.
     */
    public void synCookies(Context context, String url) {
        CookieSyncManager.createInstance(context);
        CookieManager cookieManager = CookieManager.getInstance();
        String cookie = cookieManager.getCookie(url);
        if (TextUtils.isEmpty(cookie) || !cookie.contains("BDUSS=")) {
            cookieManager.setCookie(url, "BDUSS=" + AccountManager.getInstance(context).getBduss());
            CookieSyncManager.getInstance().sync();
        }
    }
    @Override
    public void registerListener() {

    }

    private void loadPage() {

        if (progressDialog == null) {
            progressDialog = BandProgressDialog.show(getActivity(), R.string.loading);
        }
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }

        pullRefreshWebView.getRefreshableView().loadUrl(buildPageUrl(0));
    }

    @Override
    public void onDestroy() {
        // Dismisses a still-showing dialog so its window does not outlive the fragment.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

    private String buildPageUrl(int timeline) {

        RequestParams params = new RequestParams();
        // timeline 0 gives act=refresh and any other value gives act=loadmore; this class only
        // passes 0.
        params.add("act", (timeline == 0) ? "refresh" : "loadmore");
        params.add("uid", SapiAccountManager.getInstance().getSession("uid"));
        params.add("bduss", SapiAccountManager.getInstance().getSession("bduss"));
        params.add("xid", "0");

        AppEnvironment env = getRefactorController().getConfig();
        params.addCommonParams(env.getSid(), env.getAppVersion(),
                env.getSecretKey());

        CommissionListRequest request = new CommissionListRequest(getRefactorController(),params);
        // The result is host + "/naserver" + the request's list path + "?" + the params string.
        // The request object only supplies that path and is not run here.
        StringBuilder builder = new StringBuilder();
        builder.append(UrlBuilder.getInstance().getCurrentEntry().host);
        builder.append("/naserver");
        builder.append(request.getListUrl());
        builder.append("?");
        builder.append(params.toString());
        return builder.toString();
    }

    private void showBindCardDialog(final boolean cancel) {

        TextLeftlAlanPanelView panelView = new TextLeftlAlanPanelView(getActivity());
        Map<String, String> map = AppPrefs.getDynamicinfoList(getActivity());

        String defOne = AppContext.getString(R.string.bind_card_dialog_message);
        String defTwo = AppContext.getString(R.string.bind_card_dialog_confirm);
        // Dynamic texts stored under keys "1" and "2" replace the message and the confirm label. A
        // missing map, or a null or empty entry, falls back to the string resources.
        String one = ((map != null) && (map.get("1") != null) && !TextUtils.isEmpty(map.get("1")))
                ? map.get("1") : defOne;

        String two = ((map != null) && (map.get("2") != null) && !TextUtils.isEmpty(map.get("2")))
                ? map.get("2") : defTwo;

        panelView.setMessage(one);
        CommonDialog.Builder builderDialog = new CommonDialog.Builder(getActivity())
                .setCustomView(panelView)
                .setNegativeButton(two,
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (commonDialog.isShowing()) {
                                    commonDialog.dismiss();
                                }
                                try {
                                    // If the wallet fails to start, the error is only printed; the
                                    // dialog has already been closed.
                                    BaiduWallet.getInstance().startWallet(getActivity());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }).setCanceledOnTouchOutside(true);

        // When cancel is true, a second button is added that only closes the dialog. Either way,
        // touching outside the dialog also closes it.
        if (cancel) {
            builderDialog.setPositiveButton(getActivity().getString(R.string.bind_card_dialog_cancle), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (commonDialog.isShowing()) {
                        commonDialog.dismiss();
                    }
                }
            });
        }
        commonDialog = builderDialog.create();
        commonDialog.show();
    }

}
