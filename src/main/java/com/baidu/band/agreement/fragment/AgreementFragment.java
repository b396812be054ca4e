/*
 * Shows the agreement page in a fragment with a title bar and agree and reject buttons. The choice
 * is saved through AppPrefs.setUserAgreement, as 1 for agree and 0 for reject. Agree opens the
 * login fragment in MultiActivity and closes the host activity; reject only closes the host
 * activity.
 */
package com.baidu.band.agreement.fragment;

import android.content.Intent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.baidu.band.R;
import com.baidu.band.base.ui.FragmentContainerWithTitle;
import com.baidu.band.base.ui.MultiActivity;
import com.baidu.band.common.cache.AppPrefs;
import com.baidu.band.common.view.TitleBar;
import com.baidu.band.pass.LoginFragment;

public class AgreementFragment extends FragmentContainerWithTitle implements View.OnClickListener{

	private TextView agreeButton;
	private TextView rejectButton;
	private WebView webView;
	private WebViewClient webViewClient;

	@Override
	public View getTitleView() {
		TitleBar titleBar = new TitleBar(getActivity());
		titleBar.setCurrentTitle(R.string.service_agreement);
		return titleBar;
	}

	@Override
	public int getContentLayout() {
		return R.layout.fragment_agreement;
	}

	@Override
	public void initView() {
		super.initView();
		agreeButton = (TextView) getView().findViewById(R.id.btn_agree);
		rejectButton = (TextView) getView().findViewById(R.id.btn_reject);
		webView = (WebView) getView().findViewById(R.id.webView);
		WebSettings settings = webView.getSettings();
		settings.setCacheMode(WebSettings.LOAD_DEFAULT);
		settings.setDefaultTextEncodingName("UTF-8");
		// The client is only created here; registerListener attaches it and the click listeners,
		// so it depends on initView having filled these fields first.
		webViewClient = new AgreementWebViewClient();
	}

	@Override
	public void registerListener() {
		agreeButton.setOnClickListener(this);
		rejectButton.setOnClickListener(this);
		webView.setWebViewClient(webViewClient);
	}

	@Override
	public void initBusiness() {
		// The URL is fixed, and the loading dialog stays up until the client's onPageFinished
		// dismisses it.
		webView.loadUrl("http://band.example/rules/members.html");
		showDialog(R.string.app_loading, false, true);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.btn_reject:
				AppPrefs.setUserAgreement(getActivity(), 0);
				getActivity().finish();
				break;
			case R.id.btn_agree:
				// The choice is saved before the login screen starts and before this screen
				// closes.
				AppPrefs.setUserAgreement(getActivity(), 1);
				Intent intent = new Intent(getActivity(), MultiActivity.class);
				// LoginFragment's canonical class name goes to MultiActivity under the
				// fragment_class_name extra.
				intent.putExtra("fragment_class_name", LoginFragment.class.getCanonicalName());
				getActivity().startActivity(intent);
				getActivity().finish();
				break;
			default:
				break;
		}
	}

	private class AgreementWebViewClient extends WebViewClient {

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// Returning false keeps followed links loading inside this WebView.
			return false;
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);
			dismissDialog();
		}
	}
}
