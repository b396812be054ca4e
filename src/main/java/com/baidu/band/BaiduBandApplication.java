/*
 * Application entry point: onCreate builds process-wide state in a fixed order, and the getters
 * then hand it out. The static context and AppContext are set before any other initializer runs.
 * UrlBuilder is initialized before a saved host override is applied to it. One BandEnvironment
 * decides debug logging and is passed to the component holder. The native library is loaded before
 * SapiSetup, the controller and the wallet SDK are set up.
 */
package com.baidu.band;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.baidu.band.base.controller.AppController;
import com.baidu.band.bdpay.BDWalletHelper;
import com.baidu.band.common.cache.AppPrefs;
import com.baidu.band.common.cache.SapiSetup;
import com.baidu.band.core.base.ComponentHolder;
import com.baidu.band.core.base.DefaultComponentHolder;
import com.baidu.band.core.util.LogUtil2;
import com.baidu.band.core.util2.AppContext;
import com.baidu.band.env.BandEnvironment;
import com.baidu.band.env.UrlBuilder;
import com.baidu.wallet.api.BaiduWallet;

public class BaiduBandApplication extends Application {

    public static int SCREEN_APP_WIDTH;
    public static int SCREEN_APP_HEIGHT;
    public static int SCREEN_STATUS_BAR_HEIGHT;

    private static final String SIGN_LIBRARY = "bandsign";

    /**
     * Static so getContext works without an instance; it holds the Application itself and stays
     * null until onCreate runs.
     */
    private static Context context;

    private AppController controller;
    private ComponentHolder refactorController;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        AppContext.setContext(this);
        UrlBuilder.initialize(this);
        String host = AppPrefs.getHostPort(this);
        if (!TextUtils.isEmpty(host)) {
            // A non-empty host saved in preferences replaces the builder's current host; otherwise
            // the builder keeps whatever initialize gave it.
            UrlBuilder.getInstance().setCurrentHost(host);
        }
        BandEnvironment environment = new BandEnvironment(this);
        LogUtil2.setDebug(environment.isDebuggable());
        // System.loadLibrary throws UnsatisfiedLinkError, ending onCreate, if the library is
        // missing for the device's ABI.
        System.loadLibrary(SIGN_LIBRARY);
        SapiSetup.initialize(this);
        refactorController = new DefaultComponentHolder(environment);
        controller = new AppController();
        BaiduWallet.getInstance().initWallet(this, new BDWalletHelper(this));
    }

    public static Context getContext() {
        return context;
    }

    public AppController getController() {
        return controller;
    }

    public ComponentHolder getRefactorController() {
        return refactorController;
    }
}
