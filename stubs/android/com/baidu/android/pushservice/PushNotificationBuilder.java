// Stand-in for the push SDK's base class of notification builders.
package com.baidu.android.pushservice;

public abstract class PushNotificationBuilder {

    int notificationDefaults;
    int statusbarIcon;

    public void setNotificationDefaults(int defaults) {
        this.notificationDefaults = defaults;
    }

    public void setStatusbarIcon(int icon) {
        this.statusbarIcon = icon;
    }
}
