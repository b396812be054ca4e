/*
 * Base fragment that connects each subclass to its host activity and the application. onAttach
 * takes the activity as a FragmentNotificationListener and fetches two controllers from the
 * application. onViewCreated inflates the getLayoutId layout and runs the template init, which
 * calls initView, registerListener and initBusiness in that order. One lazily created progress
 * dialog is shared by showDialog and dismissDialog and is dismissed in onDestroy.
 */
package com.baidu.band.base.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.baidu.band.BaiduBandApplication;
import com.baidu.band.base.controller.AppController;
import com.baidu.band.common.view.BandProgressDialog;
import com.baidu.band.core.util2.AppContext;
import com.baidu.band.core.base.ComponentHolder;
import com.baidu.mobstat.StatService;

public abstract class AbstractBaseNewFragment extends Fragment {

	public static final String TAG = "tag_fragment_lifecycle";

    
	protected BaiduBandApplication mBaidubandApplication;
	/**
	 * Both controllers stay null until onAttach, so getController and getRefactorController return
	 * null if called earlier.
	 */
	private AppController mController;
	private ComponentHolder mRefactorController;
	protected FragmentNotificationListener mFragmentNotification;
	private BandProgressDialog mProgressDialog;
	
	@Override
	public void onAttach(Activity activity) {
		// The host activity must implement FragmentNotificationListener, or this cast throws
		// ClassCastException on attach.
		mFragmentNotification = (FragmentNotificationListener) activity;
		super.onAttach(activity);
		logLifecycle("onAttach");
		mBaidubandApplication = (BaiduBandApplication) activity
				.getApplicationContext();
		mController = mBaidubandApplication.getController();
		mRefactorController = mBaidubandApplication.getRefactorController();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		logLifecycle("onCreate");
		// From API 19 up, the translucent status and navigation flags are set on the host
		// activity's window, so they affect the whole screen and not just this fragment.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			getActivity().getWindow().addFlags(
					WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			getActivity().getWindow().addFlags(
					WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		logLifecycle("onCreateView");
		// attachToRoot is false because the fragment manager adds the returned view to the
		// container itself; attaching here would give the view a parent too early.
		return inflater.inflate(getLayoutId(), container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		logLifecycle("onViewCreated");
		// init runs here, once getView() is set, so initView implementations can look up views in
		// the inflated layout.
		init();

	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		logLifecycle("onActivityCreated");
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		logLifecycle("onActivityResult");
	}

	@Override
	public void onViewStateRestored(Bundle savedInstanceState) {
		super.onViewStateRestored(savedInstanceState);
		logLifecycle("onViewStateRestored");
	}

	/**
	 * The order matters: registerListener in subclasses uses views that initView has just looked
	 * up and stored.
	 */
	public void init() {
		initView();
		registerListener();
		initBusiness();
	}

	public abstract int getLayoutId();

	public abstract void initView();

	public abstract void registerListener();

	public abstract void initBusiness();

	public AppController getController() {
		return mController;
	}

	public ComponentHolder getRefactorController() {
		return mRefactorController;
	}

	@Override
	public void onStart() {
		super.onStart();
		logLifecycle("onStart");
	}

	@Override
	public void onResume() {
		super.onResume();
		logLifecycle("onResume");
		StatService.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		logLifecycle("onPause");
		StatService.onPause(this);
	}

	@Override
	public void onStop() {
		super.onStop();
		logLifecycle("onStop");
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		logLifecycle("onDestroyView");

	}

	@Override
	public void onDetach() {
		super.onDetach();
		logLifecycle("onDetach");
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Dismisses a progress dialog that is still showing, so it does not stay on the host
		// window after the fragment is destroyed.
		dismissDialog();
		logLifecycle("onDestroy");
	}

	public boolean onBackPressed() {
		return false;
	}

	/**
	 * 显示加载进度条
	 * 
	 * @param resId
	 *            显示文字id
	 * @param canceledOnTouchOutside
	 *            是否点击对话框外部消失对话框
	 */
	public void showDialog(int resId, boolean canceledOnTouchOutside, boolean cancelable) {
		showDialog(AppContext.getString(resId), canceledOnTouchOutside, cancelable);
	}

	/**
	 * 显示加载进度条
	 * 
	 * @param text
	 *            显示的文字
	 * @param canceledOnTouchOutside
	 *            是否点击对话框外部消失对话框
	 */
	public void showDialog(String text, boolean canceledOnTouchOutside,
			boolean cancelable) {
		// Only the first call creates the dialog with the given text and flags. Later calls
		// re-show that same dialog, so text or flags passed then are not applied.
		if (mProgressDialog == null)
			mProgressDialog = BandProgressDialog
					.show(getActivity(), text, canceledOnTouchOutside, cancelable);
		else
			mProgressDialog.show();
	}

	/**
	 * 隐藏加载进度条
	 */
	public void dismissDialog() {
		// Does nothing if no dialog exists yet or it is already hidden; the instance is kept for
		// the next showDialog.
		if (mProgressDialog != null && mProgressDialog.isShowing()) {
			mProgressDialog.dismiss();
		}
	}
	private void logLifecycle(String methodName){

	}
	public String tag() {
		return getClass().getSimpleName();
	}
	public final void printLog(String log) {

	}
}
