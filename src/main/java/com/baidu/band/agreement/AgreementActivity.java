/*
 * Shows the user agreement in a WebView, with a loading dialog that stays up until the page
 * finishes loading. Tapping agree, when the intent carried an agreement version, sends an
 * UpdateAgreementRequest with the user id and that version, clears the agreement-show preference
 * and closes the screen. Back is consumed and opens a confirmation dialog; confirming closes this
 * activity and every activity registered with ActivityStack. onDestroy clears the agreement-show
 * preference again, so it ends up false whichever way the screen is left.
 */
package com.baidu.band.agreement;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.baidu.band.BaiduBandApplication;
import com.baidu.band.R;
import com.baidu.band.agreement.task.UpdateAgreementRequest;
import com.baidu.band.base.ui.AbstractBaseActivity;
import com.baidu.band.base.ui.AbstractBaseTitleBarFragment;
import com.baidu.band.base.ui.ResponseHandler;
import com.baidu.band.common.cache.AppPrefs;
import com.baidu.band.common.util.ActivityStack;
import com.baidu.band.common.view.AlertPanelView;
import com.baidu.band.common.view.BandProgressDialog;
import com.baidu.band.common.view.CommonDialog;
import com.baidu.band.core.task.Task;
import com.baidu.band.core.util2.AppContext;
import com.baidu.band.core.base.ComponentHolder;
import com.baidu.band.core.config.AppEnvironment;
import com.baidu.band.core.entity.Entity;
import com.baidu.band.core.net.RequestParams;
import com.baidu.band.my.bill.model.BillWap;
import com.baidu.sapi2.SapiAccountManager;

public class AgreementActivity extends AbstractBaseActivity implements View.OnClickListener {


	private TextView agreeButton;
	private WebView webView;
	private WebViewClient webViewClient;
	private BandProgressDialog progressDialog;
	/**
	 * Both fields are set in initBusiness; mRefactorController supplies the task manager and the
	 * configuration that buildAgreementTask uses.
	 */
	protected BaiduBandApplication mBaidubandApplication;
	protected ComponentHolder mRefactorController;
	/**
	 * Read from the intent; when it is null or empty, the agree button only closes the screen and
	 * sends nothing.
	 */
	private String agreementVersion;
	private CommonDialog exitDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTranslucentStatusBar();
		setContentView(R.layout.layout_agreement);
		// initViews has to run first because initBusiness loads the page into webView, which
		// initViews looks up.
		initViews();
		initBusiness();
	}

	@Override
	protected void registerDynamicCommand() {

	}

	//上隐去默认状态
	private void setTranslucentStatusBar(){
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);//透明状态栏
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);//透明导航 栏
		}
	}

	private void initViews(){
		agreeButton = (TextView) findViewById(R.id.btn_agree);
		webView = (WebView) findViewById(R.id.webView);
		WebSettings settings = webView.getSettings();
		settings.setCacheMode(WebSettings.LOAD_DEFAULT);
		settings.setDefaultTextEncodingName("UTF-8");
		webViewClient = new AgreementWebViewClient();
		agreeButton.setOnClickListener(this);
		webView.setWebViewClient(webViewClient);
		// Registering here lets ActivityStack.finishAll, called from the exit dialog, close this
		// activity along with the others.
		ActivityStack.getInstance().register(this);
	}

	public void initBusiness(){
		mBaidubandApplication = (BaiduBandApplication) this.getApplicationContext();
		mRefactorController = mBaidubandApplication.getRefactorController();
		Intent intent = getIntent();
		String link = intent.getStringExtra("agreement_url");
		if (TextUtils.isEmpty(link)) {
			// This fallback page is used when the intent has no agreement_url extra or it is
			// empty.
			link = "http://band.example/rules/members.html";
		}
		agreementVersion = intent.getStringExtra("agreement_version");
		webView.loadUrl(link);
		// The dialog is closed by AgreementWebViewClient.onPageFinished; cancelable is true, so
		// the user can also dismiss it.
		showDialog(R.string.app_loading, false, true);
	}


	@Override
	public void onFragmentNotificated(String fragmentName, String command,
									  Bundle msg) {

	}

	@Override
	protected void initTitleBar(AbstractBaseTitleBarFragment fragmentTitleBar) {

	}


	public void showDialog(int msgid, boolean canceledOnTouchOutside, boolean cancelable) {

		// Resolves the string resource and passes the text to the String overload.
		String message = AppContext.getString(msgid);
		showDialog(message, canceledOnTouchOutside, cancelable);
	}

	public void showDialog(String text, boolean canceledOnTouchOutside, boolean cancelable) {
		// Only the first call builds the dialog with the given text; later calls show that same
		// dialog again, so their text argument has no effect.
		if (progressDialog == null) {
			progressDialog = BandProgressDialog.show(this, text, canceledOnTouchOutside, cancelable);
		} else {
			progressDialog.show();
		}
	}

	/**
	 * 取消互动等待提示框
	 */
	public void dismissDialog() {
		// Does nothing when no dialog has been created yet or when it is already hidden.
		if (progressDialog != null
				&& progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.btn_agree:
				// The request and the preference change happen only when a version was supplied;
				// finish() runs in both cases.
				if(!TextUtils.isEmpty(agreementVersion)){
					// runAsync queues the task and returns, so the screen closes without waiting
					// for the server's reply.
					mRefactorController.getManager().runAsync(buildAgreementTask(agreementVersion));
					AppPrefs.setUserAgreementShow(AgreementActivity.this, false);
				}
				finish();
				break;
			default:
				break;
		}
	}

	private Task buildAgreementTask(String version) {
		RequestParams params = new RequestParams();
		params.add("uid", SapiAccountManager.getInstance().getSession("uid"));
		params.add("version", version);
		AppEnvironment config = mRefactorController.getConfig();
		// Adds the common parameters from the environment config (sid, app version and secret key)
		// next to uid and version.
		params.addCommonParams(config.getSid(), config.getAppVersion(), config.getSecretKey());
		return new UpdateAgreementRequest(mRefactorController, params, new ResponseHandler(this) {
			@Override
			public void onResult(int errorno, String errorMsg, Entity<?> entity) {
				switch (errorno) {
					case 0:
						BillWap entity1 = null;
						try {
							entity1 = (BillWap)entity;
						} catch (Exception e) {
							e.printStackTrace();
						}
						break;
				}
			}
		});
	}

	private void showExitDialog(){
		AlertPanelView alertView = new AlertPanelView(this);
		alertView.setMessage(R.string.warning_msg_agreement);
		// The positive button clears the preference and closes every registered activity; the
		// negative button only dismisses the dialog and leaves the agreement page open.
		exitDialog = new CommonDialog.Builder(this).setTitle(R.string.app_hint)
				.setCustomView(alertView).setPositiveButton(R.string.app_confirm, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						AppPrefs.setUserAgreementShow(AgreementActivity.this, false);
						finish();
						ActivityStack.getInstance().finishAll();
					}
				}).setNegativeButton(R.string.app_cancle, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				}).show();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back opens the exit confirmation and is consumed, so the page stays under the dialog.
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
			//表示按返回键时的操作
			showExitDialog();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onDestroy() {
		// Cleared here as well, so the flag is false after agree, after a confirmed exit, or when
		// the activity is destroyed in any other way.
		AppPrefs.setUserAgreementShow(this, false);
		super.onDestroy();
	}

	private class AgreementWebViewClient extends WebViewClient{

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// Returning false lets the WebView load followed links itself rather than passing them
			// to another app.
			return false;
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);
			// Closes the loading dialog opened in initBusiness; if this runs again for a later
			// page, dismissDialog does nothing because the dialog is already hidden.
			dismissDialog();
		}
	}
}
