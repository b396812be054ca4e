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

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class BaiduBandApplication extends Application {

    public static int SCREEN_APP_WIDTH;
    public static int SCREEN_APP_HEIGHT;
    public static int SCREEN_STATUS_BAR_HEIGHT;

    private static final String SIGN_LIBRARY = "bandsign";

    private static Context context;
    private static boolean signLibraryLoaded;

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
            UrlBuilder.getInstance().setCurrentHost(host);
        }
        BandEnvironment environment = new BandEnvironment(this);
        LogUtil2.setDebug(environment.isDebuggable());
        loadSignLibrary();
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

    /**
     * Loads the library behind common.util.Sign. A process can hold it in one class loader only;
     * when another loader of this process (a test runner's) has it already, a copy is loaded.
     */
    private static void loadSignLibrary() {
        if (signLibraryLoaded) {
            return;
        }
        signLibraryLoaded = true;
        try {
            System.loadLibrary(SIGN_LIBRARY);
        } catch (UnsatisfiedLinkError e) {
            String name = System.mapLibraryName(SIGN_LIBRARY);
            for (String dir : System.getProperty("java.library.path", "").split(File.pathSeparator)) {
                File library = new File(dir, name);
                if (library.isFile()) {
                    System.load(copyOf(library).getAbsolutePath());
                    return;
                }
            }
            throw e;
        }
    }

    private static File copyOf(File library) {
        try {
            File copy = File.createTempFile(SIGN_LIBRARY, ".so");
            copy.deleteOnExit();
            InputStream in = new FileInputStream(library);
            OutputStream out = new FileOutputStream(copy);
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            in.close();
            out.close();
            return copy;
        } catch (java.io.IOException io) {
            throw new IllegalStateException(io);
        }
    }
}
