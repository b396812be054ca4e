/*
 * Shows one web page in a titled fragment, taking the URL from the fragment arguments and loading
 * it once initView has configured the WebView. When a page starts, message 0 is posted to
 * LoadingHandler after a delay, and that message opens a progress dialog. A finished page, a load
 * error or a download posts message 1, which drops any pending 0 and cancels the dialog.
 * ChromeClient swaps the WebView for a full-screen view and back. onKeyDown closes that view, then
 * steps back in page history or finishes the activity.
 */
package com.baidu.band.setting;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.JsResult;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.baidu.band.R;
import com.baidu.band.base.ui.FragmentContainerWithTitle;
import com.baidu.band.base.ui.MultiActivity;
import com.baidu.band.common.util.ToastUtils;
import com.baidu.band.common.view.TitleBar;
import com.baidu.band.core.util2.AppContext;

import java.lang.ref.WeakReference;

public class WebViewFragmentNew extends FragmentContainerWithTitle {

	public static final String APPEND_WITH_HEADER = "append_header";
	public static final String KEY_TARGET_URL = "target_url";
	public static final int FLAG_VALUE_IS_QIDIAN = 1;
	public static final String FLAG_KEY = "flag";

	public static final String HISTORY_KEY = "history";
	WebView webView;
	View loadingView;

	String targetUrl;

	int jsFlag = 0; // 为 1 时启用 JavaScript
	int historyFlag = 0; // 为 1 时返回键回退网页历史
	private Handler handler;
	ProgressDialog loadingDialog;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A missing key leaves targetUrl null, so initView keeps jsFlag at 0 and JavaScript stays
		// off.
		targetUrl = getArguments().getString(KEY_TARGET_URL);
	}

	@Override
	public void initView() {
		super.initView();
		// LoadingHandler captures getActivity() when it is built, so it is created here, once the
		// fragment is attached to its activity.
		handler = new LoadingHandler(WebViewFragmentNew.this);
		// Any non-empty target URL turns JavaScript on; an empty or null one leaves jsFlag at 0.
		if (!TextUtils.isEmpty(targetUrl)) {
			jsFlag = FLAG_VALUE_IS_QIDIAN;
		}
		webView = (WebView) getView().findViewById(R.id.webView);
		loadingView = getView().findViewById(R.id.loading_view);

		// This extra is read from the hosting activity's intent, not from the fragment arguments.
		// "1" makes back presses walk the page history, and a non-numeric value makes parseInt
		// throw NumberFormatException.
		String history = getActivity().getIntent().getStringExtra(HISTORY_KEY);
		if (history != null) {
			historyFlag = Integer.parseInt(history);
		}

		WebSettings settings = webView.getSettings();
		settings.setCacheMode(WebSettings.LOAD_DEFAULT);
		settings.setDefaultTextEncodingName("UTF-8");
		if (jsFlag == FLAG_VALUE_IS_QIDIAN) {
			settings.setJavaScriptEnabled(true);
		} else {
			settings.setJavaScriptEnabled(false);
		}
		settings.setDomStorageEnabled(true);
		settings.setAppCachePath(mBaidubandApplication.getCacheDir().getAbsolutePath());
		// Local file URLs may load. On API 16 and later, scripts in file pages may not read other
		// files or other origins.
		settings.setAllowFileAccess(true);
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
			settings.setAllowFileAccessFromFileURLs(false);
			settings.setAllowUniversalAccessFromFileURLs(false);
		}
		settings.setAppCacheEnabled(true);
		chromeClient = new ChromeClient();
		webView.setWebChromeClient(chromeClient);
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// 标准化协议不对的情况，需要对 url 做特殊处理
				boolean result = true;
				// Returning false lets the WebView load about:blank itself; the other branches
				// take over the navigation and return true unless the catch below runs.
				if (url != null && url.equals("about:blank")) {
					result = false;
				} else if (URLUtil.isValidUrl(url)) {
					view.loadUrl(url);
				} else {
					try {
						Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
						startActivity(intent);
					} catch (Exception e) {
						e.printStackTrace();
						result = super.shouldOverrideUrlLoading(view, url);
					}
				}
				return result;
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				// Message 1 cancels the dialog and removes a still-pending message 0, so a page
				// that finishes within the one-second delay never shows the dialog.
				webView.setVisibility(View.VISIBLE);
				loadingView.setVisibility(View.INVISIBLE);
				handler.sendEmptyMessage(1);
			}

			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				super.onPageStarted(view, url, favicon);
				// The dialog only appears for loads slower than 1000 ms. For example, a page that
				// finishes at 600 ms sends message 1 first, and that message removes this one
				// before it fires.
				handler.sendEmptyMessageDelayed(0, 1000);
			}

			@Override
			public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
				super.onReceivedError(view, errorCode, description, failingUrl);
				webView.setVisibility(View.VISIBLE);
				loadingView.setVisibility(View.INVISIBLE);
				handler.sendEmptyMessage(1);
				ToastUtils.getInstance().showResId(mBaidubandApplication, R.string.error_msg_network, Toast.LENGTH_SHORT);
			}
		});
		webView.setDownloadListener(new DownloadListener() {
			@Override
			public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
			                            long contentLength) {
				// The download URL goes to whatever app handles ACTION_VIEW, and message 1 clears
				// any loading dialog that the load queued.
				Uri uri = Uri.parse(url);
				Intent intent = new Intent(Intent.ACTION_VIEW, uri);
				startActivity(intent);
				handler.sendEmptyMessage(1);
			}
		});

		// targetUrl goes to logLifecycle, which passes it straight to webView.loadUrl; an empty
		// value reaches loadUrl as well.
		String headerTitle = targetUrl;

		if (!TextUtils.isEmpty(targetUrl)) {
			logLifecycle(headerTitle);
		} else {
			logLifecycle(headerTitle);
		}
	}

	@Override
	public View getTitleView() {
		TitleBar titlebar = new TitleBar(getActivity());
		titlebar.setBackBtnEnable(true);
		titlebar.setLeftOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				getActivity().finish();
			}
		});

		// Only these two exact URLs get a fixed title resource; any other target leaves the title
		// bar as TitleBar sets it.
		if (String.valueOf("http://app.example/rules/members.html").equals(targetUrl)) {
			titlebar.setCurrentTitle(R.string.setting_about_service);
		} else if (String.valueOf("http://app.example/rules/service.html").equals(targetUrl)) {
			titlebar.setCurrentTitle(R.string.setting_about_me);
		}

		return titlebar;
	}

	@Override
	public int getContentLayout() {
		return R.layout.fragment_webview;
	}

	@Override
	public void registerListener() {

	}

	@Override
	public void initBusiness() {

	}

	private void logLifecycle(String headerTitle) {
		webView.loadUrl(headerTitle);
	}

	private ChromeClient chromeClient;

	/**
	 * Steps back and returns true only when historyFlag is 1 and the WebView has an earlier page;
	 * on false, onKeyDown finishes the activity.
	 */
	protected boolean onBackHistory() {
		boolean result = false;

		if (historyFlag == 1 && webView.canGoBack()) {
			webView.goBack();
			result = true;
		}

		return result;
	}

	/**
	 * Only the back key is handled. An open custom view is closed first and history back is tried
	 * after it, so with a custom view and no history, a single press does both and the activity
	 * finishes.
	 */
	public void onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (chromeClient.hasCustomView()) {
				chromeClient.onHideCustomView();
			}

			boolean isBack = onBackHistory();

			if (!isBack) {
				getActivity().finish();
			}
		}

	}

	/**
	 * Holds at most one full-screen view from page content, such as video, and the callback that
	 * tells the page when it is gone. A non-null customView means the WebView is currently
	 * detached from its parent.
	 */
	private class ChromeClient extends WebChromeClient {
		private View customView = null;
		private CustomViewCallback customViewCallback = null;

		public ChromeClient() {
			super();
		}

		@Override
		public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
			return super.onJsAlert(view, url, message, result);
		}

		@Override
		public void onConsoleMessage(String message, int lineNumber, String sourceID) {
			super.onConsoleMessage(message, lineNumber, sourceID);
		}

		@Override
		public void onReachedMaxAppCacheSize(long spaceNeeded, long totalUsedQuota, WebStorage.QuotaUpdater quotaUpdater) {
			// Grants twice the requested space: 5 MB needed yields a 10 MB quota.
			quotaUpdater.updateQuota(spaceNeeded * 2);
		}

		@Override
		public void onReceivedTitle(WebView view, String title) {
			super.onReceivedTitle(view, title);
			if (jsFlag == FLAG_VALUE_IS_QIDIAN) {
			}
		}

		@Override
		public void onShowCustomView(View view, CustomViewCallback callback) {
			// A second show while a callback is held only reports the earlier view as hidden and
			// clears the callback; the new view is not added.
			if (customViewCallback != null) {
				customViewCallback.onCustomViewHidden();
				customViewCallback = null;
			} else {
				// The WebView's parent must be a ViewGroup. The custom view takes the WebView's
				// place in it until onHideCustomView reverses the swap.
				ViewGroup parent = (ViewGroup) webView.getParent();
				parent.removeView(webView);
				parent.addView(view);
				customView = view;
				customViewCallback = callback;
			}
		}

		public boolean hasCustomView() {
			return customView != null;
		}

		@Override
		public void onHideCustomView() {
			// Does nothing when no custom view is shown, so onKeyDown can call it on every back
			// press.
			if (customView != null) {
				if (customViewCallback != null) {
					customViewCallback.onCustomViewHidden();
					customViewCallback = null;
				}

				// The WebView is appended to the custom view's parent, as the last child of that
				// parent.
				ViewGroup parent = (ViewGroup) customView.getParent();
				parent.removeView(customView);
				parent.addView(webView);
				customView = null;
			}
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// clearCache(false) drops only the in-memory cache, not disk files. The field is nulled
		// after destroy, so WebView callbacks that touch webView must not run after this.
		webView.clearCache(false);
		webView.destroy();
		webView = null;
		// Removes a pending message 0 so the handler does not open a dialog for a view that is
		// gone.
		handler.removeCallbacksAndMessages(null);
	}

	/**
	 * Declared static so it holds no implicit reference to the fragment's instance. The activity
	 * is held weakly and messages are ignored once it is collected, but the fragment reference is
	 * strong.
	 */
	static class LoadingHandler extends Handler {
		private WeakReference<MultiActivity> activityRef;
		private WebViewFragmentNew fragment;

		public LoadingHandler(WebViewFragmentNew fragment) {
			this.fragment = fragment;
			this.activityRef = new WeakReference<MultiActivity>((MultiActivity) fragment.getActivity());
		}

		@Override
		public void handleMessage(Message msg) {
			if (activityRef == null || activityRef.get() == null) {
				return;
			}
			MultiActivity activity = activityRef.get();
			switch (msg.what) {
				// Show request: drops duplicate show requests queued in the meantime and creates
				// nothing while a dialog is already on screen.
				case 0:
					removeMessages(0);
					if (fragment.loadingDialog != null && fragment.loadingDialog.isShowing()) {
						break;
					}
					fragment.loadingDialog = new ProgressDialog(activity);
					fragment.loadingDialog.setTitle("");
					fragment.loadingDialog.setMessage(AppContext.getString(R.string.tips_loading));
					fragment.loadingDialog.setIndeterminate(true);
					fragment.loadingDialog.setCancelable(true);
					fragment.loadingDialog.show();
					break;
				// Hide request: cancel also fires any cancel listener. If no dialog was ever made,
				// this only clears the pending show.
				case 1:
					removeMessages(0);
					if (fragment.loadingDialog != null) {
						fragment.loadingDialog.cancel();
					}
					break;
			}
		}
	}
}
