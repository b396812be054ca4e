/*
 * initView reuses a fragment the manager already holds in the container and otherwise builds one
 * from the class-name extra. Back-key events go to a WebViewFragmentNew first, and back presses to
 * an AbstractBaseNewFragment, before the activity handles them.
 */
package com.baidu.band.base.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;

import com.baidu.band.R;
import com.baidu.band.setting.WebViewFragmentNew;

/**
 * Hosts the fragment named by the extra "fragment_class_name", with the intent's extras as its
 * arguments. Back goes to the fragment first.
 */
public class MultiActivity extends AbstractBaseNewActivity {

	public static final String FRAGMENT_CLASS_NAME = "fragment_class_name";

	private Fragment fragment;

	@Override
	public int getLayoutId() {
		return R.layout.activity_multi;
	}

	@Override
	public void initView() {
		// After a configuration change the manager has restored the fragment, so it is found here
		// rather than instantiated a second time.
		fragment = getSupportFragmentManager().findFragmentById(R.id.multi_fragment_container);
		if (fragment == null) {
			Bundle extras = getIntent().getExtras();
			String name = extras == null ? null : extras.getString(FRAGMENT_CLASS_NAME);
			if (name == null) {
				// Without a class name there is nothing to show, so the activity closes.
				finish();
				return;
			}
			// The whole extras Bundle, class-name entry included, becomes the fragment's
			// arguments.
			fragment = Fragment.instantiate(this, name, extras);
			// commitNow adds the fragment synchronously, so it is attached before initView
			// returns.
			getSupportFragmentManager().beginTransaction().add(R.id.multi_fragment_container, fragment, name)
					.commitNow();
		}
	}

	@Override
	public void registerListener() {
	}

	@Override
	public void initBusiness() {
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key is consumed for a web fragment whatever its onKeyDown does with it.
		if (keyCode == KeyEvent.KEYCODE_BACK && fragment instanceof WebViewFragmentNew) {
			((WebViewFragmentNew) fragment).onKeyDown(keyCode, event);
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onBackPressed() {
		// A true return means the fragment handled back itself; otherwise the default behaviour
		// finishes the activity.
		if (fragment instanceof AbstractBaseNewFragment && ((AbstractBaseNewFragment) fragment).onBackPressed()) {
			return;
		}
		super.onBackPressed();
	}
}
