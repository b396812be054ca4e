/*
 * Base support Fragment that, in onAttach, caches the application and its two controllers and runs
 * the command registration hooks. It also requires the host activity to implement
 * FragmentNotificationListener. onCreateView inflates the subclass layout and calls initView
 * between the listener's beforeFragmentView and afterFragmentView callbacks, holding a lock on the
 * activity the whole time. The lifecycle callbacks each log one line, and resume and pause are
 * also reported to StatService.
 */
package com.baidu.band.base.ui;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.band.BaiduBandApplication;
import com.baidu.band.base.controller.AppController;
import com.baidu.band.core.base.ComponentHolder;
import com.baidu.band.core.util.LogUtil2;
import com.baidu.mobstat.StatService;

public
abstract
class AbstractBaseFragment extends Fragment {

    protected BaiduBandApplication mBaidubandApplication;

    protected FragmentNotificationListener mFragmentNotification;

	private AppController controller;
	private ComponentHolder refactorController;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        LogUtil2.i("fragment_lifecycle",
			" >> " + getClass().getSimpleName() + " ====== onAttach ====== <<");

        // The application class must be BaiduBandApplication or this cast throws.
        mBaidubandApplication = (BaiduBandApplication) activity.getApplicationContext();
        controller = mBaidubandApplication.getController();
	    refactorController = mBaidubandApplication.getRefactorController();

        // Runs after the controllers are cached, so hooks can call getController(); it runs again
        // on each attach.
        registerCommands();

        try {
            mFragmentNotification = (FragmentNotificationListener) activity;
        } catch (ClassCastException e) {
            // Rethrown with the activity's name so the missing listener interface is visible in
            // the message.
            throw new ClassCastException(activity.toString()
                    + " must implement IFragmentNotification mFragmentNotification");
        }
    }

	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LogUtil2.i("fragment_lifecycle",
			" >> " + getClass().getSimpleName() + " ====== onCreateView ====== <<");

        // Locks on the activity object, so inflation is serialized with any other code holding the
        // same lock.
        synchronized (getActivity()) {
	        mFragmentNotification.beforeFragmentView();
	        // attachToRoot is false because the fragment manager adds the returned view to the
	        // container itself.
	        View view = inflater.inflate(getLayoutId(), container, false);
	        initView(view);
	        mFragmentNotification.afterFragmentView();

	        return view;
        }
	}

	protected void registerCommonCommand() {
	}

	private void registerCommands() {
		registerCommonCommand();
		registerDynamicCommand();
	}

	protected abstract void registerDynamicCommand();

	public abstract int getLayoutId();

	public abstract void initView(View view);

	public AppController getController() {
		// Null until onAttach has run.
		return controller;
	}

	public ComponentHolder getRefactorController(){
		return refactorController;
	}

	@Override
	public void onResume() {
		super.onResume();

		LogUtil2.i("fragment_lifecycle",
			" >> " + getClass().getSimpleName() + " ====== onResume ====== <<");

		// Paired with StatService.onPause in onPause.
		StatService.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();

		LogUtil2.i("fragment_lifecycle",
			" >> " + getClass().getSimpleName() + " ====== onPause ====== <<");

		StatService.onPause(this);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		LogUtil2.i("fragment_lifecycle",
			" >> " + getClass().getSimpleName() + " ====== onActivityCreated ====== <<");
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		LogUtil2.i("fragment_lifecycle",
			" >> " + getClass().getSimpleName() + " ====== onCreate ====== <<");
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		LogUtil2.i("fragment_lifecycle",
			" >> " + getClass().getSimpleName() + " ====== onDestroy ====== <<");
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();

		LogUtil2.i("fragment_lifecycle",
			" >> " + getClass().getSimpleName() + " ====== onDestroyView ====== <<");
	}

	@Override
	public void onDetach() {
		super.onDetach();

		LogUtil2.i("fragment_lifecycle",
			" >> " + getClass().getSimpleName() + " ====== onDetach ====== <<");
	}

	@Override
	public void onStart() {
		super.onStart();

		LogUtil2.i("fragment_lifecycle",
			" >> " + getClass().getSimpleName() + " ====== onStart ====== <<");
	}

	@Override
	public void onStop() {
		super.onStop();

		LogUtil2.i("fragment_lifecycle",
			" >> " + getClass().getSimpleName() + " ====== onStop ====== <<");
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		LogUtil2.i("fragment_lifecycle",
			" >> " + getClass().getSimpleName() +
				" ====== onViewCreated ====== <<"
		);
	}

	@Override
	public void onViewStateRestored(Bundle savedInstanceState) {
		super.onViewStateRestored(savedInstanceState);

		LogUtil2.i("fragment_lifecycle",
			" >> " + getClass().getSimpleName() +
				" ====== onViewStateRestored ====== <<"
		);
	}
}
