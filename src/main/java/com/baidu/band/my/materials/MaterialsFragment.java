package com.baidu.band.my.materials;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.baidu.band.R;
import com.baidu.band.base.ui.FragmentContainerWithTitle;
import com.baidu.band.base.ui.MultiActivity;
import com.baidu.band.common.view.TitleBar;
import com.baidu.band.core.config.AppEnvironment;
import com.baidu.band.core.util.LogUtil2;
import com.baidu.sapi2.SapiAccountManager;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshWebView;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class MaterialsFragment extends FragmentContainerWithTitle {


	/**
	 * Set in initView; registerListener, onResume and the web callbacks dereference it, so
	 * initView has to run first, and only onBackPressed checks it for null.
	 */
	private PullToRefreshWebView pullToRefreshWebView;

	private ProgressBar progressBar;

	/**
	 * Full page address, built once in onCreate and loaded by onResume only while the WebView has
	 * no current URL.
	 */
	private String url;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		url = getRefactorController().getConfig().getApiUrl() + "/user/codelisttpl";
		String uid = SapiAccountManager.getInstance().getSession("uid");
		AppEnvironment appEnvironment = getRefactorController().getConfig();
		String sid = appEnvironment.getSid();
		String app_version = appEnvironment.getAppVersion();
		// Query values are joined as-is, with no URL encoding. A null uid, sid or app version appears
		// as the text "null", and location is always empty.
		url = url + "?uid=" + uid + "&sid=" + sid + "&app_version=" + app_version + "&location=";
	}

	@Override
	public View getTitleView() {
		// The title bar's back button closes the hosting activity outright, while the system back
		// key first walks web history in onBackPressed.
		TitleBar mTitleBar = new TitleBar(getActivity());

		mTitleBar.setBackBtnEnable(true);
		mTitleBar.setLeftOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				getActivity().finish();
			}
		});
		mTitleBar.setCurrentTitle("我的物料");
		return mTitleBar;
	}

	@Override
	public int getContentLayout() {
		return R.layout.fragment_activity_webview;
	}

	@Override
	public void initView() {
		super.initView();
		pullToRefreshWebView = (PullToRefreshWebView) getView().findViewById(R.id.pull_to_refresh_webView);
		// Only pulling down from the top triggers a refresh, and onRefresh then reloads the
		// current page.
		pullToRefreshWebView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
		progressBar = (ProgressBar) getView().findViewById(R.id.progressBar);
		WebSettings settings = pullToRefreshWebView.getRefreshableView().getSettings();
		settings.setJavaScriptEnabled(true);
		settings.setDomStorageEnabled(true);
		settings.setUseWideViewPort(true);
		settings.setBuiltInZoomControls(false);
		settings.setLoadWithOverviewMode(true);
		settings.setSupportZoom(false);
		settings.setDefaultFontSize(18);
		settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
		// Below API 19 images start off blocked and onPageFinished turns them on after the first
		// page finishes, so text is laid out before images load; from 19 on they load at once.
		if (Build.VERSION.SDK_INT >= 19) {
			// 兼容4.4
			settings.setLoadsImagesAutomatically(true);
		} else {
			settings.setLoadsImagesAutomatically(false);
		}

	}

	@Override
	public void registerListener() {

		pullToRefreshWebView.getRefreshableView().setWebChromeClient(new WebChromeClient() {
			@Override
			public void onProgressChanged(WebView view, int progress) {
				// The bar follows load progress from 0 to 100: at 100 it hides and ends any
				// running pull refresh, and any other value shows it again, so a reload brings it
				// back.
				progressBar.setProgress(progress);
				if (progress == 100) {
					pullToRefreshWebView.onRefreshComplete();
					progressBar.setVisibility(View.GONE);
					// 此处onRefreshComplete之后要postDelayed 用来刷新webview
					pullToRefreshWebView.postDelayed(new Runnable() {
						@Override
						public void run() {
							pullToRefreshWebView.getRefreshableView().invalidate();
						}
					}, 300);

				} else {
					progressBar.setVisibility(View.VISIBLE);
				}
				super.onProgressChanged(view, progress);
			};
		});

		pullToRefreshWebView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<WebView>() {
			@Override
			public void onRefresh(PullToRefreshBase<WebView> refreshView) {
				refreshView.getRefreshableView().reload();
			}
		});

		pullToRefreshWebView.getRefreshableView().setWebViewClient(new WebViewClient() {

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Returns true when the link was handed to another screen, so the WebView drops
				// it; it stays false for web links loaded into this view and for unmatched other
				// links, which are left to the WebView.
				boolean scheme = false;
				LogUtil2.d("MaterialsFragment  url ", url);
				if (url.startsWith("http:") || url.startsWith("https:")) {
					// A web link to the store search opens in ClaimMaterialFragment with the whole
					// address passed on unchanged.
					if(url.contains("mendiansearch?")){
						Intent intent = new Intent(getActivity(), MultiActivity.class);
						intent.putExtra("fragment_class_name", ClaimMaterialFragment.class.getCanonicalName());
						LogUtil2.d("shouldOverrideUrlLoading  MaterialsFragment\t", url);
						intent.putExtra("url", url);
						intent.putExtra("title", "查询门店");
						startActivity(intent);
						scheme = true;
					}
					else{
						view.loadUrl(url);
					}
				} else{
					LogUtil2.d("shouldOverrideUrlLoading  MaterialsFragment\t", url);
					if (url.contains("band://web?type=material_claim")) {
						Intent intent = new Intent(getActivity(), MultiActivity.class);
						intent.putExtra("fragment_class_name", ClaimMaterialFragment.class.getCanonicalName());
						intent.putExtra("url", url.substring(("band://web?type=material_claim").length() + 5,
								url.length()));
						intent.putExtra("title", "物料详情");
						startActivity(intent);
						scheme = true;
					} else if (url.contains("band://web?type=query_store")) {
						Intent intent = new Intent(getActivity(), MultiActivity.class);
						intent.putExtra("fragment_class_name", ClaimMaterialFragment.class.getCanonicalName());
						String q_url = url.substring(("band://web?type=query_store").length() + 5, url.length());
						LogUtil2.d("shouldOverrideUrlLoading  MaterialsFragment\t", url);
						intent.putExtra("url",q_url);
						intent.putExtra("title", "查询门店");
						startActivity(intent);
						scheme = true;
					} else if (url.contains("band://web?type=mendian_claim")) {
						LogUtil2.d("shouldOverrideUrlLoading\t","门店认领");
						Intent intent = new Intent(getActivity(), MultiActivity.class);
						intent.putExtra("fragment_class_name", ClaimMaterialFragment.class.getCanonicalName());
						intent.putExtra("url",
								url.substring(("band://web?type=mendian_claim").length() + 5, url.length()));
						intent.putExtra("title", "门店认领");
						startActivity(intent);
						scheme = true;
					} else if (url.contains("band://web?type=putong_claim")) {
						Intent intent = new Intent(getActivity(), MultiActivity.class);
						intent.putExtra("fragment_class_name", ClaimMaterialFragment.class.getCanonicalName());
						intent.putExtra("url",
								url.substring(("band://web?type=putong_claim").length() + 5, url.length()));
						intent.putExtra("title", "普通团单认领");
						startActivity(intent);
						scheme = true;
					} else if (url.contains("band://web?type=daodianfu_claim")) {
						Intent intent = new Intent(getActivity(), MultiActivity.class);
						intent.putExtra("fragment_class_name", ClaimMaterialFragment.class.getCanonicalName());
						intent.putExtra("url",
								url.substring(("band://web?type=daodianfu_claim").length() + 5, url.length()));
						intent.putExtra("title", "到店付认领");
						startActivity(intent);
						scheme = true;
					} else if (url.contains("band://web?type=chuzhika_claim")) {
						Intent intent = new Intent(getActivity(), MultiActivity.class);
						intent.putExtra("fragment_class_name", ClaimMaterialFragment.class.getCanonicalName());
						intent.putExtra("url",
								url.substring(("band://web?type=chuzhika_claim").length() + 5, url.length()));
						intent.putExtra("title", "储值卡认领");
						startActivity(intent);
						scheme = true;
					} else if (url.contains("band://web?type=app_binding")) {
						Intent intent = new Intent(getActivity(), BindMaterialActivity.class);
						String temp = url.substring(("band://web?type=app_binding").length() + 1, url.length());
						String params[] = temp.split("&");
						String kv[];
						try {
							for (String param : params) {
								kv = param.split("=");
								if (kv.length == 2) {
									intent.putExtra(kv[0], URLDecoder.decode(kv[1], "utf-8"));
								}
							}
						} catch (UnsupportedEncodingException e) {
							e.printStackTrace();
						}
						startActivity(intent);
						scheme = true;
					} else if (url.contains("band://web?type=materials_binding")) {
						Intent intent = new Intent(getActivity(), BindMaterialActivity.class);
						String temp = url.substring(("band://web?type=materials_binding").length() + 1, url.length());
						String params[] = temp.split("&");
						String kv[];
						try {
							for (String param : params) {
								kv = param.split("=");
								if (kv.length == 2) {
									intent.putExtra(kv[0], URLDecoder.decode(kv[1], "utf-8"));
								}
							}
						} catch (UnsupportedEncodingException e) {
							e.printStackTrace();
						}
						startActivity(intent);
						scheme = true;
					}
				}
				return scheme;
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				// Unblocks images held back by initView on older devices; once set, the setting
				// stays on for later pages.
				if (!view.getSettings().getLoadsImagesAutomatically()) {
					view.getSettings().setLoadsImagesAutomatically(true);
				}
			}

		});

	}

	@Override
	public void initBusiness() {

	}

	@Override
	public void onResume() {
		super.onResume();
		// The first resume finds no URL and loads the built address; later resumes, such as after
		// returning from a claim or binding screen, reload the current page so it is fetched
		// again.
		String tempUrl = pullToRefreshWebView.getRefreshableView().getUrl();
		if (tempUrl == null || tempUrl.isEmpty()) {
			pullToRefreshWebView.getRefreshableView().loadUrl(url);
		} else {
			pullToRefreshWebView.getRefreshableView().reload();
		}
	}
    @Override
    public boolean onBackPressed() {
        // Consumes the back press while the WebView has history to go back to; only on the first
        // page does the base class handle it.
        if(pullToRefreshWebView != null && pullToRefreshWebView.getRefreshableView().canGoBack()){
            pullToRefreshWebView.getRefreshableView().goBack();
            return true;
        }else{
            return super.onBackPressed();
        }
    }
}
