/*
 * Base FragmentActivity that readies each screen in onCreate. It makes the status and navigation
 * bars translucent, runs the command registration hooks and locks portrait orientation. On first
 * use it measures the screen into static fields of the application, registers a connectivity
 * receiver on the application context and registers itself in ActivityStack; onDestroy undoes the
 * receiver and the stack entry. Fragments are switched by populateIntent and fragmentFlow, which
 * reuse a fragment tagged with its class name or create one, run a title-bar or content
 * transaction, flush it and then call onShow on content fragments. initTitleBar runs once, on the
 * first onStart.
 */
package com.baidu.band.base.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.baidu.band.BaiduBandApplication;
import com.baidu.band.base.controller.AppController;
import com.baidu.band.common.util.ActivityStack;
import com.baidu.band.core.base.ComponentHolder;
import com.baidu.mobstat.StatService;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.HashMap;

public abstract class AbstractBaseActivity extends FragmentActivity implements
        FragmentNotificationListener {
    public static final String TAG = "tag_activity_lifecycle";

    private BroadcastReceiver receiver;
    protected BaiduBandApplication mBaiduBandApplication;
    protected AbstractBaseTitleBarFragment mFragmentTitleBar;
    protected Fragment mFragmentTabBar;
    protected AbstractBaseContentFragment mContentFragment;

    /**
     * Created in fragmentFlow and then used and committed by fragmentTitleBarTransaction and
     * fragmentContentTransaction, so those methods rely on fragmentFlow having set it.
     */
    FragmentTransaction transaction;
    Fragment currentFragment = null;


    /**
     * Filled in onSaveInstanceState, keyed by each fragment's canonical class name; the capacity
     * of 3 matches the three tracked fragments.
     */
    private HashMap<String, Fragment.SavedState> savedStates;

    /**
     * Keeps initTitleBar to the first onStart; later onStart calls, for example on return from the
     * background, skip it.
     */
    private boolean titleBarInitialized;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        logLifecycle("onCreate");

        // The application class must be BaiduBandApplication or this cast throws
        // ClassCastException.
        mBaiduBandApplication = (BaiduBandApplication) getApplicationContext();
        savedStates = new HashMap<String, Fragment.SavedState>(3);
        setTranslucentStatusBar();
        // Runs after mBaiduBandApplication is set, so subclass hooks can already reach the
        // controllers.
        registerCommands();
        initScreenSize();
        // Needs mBaiduBandApplication, because the receiver is registered on the application
        // context.
        registerBroadcast();
        ActivityStack.getInstance().register(this);
    }

    // 设置状态栏透明
    private void setTranslucentStatusBar() {
        // The translucent flags are only applied from KitKat upward, the API level where these
        // window flags exist.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            // Translucent status bar
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
    }

    public AppController getController() {
        return mBaiduBandApplication.getController();
    }

    public ComponentHolder getRefactorController() {
        return mBaiduBandApplication.getRefactorController();
    }

    private void registerCommands() {
        // Common commands are registered before the subclass's dynamic ones.
        registerCommonCommand();
        registerDynamicCommand();
    }

    protected void registerCommonCommand() {
    }

    protected abstract void registerDynamicCommand();

    @Override
    protected void onStart() {
        super.onStart();
        logLifecycle("onStart");
        // mFragmentTitleBar is still null here unless fragmentFlow placed a title-bar fragment
        // before the first onStart.
        if (!titleBarInitialized)
            initTitleBar(mFragmentTitleBar);
        titleBarInitialized = true;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        logLifecycle("onNewIntent");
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
    protected void onDestroy() {
        super.onDestroy();
        logLifecycle("onDestroy");

        releaseBroadcast();
        ActivityStack.getInstance().unregister(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        logLifecycle("onSaveInstanceState");

        // An entry from an earlier save is overwritten when a fragment of the same class is saved
        // again.
        if (mFragmentTitleBar != null) {
            Fragment.SavedState state = getSupportFragmentManager().saveFragmentInstanceState(
                    mFragmentTitleBar);
            savedStates.put(mFragmentTitleBar.getClass().getCanonicalName(), state);
        }

        if (mFragmentTabBar != null) {
            Fragment.SavedState state = getSupportFragmentManager().saveFragmentInstanceState(mFragmentTabBar);
            savedStates.put(mFragmentTabBar.getClass().getCanonicalName(), state);
        }

        if (mContentFragment != null) {
            Fragment.SavedState state = getSupportFragmentManager()
                    .saveFragmentInstanceState(mContentFragment);
            savedStates.put(mContentFragment.getClass().getCanonicalName(), state);
        }
    }

    @Override
    public void beforeFragmentView() {

    }

    @Override
    public void afterFragmentView() {

    }

    protected abstract void initTitleBar(AbstractBaseTitleBarFragment titleBar);

    protected void registerCustomerBroadcast(IntentFilter intentFilter) {
    }

    protected void handleBroadcastEvent(Context context, Intent intent) {
    }

    private void initScreenSize() {
        // 强制设置竖屏显示
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Measures only while either static size is zero, so the first activity created fills the
        // values and later ones reuse them.
        if (BaiduBandApplication.SCREEN_APP_HEIGHT == 0
                || BaiduBandApplication.SCREEN_APP_WIDTH == 0) {
            try {
                // Reads the status bar height resource id by reflection; on any failure the trace
                // is printed and SCREEN_STATUS_BAR_HEIGHT keeps its previous value.
                Class<?> c = Class.forName("com.android.internal.R$dimen");
                Object obj = c.newInstance();
                Field field = c.getField("status_bar_height");
                int x = Integer.parseInt(field.get(obj).toString());
                BaiduBandApplication.SCREEN_STATUS_BAR_HEIGHT = getResources().getDimensionPixelSize(x);

            } catch (Exception e) {
                e.printStackTrace();
            }

            Rect appRect = new Rect();
            Window window = getWindow();
            View mView = window.getDecorView();
            mView.getWindowVisibleDisplayFrame(appRect);

            BaiduBandApplication.SCREEN_APP_WIDTH = appRect.width();
            // The status bar height is subtracted from the visible frame; for example a 1080x1920
            // frame with a 72 px bar gives width 1080 and height 1848.
            BaiduBandApplication.SCREEN_APP_HEIGHT = appRect.height() - BaiduBandApplication.SCREEN_STATUS_BAR_HEIGHT;
        }
    }

    /**
     * register broadcast events
     */
    private void registerBroadcast() {
        // Every broadcast is passed to the handleBroadcastEvent hook, which does nothing by
        // default.
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                handleBroadcastEvent(context, intent);
            }
        };

        IntentFilter intentFilter = createIntentFilter();

        // Subclasses add their own actions here; the filter must be complete before the
        // registerReceiver call below, so later additions have no effect.
        registerCustomerBroadcast(intentFilter);

        // Registered on the application context rather than the activity, so it stays registered
        // until releaseBroadcast runs in onDestroy.
        mBaiduBandApplication.registerReceiver(receiver, intentFilter);
    }

    /**
     * create the base intent filter
     */
    private IntentFilter createIntentFilter() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);

        return intentFilter;
    }

    /**
     * remove broadcast events
     */
    private void releaseBroadcast() {
        mBaiduBandApplication.unregisterReceiver(receiver);
    }

    /**
     * encapsulate intent without data
     */
    protected void populateIntent(String fragmentClassName, int fragmentContainer) {
        Intent intent = new Intent();
        // These extra keys are the ones fragmentFlow reads back.
        intent.putExtra("fragment_classname", fragmentClassName);
        intent.putExtra("fragment_container", fragmentContainer);

        fragmentFlow(intent);
    }

    /**
     * encapsulate intent with data
     */
    protected void populateIntent(String fragmentClassName, int fragmentContainer, Bundle data) {
        Intent intent = new Intent();
        intent.putExtra("fragment_classname", fragmentClassName);
        intent.putExtra("fragment_container", fragmentContainer);

        // Only the "data_name" and "data" entries of data are copied; any other entries are
        // dropped.
        if (data != null) {
            String dataName = data.getString("data_name");
            Serializable dataValue = data.getSerializable("data");

            intent.putExtra("data_name", dataName);
            intent.putExtra("data", dataValue);
        }

        fragmentFlow(intent);
    }

    /**
     * Uniform switch between fragments
     */
    protected void fragmentFlow(Intent intent) {
        if (intent != null) {
            // The intent must carry extras; getExtras() returns null on an intent without them.
            String fragmentClassName = intent.getExtras().getString(
                    "fragment_classname");
            int fragmentContainer = intent.getExtras().getInt("fragment_container");
            Bundle bundle = new Bundle();
            String dataName = intent.getStringExtra("data_name");
            Serializable dataValue = intent.getSerializableExtra("data");

            // The value is stored under the key named by data_name; with no name the bundle stays
            // empty.
            if (dataName != null) {
                bundle.putSerializable(dataName, dataValue);
            }

            // The tag is the class name, so there is at most one fragment per class; a reused
            // fragment does not receive the new bundle as arguments.
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(fragmentClassName);
            if (fragment != null) {
                currentFragment = fragment;
            } else {
                currentFragment = Fragment.instantiate(getApplicationContext(), fragmentClassName, bundle);
            }

            transaction = getSupportFragmentManager()
                    .beginTransaction();

            if (AbstractBaseTitleBarFragment.class.isAssignableFrom(currentFragment.getClass())) {
                mFragmentTitleBar = (AbstractBaseTitleBarFragment) currentFragment;
                fragmentTitleBarTransaction(currentFragment, fragmentClassName, fragmentContainer);
            }

            if (AbstractBaseContentFragment.class.isAssignableFrom(currentFragment.getClass())) {
                fragmentContentTransaction(currentFragment, fragmentClassName, fragmentContainer);
            }

            // Flushes the commit before onShow, so the fragment is already attached when it is
            // told it is shown.
            getSupportFragmentManager().executePendingTransactions();

            if (AbstractBaseContentFragment.class.isAssignableFrom(currentFragment.getClass())) {
                // With no data name onShow() is called, otherwise onShow(bundle); for example
                // populateIntent(name, id) leaves data_name null and calls onShow().
                if (TextUtils.isEmpty(dataName)) {
                    ((AbstractBaseContentFragment) currentFragment).onShow();
                } else {
                    ((AbstractBaseContentFragment) currentFragment).onShow(bundle);
                }
            }

        }
    }

    /**
     * TitleBar of Fragment transaction
     */
    protected void fragmentTitleBarTransaction(Fragment contentFragment, String fragmentClassName,
                                               int fragmentContainer) {
        // A fragment with no tag match, or one that is not added, is put in with replace, which
        // removes the other fragments in that container; an added one is only shown.
        Fragment tmpFragment = getSupportFragmentManager().findFragmentByTag(fragmentClassName);
        if (tmpFragment == null) {
            mFragmentTitleBar = (AbstractBaseTitleBarFragment) contentFragment;
            transaction.replace(fragmentContainer, contentFragment, fragmentClassName);
        } else {
            if (!tmpFragment.isAdded()) {
                mFragmentTitleBar = (AbstractBaseTitleBarFragment) contentFragment;
                transaction.replace(fragmentContainer, contentFragment, fragmentClassName);
            } else {
                mFragmentTitleBar = (AbstractBaseTitleBarFragment) contentFragment;
                transaction.show(mFragmentTitleBar);
            }
        }

        // commitAllowingStateLoss does not throw after onSaveInstanceState, but the change can be
        // lost if the activity state is restored.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Content of Fragment transaction
     */
    protected void fragmentContentTransaction(Fragment contentFragment,
                                              String fragmentClassName, int fragmentContainer) {
        // Same three cases as the title-bar transaction, applied to mContentFragment.
        Fragment tmpFragment = getSupportFragmentManager().findFragmentByTag(fragmentClassName);
        if (tmpFragment == null) {
            mContentFragment = (AbstractBaseContentFragment) contentFragment;
            transaction.replace(fragmentContainer, contentFragment, fragmentClassName);
        } else {
            if (!tmpFragment.isAdded()) {
                mContentFragment = (AbstractBaseContentFragment) contentFragment;
                transaction.replace(fragmentContainer, contentFragment, fragmentClassName);
            } else {
                mContentFragment = (AbstractBaseContentFragment) contentFragment;

                transaction.show(mContentFragment);
            }
        }

        transaction.commitAllowingStateLoss();
    }

    /**
     * Find corresponding Fragments by using className to judge whether already
     * existed.
     */
    public Fragment findFragment(String className) {
        Fragment ret = getSupportFragmentManager().findFragmentByTag(className);

        // A new instance is created without arguments and is not added to the fragment manager.
        return ret == null ? Fragment.instantiate(this, className) : ret;
    }

    private void logLifecycle(String str) {
    }

    public String tag() {
        // Returns the simple class name of the concrete activity.
        return this.getClass().getSimpleName();
    }

    public final void printLog(String str) {
    }
}
