/*
 * Template activity whose onCreate calls init, which sets the content view from getLayoutId and
 * then runs initView and registerListener in that order. It then registers itself in
 * ActivityStack. initBusiness runs on every onStart. The fragment notification callbacks do
 * nothing. A destroyed flag, cleared in onCreate and set in onDestroy, backs the isDestroyed
 * override.
 */
package com.baidu.band.base.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.baidu.band.BaiduBandApplication;
import com.baidu.band.base.controller.AppController;
import com.baidu.band.common.util.ActivityStack;
import com.baidu.band.core.base.ComponentHolder;
import com.baidu.mobstat.StatService;

public abstract class AbstractBaseNewActivity extends FragmentActivity implements
FragmentNotificationListener {

	protected static final String TAG = "tag_activity_lifecycle";

	/**
	 * False from onCreate on and true once onDestroy has run.
	 */
	private boolean destroyed;

	protected BaiduBandApplication mBaiduBandApplication;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		logLifecycle("onCreate");

		mBaiduBandApplication = (BaiduBandApplication) getApplicationContext();
		// Runs before destroyed is cleared, so isDestroyed() reports false by the end of onCreate.
		init();
		destroyed = false;

		ActivityStack.getInstance().register(this);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

		logLifecycle("onSaveInstanceState");
	}

	@Override
	public void onFragmentNotificated(String tag, String data, Bundle values) {
	}

	@Override
	public void beforeFragmentView() {

	}

	@Override
	public void afterFragmentView() {

	}


	public void init() {
		// The layout is set before initView so that its views exist, and listeners are registered
		// after the views are initialized.
		setContentView(getLayoutId());
		initView();
		registerListener();
	}

	public AppController getController() {
		return mBaiduBandApplication.getController();
	}
	
	public ComponentHolder getRefactorController(){
		return mBaiduBandApplication.getRefactorController();
	}

	public abstract int getLayoutId();

	public abstract void initView();



	@Override
	protected void onStart() {
		super.onStart();
		logLifecycle("onStart");

		// Runs on every onStart, including after onRestart, so initBusiness must be safe to call
		// more than once.
		initBusiness();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		logLifecycle("onRestart");
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		logLifecycle("onNewIntent");
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		logLifecycle("onActivityResult");
	}

	@Override
	protected void onResume() {
		super.onResume();
		logLifecycle("onResume");
		StatService.onResume(this);

	}

	@Override
	protected void onPause() {
		super.onPause();
		logLifecycle("onPause");
		StatService.onPause(this);
	}


	@Override
	protected void onStop() {
		super.onStop();
		logLifecycle("onStop");
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		logLifecycle("onDestroy");

		destroyed = true;
	}

	@Override
	public boolean isDestroyed() {
		return destroyed;
	}

	private void logLifecycle(String str) {
	}

	public abstract void registerListener();

	public abstract void initBusiness();
	
	public String tag() {
		return this.getClass().getSimpleName();
	}

	public final void printLog(String str) {
	}
}
