// Stand-in for the sign-in SDK's configuration, built once at start-up and handed to
// SapiAccountManager.init.
package com.baidu.sapi2;

import android.content.Context;

import com.baidu.sapi2.utils.enums.Domain;
import com.baidu.sapi2.utils.enums.LoginShareStrategy;
import com.baidu.sapi2.utils.enums.Switch;

public final class SapiConfiguration {

    public final Context context;
    public final String tpl;
    public final String appId;
    public final String appSignKey;
    public final Domain environment;
    public final LoginShareStrategy loginShareStrategy;
    public final SmsLoginConfig smsLoginConfig;
    public final String skin;
    public final boolean debug;

    private SapiConfiguration(Builder b) {
        context = b.context;
        tpl = b.tpl;
        appId = b.appId;
        appSignKey = b.appSignKey;
        environment = b.environment;
        loginShareStrategy = b.loginShareStrategy;
        smsLoginConfig = b.smsLoginConfig;
        skin = b.skin;
        debug = b.debug;
    }

    /** Which SMS login entries the login page offers. */
    public static class SmsLoginConfig {
        public final Switch flagShowLoginLink;
        public final Switch flagShowSmsLoginLink;
        public final Switch flagShowFastRegLink;

        public SmsLoginConfig(Switch flagShowLoginLink, Switch flagShowSmsLoginLink, Switch flagShowFastRegLink) {
            this.flagShowLoginLink = flagShowLoginLink;
            this.flagShowSmsLoginLink = flagShowSmsLoginLink;
            this.flagShowFastRegLink = flagShowFastRegLink;
        }
    }

    public static class Builder {
        private final Context context;
        private String tpl;
        private String appId;
        private String appSignKey;
        private Domain environment = Domain.DOMAIN_ONLINE;
        private LoginShareStrategy loginShareStrategy = LoginShareStrategy.SILENT;
        private SmsLoginConfig smsLoginConfig;
        private String skin;
        private boolean debug;

        public Builder(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        public Builder setProductLineInfo(String tpl, String appId, String appSignKey) {
            this.tpl = tpl;
            this.appId = appId;
            this.appSignKey = appSignKey;
            return this;
        }

        public Builder setRuntimeEnvironment(Domain environment) {
            this.environment = environment;
            return this;
        }

        public Builder initialShareStrategy(LoginShareStrategy strategy) {
            this.loginShareStrategy = strategy;
            return this;
        }

        public Builder smsLoginConfig(SmsLoginConfig config) {
            this.smsLoginConfig = config;
            return this;
        }

        public Builder skin(String skin) {
            this.skin = skin;
            return this;
        }

        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public SapiConfiguration build() {
            return new SapiConfiguration(this);
        }
    }
}
