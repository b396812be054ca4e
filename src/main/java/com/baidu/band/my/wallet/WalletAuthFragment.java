/*
 * Shows a wallet authorization page in a pull-to-refresh WebView and turns the page's two
 * custom-scheme redirects into activity results. onCreate builds the URL. initView configures the
 * WebView and copies the login BDUSS cookie for the server host. registerListener wires progress,
 * redirect and refresh handling, and initBusiness loads the page, so all three must run in that
 * order after the layout exists. A redirect to the ru address posts an account update and finishes
 * with RESULT_OK and a "result" extra of true, while the back_url address finishes without setting
 * a result.
 */
package com.baidu.band.my.wallet;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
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
import com.baidu.band.env.UrlBuilder;
import com.baidu.band.base.ui.FragmentContainerWithTitle;
import com.baidu.band.common.account.AccountManager;
import com.baidu.band.common.view.TitleBar;
import com.baidu.band.core.config.AppEnvironment;
import com.baidu.band.core.net.RequestParams;
import com.baidu.band.core.util.LogUtil2;
import com.baidu.band.my.personal.action.UpdateAccountAction;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshWebView;

public class WalletAuthFragment extends FragmentContainerWithTitle {
	private String loadingUrl;
	private PullToRefreshWebView webView;
	private ProgressBar progressBar;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The ru and back_url values are custom-scheme addresses that shouldOverrideUrlLoading
		// compares by exact string equality, so a change here needs the same change in both checks
		// there.
		loadingUrl = String.format("https://m.baifubao.com/auth/0/wap_auth?service_type=%s&ru=%s&back_url=%s", "1018",
				"band://auth.ru", "band://auth.back");
		LogUtil2.i("WalletAuth", loadingUrl);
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
		titleBar.setCurrentTitle(R.string.main_fragment_4_setting);

		return titleBar;
	}

	@Override
	public int getContentLayout() {
		return R.layout.fragment_activity_webview;
	}

	@Override
	public void initView() {
		super.initView();
		// Hides the layout's own title bar view; the visible title comes from getTitleView
		// instead.
		getView().findViewById(R.id.fragment_titleBar).setVisibility(View.GONE);
		webView = (PullToRefreshWebView) getView().findViewById(R.id.pull_to_refresh_webView);
		webView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
		progressBar = (ProgressBar) getView().findViewById(R.id.progressBar);
		// 开启JavaScript支持
		WebSettings settings = webView.getRefreshableView().getSettings();
		settings.setJavaScriptEnabled(true);
		settings.setDomStorageEnabled(true);
		settings.setDomStorageEnabled(false);
		settings.setSupportZoom(false);
		settings.setBuiltInZoomControls(false);
		settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
		// Below API 19 images start disabled and onPageFinished turns them back on, so images are
		// fetched only after the first page has finished.
		if (Build.VERSION.SDK_INT >= 19) {
			settings.setLoadsImagesAutomatically(true);
		} else {
			settings.setLoadsImagesAutomatically(false);
		}

		// Runs in initView so the cookie is in place before initBusiness loads the page.
		synCookies(mBaidubandApplication, getCookieHost());
	}

	@Override
	public void registerListener() {
		webView.getRefreshableView().setWebChromeClient(new WebChromeClient() {

			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				progressBar.setProgress(newProgress);
				// At 100 the pull-to-refresh header is also closed, which ends any refresh started
				// by onRefresh.
				if (newProgress == 100) {
					webView.onRefreshComplete();
					progressBar.setVisibility(View.GONE);
				} else {
					progressBar.setVisibility(View.VISIBLE);
				}
				super.onProgressChanged(view, newProgress);
			}
		});
		webView.getRefreshableView().setWebViewClient(new WebViewClient() {

			@Override
			public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
				// Returning true tells the WebView the app handled the URL, so neither custom
				// address is ever loaded as a page.
				boolean toReturn = true;
				if (url.equals("band://auth.ru")) {
					submitAuthResult();
					Intent intent = new Intent();
					intent.putExtra("result", true);
					getActivity().setResult(Activity.RESULT_OK, intent);
					getActivity().finish();
				} else if (url.equals("band://auth.back")) {
					getActivity().finish();
				} else {
					// Any other URL falls back to the default WebViewClient decision.
					toReturn = super.shouldOverrideUrlLoading(view, url);
				}
				return toReturn;
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				// Re-enables image loading that initView turned off below API 19; on API 19 and
				// above it is already on and nothing changes.
				if (!view.getSettings().getLoadsImagesAutomatically()) {
					view.getSettings().setLoadsImagesAutomatically(true);
				}
			}

		});

		webView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<WebView>() {

			@Override
			public void onRefresh(PullToRefreshBase<WebView> refreshView) {
				webView.getRefreshableView().reload();

			}
		});
	}

	@Override
	public void initBusiness() {
		webView.getRefreshableView().loadUrl(loadingUrl);

	}

	@SuppressWarnings("deprecation")
	public void synCookies(Context context, String url) {
		CookieSyncManager.createInstance(context);
		CookieManager cookieManager = CookieManager.getInstance();
		// getCookie returns all of the host's cookies as one "name=value; name=value" string, or
		// null when there are none, which TextUtils.isEmpty covers.
		String cookie = cookieManager.getCookie(url);
		// BDUSS is written when the host has no cookie yet or none of its cookies is BDUSS.
		if (TextUtils.isEmpty(cookie) || !cookie.contains("BDUSS=")) {
			String bduss = AccountManager.getInstance(context).getBduss();
			// Writes only the BDUSS pair, leaving the host's other cookies in place; sync then
			// flushes it for the older cookie store.
			cookieManager.setCookie(url, "BDUSS=" + bduss);
			CookieSyncManager.getInstance().sync();
		}
	}

	// 取服务器地址中的主机部分（去掉协议头和":8"开头的端口）
	private String getCookieHost() {
		String url = UrlBuilder.getInstance().getCurrentEntry().host;
		int cookiesUrl = url.lastIndexOf(":8");
		String strUrl = url.substring(url.indexOf("//") + 2, cookiesUrl > 0 ? cookiesUrl : url.length());

		return strUrl;
	}

	@Override
	public boolean onBackPressed() {
		boolean handled = false;
		// Back first steps through the WebView history; only when none is left does the
		// container's default handling run.
		if (webView != null && webView.getRefreshableView().canGoBack()) {
			webView.getRefreshableView().goBack();
			handled = true;
		} else {
			handled = super.onBackPressed();
		}
		return handled;
	}

	/**
	 * Dispatches an account update with verify_h5=1 plus the common parameters. It is called before
	 * the activity finishes.
	 */
	private void submitAuthResult() {
		AppEnvironment config = getRefactorController().getConfig();

		RequestParams params = new RequestParams();
		params.addCommonParams(config.getSid(), config.getAppVersion(), config.getSecretKey());
		params.add("verify_h5", "1");

		// runAsync hands the action to the manager, so this returns at once and the activity
		// finishes before the update completes.
		getRefactorController().getManager().runAsync(new UpdateAccountAction(getRefactorController(), params));
	}
}
