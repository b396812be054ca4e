/*
 * Shows one bill as a web page inside a pull-to-refresh WebView, titled from the month or date
 * passed in the fragment arguments. getTitleView reads month and bill_id and builds the title bar,
 * initView configures the WebView, its clients and the pull listener, and initBusiness then shows
 * a progress dialog and loads the URL from buildBillUrl. The first load and every pull-down use
 * the same refresh URL, and the chrome client ends the refresh spinner and the dialog when
 * progress reaches 100.
 */
package com.baidu.band.my.bill.fragment;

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

import com.baidu.band.R;
import com.baidu.band.env.UrlBuilder;
import com.baidu.band.base.ui.FragmentContainerWithTitle;
import com.baidu.band.common.account.AccountManager;
import com.baidu.band.common.view.BandProgressDialog;
import com.baidu.band.common.view.TitleBar;
import com.baidu.band.core.config.AppEnvironment;
import com.baidu.band.core.net.RequestParams;
import com.baidu.band.my.bill.request.BillStatusTask;
import com.baidu.sapi2.SapiAccountManager;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshWebView;

public class MonthlyBillDetailFragment extends FragmentContainerWithTitle {
	private PullToRefreshWebView refreshWebView;

	private WebView webView;
	
	private BandProgressDialog progressDialog;
	
    private String month;
    private String billId;
    
    private String defaultUrl = "http://dev.example:8090/naserver/user/bill?app_version=5.2.6&bill_id=100000&location=0,0&sid=1000000000_201511&timestamp=1448003728&uid=10000000";

	@Override
	public View getTitleView() {
        // The arguments must carry "month" and "bill_id"; with no bundle at all the title cannot
        // be built, so this throws, while a bundle missing a key leaves that field null. billId is
        // assigned only here and is later read by buildBillUrl.
        Bundle bundle = getArguments();
        if (null == bundle) {
        	throw new IllegalArgumentException("you must set month and bill_id for this");
        }
        
        this.month = bundle.getString("month");
        this.billId = bundle.getString("bill_id");

        TitleBar titleBar = new TitleBar(getActivity());
		titleBar.setBackBtnEnable(true);
		titleBar.setLeftOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				getActivity().finish();
			}
		});
		
		titleBar.setCurrentTitle(buildTitle(this.month));
		return titleBar;
	}

	@Override
	public int getContentLayout() {
		return R.layout.fragment_activity_webview;
	}

	@Override
	public void initBusiness() {
		loadBill();
	}

	@Override
	public void initView() {
		super.initView();
		refreshWebView = (PullToRefreshWebView) getView().findViewById(R.id.pull_to_refresh_webView);
		webView = refreshWebView.getRefreshableView();
		
		
		webView.setWebChromeClient(new WebChromeClient() {
			@Override
            public void onProgressChanged(WebView view, int newProgress) {
              if (newProgress == 100) {
            	  refreshWebView.onRefreshComplete();
            	  view.getSettings().setLoadsImagesAutomatically(true);
            	  progressDialog.cancel();
              }

              super.onProgressChanged(view, newProgress);
            }
		});
		
		webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    return super.shouldOverrideUrlLoading(view, url);
            }

			@Override
			public void onReceivedSslError(WebView view,
					SslErrorHandler handler, SslError error) {
				// On any SSL error the handler is cancelled, so the load stops rather than going
				// on past the certificate error.
				handler.cancel();
			}
        });
		
		refreshWebView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<WebView>() {

			@Override
			public void onRefresh(PullToRefreshBase<WebView> refreshView) {
				// A pull-down reloads with pullKey 0, the same refresh URL as the first load; no
				// progress dialog is shown here, only the pull spinner.
				webView.loadUrl(buildBillUrl(0));
			}
		});
    	
        WebSettings s = webView.getSettings();
        s.setJavaScriptEnabled(true);
        s.setDomStorageEnabled(false);
        s.setSupportZoom(false);
        s.setBuiltInZoomControls(false);
        s.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // Images load automatically from API 19 up. Below that they are enabled once the page has
        // finished loading.
        if (Build.VERSION.SDK_INT >= 19) {
        	s.setLoadsImagesAutomatically(true);
        } else {
        	s.setLoadsImagesAutomatically(false);
        }
	}
	
	/**
	 * Picks a suffix by how many dash-separated parts the value has, then always appends the bill
	 * title string. A seven-character YYYY-MM value splits into 2 parts and keeps its first 7
	 * characters plus the month string; a YYYY-MM-DD value splits into 3 and keeps its first 10
	 * plus the week string; any other form is used whole.
	 */
	private String buildTitle(String date) {
		StringBuffer sb = new StringBuffer();
		
		String[] arr = date.split("-");
		if (!TextUtils.isEmpty(date) && arr.length == 2) {
			sb.append(date.substring(0, 7));
			sb.append(getString(R.string.account_monthly_bill_detail_title_month));
		} else if (!TextUtils.isEmpty(date) && arr.length == 3) {
			sb.append(date.substring(0, 10));
			sb.append(getString(R.string.account_monthly_bill_detail_title_week));
		} else {
			sb.append(date);
		}
		
		sb.append(getString(R.string.account_monthly_bill_detail_title));
		return sb.toString();
	}

	/**
	 * Adds the BDUSS cookie when the URL has no cookies or none of them is BDUSS. createInstance
	 * must run before CookieSyncManager.getInstance.
	 */
	public void synCookies(Context context, String url) { 
        CookieSyncManager.createInstance(context);  
        CookieManager cookieManager = CookieManager.getInstance();
        String cookie = cookieManager.getCookie(url);
        // When the URL's cookie string already contains "BDUSS=", nothing is written or synced, so
        // repeated calls leave the existing value alone.
        if (TextUtils.isEmpty(cookie) || !cookie.contains("BDUSS=")) {
        	cookieManager.setCookie(url, "BDUSS=" + AccountManager.getInstance(context).getBduss());
	        CookieSyncManager.getInstance().sync();
        }
     }  
	
	@Override
	public void registerListener() {
	}
	
   
	private void loadBill() {
		// The dialog is created once and reused: later calls only re-show it if it is hidden, and
		// onProgressChanged cancels it when the page finishes.
		if (progressDialog == null) {
		   progressDialog = BandProgressDialog.show(getActivity(), R.string.loading);
		}
		if (!progressDialog.isShowing()) {
			progressDialog.show();
		}
		refreshWebView.getRefreshableView().loadUrl(buildBillUrl(0));
    }

	@Override
	public void onDestroy() {
		// Dismisses a dialog still showing so that it does not outlive the fragment.
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
		super.onDestroy();
	}

	/**
	 * Builds the host, then "/naserver", then the path from BillStatusTask, then "?" and
	 * params.toString(). pullKey 0 gives act=refresh and any other value act=loadmore; every
	 * caller here passes 0. xid is fixed at "0", uid comes from SapiAccountManager's session, and
	 * sid, version and secret key come from the app config for the common parameters.
	 */
	private String buildBillUrl(final int pullKey) {
		RequestParams params = new RequestParams();
		params.add("bill_id", this.billId);
		params.add("act", pullKey == 0 ? "refresh" : "loadmore");
		String uid = SapiAccountManager.getInstance().getSession("uid");
		params.add("uid", uid);
		
		params.add("xid", "0");
		
		AppEnvironment env = getRefactorController().getConfig();
		String sid = env.getSid();
		String appVersion = env.getAppVersion();
		String secretKey = env.getSecretKey();
		
		params.addCommonParams(sid, appVersion, secretKey);
		
		BillStatusTask request = new BillStatusTask(getRefactorController(),
				params);
		
		StringBuilder sb = new StringBuilder();
		sb.append(UrlBuilder.getInstance().getCurrentEntry().host).append("/naserver").append(request.fetchBillStatus()).append("?");
		sb.append(params.toString());
		
		System.out.println(sb.toString());
		return sb.toString();
	}
}
