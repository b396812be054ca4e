/*
 * Initializes the sapi2 account SDK. It registers a silent-share listener that sends a
 * SILENT_SHARE broadcast and then unregisters itself. It then builds a configuration and passes it
 * to init.
 */
package com.baidu.band.common.cache;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.baidu.band.env.UrlBuilder;
import com.baidu.sapi2.SapiAccountManager;
import com.baidu.sapi2.SapiConfiguration;
import com.baidu.sapi2.utils.enums.Domain;
import com.baidu.sapi2.utils.enums.LoginShareStrategy;
import com.baidu.sapi2.utils.enums.Switch;

public class SapiSetup {

    public static void initialize(final Context context) {
        SapiAccountManager.registerSilentShareListener(new SapiAccountManager.SilentShareListener() {
            @Override
            public void onSilentShare() {
                context.sendBroadcast(new Intent("com.baidu.intent.action.SILENT_SHARE"));
                SapiAccountManager.unregisterSilentShareListener();
            }
        });
        configureSapi(context);
    }

    private static void configureSapi(final Context context) {
        // The host comes from the "setting" copy saved by AppPrefs.setHostPort; if none was saved,
        // ENTRY_A's host is used.
        String host = AppPrefs.getHostPort(context);
        if (TextUtils.isEmpty(host)) {
            host = UrlBuilder.MonitorEntry.ENTRY_A.host;
        }
        boolean debug;
        Domain environment;
        int type = UrlBuilder.getInstance().getDomain(host);
        // getDomain's result picks the environment: 0 gives online with debug off, 1 gives QA with
        // debug on, and any other value, such as 2, gives RD with debug on.
        if (type == 0) {
            environment = Domain.DOMAIN_ONLINE;
            debug = false;
        } else if (type == 1) {
            environment = Domain.DOMAIN_QA;
            debug = true;
        } else {
            environment = Domain.DOMAIN_RD;
            debug = true;
        }
        SapiConfiguration configuration = new SapiConfiguration.Builder(context)
                .setProductLineInfo("YOUR_SAPI_TPL", "YOUR_SAPI_APP_ID", "YOUR_SAPI_APP_SIGN_KEY")
                .setRuntimeEnvironment(environment)
                .initialShareStrategy(LoginShareStrategy.SILENT)
                .smsLoginConfig(new SapiConfiguration.SmsLoginConfig(Switch.ON, Switch.OFF, Switch.OFF))
                .skin("file:///android_asset/sapi_theme/style.css")
                .debug(debug)
                .build();
        SapiAccountManager.getInstance().init(configuration);
    }

}
