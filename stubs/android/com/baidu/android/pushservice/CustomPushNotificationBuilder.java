// Stand-in for the push SDK's notification builder with a custom layout (layout and view ids of
// the app's notification layout).
package com.baidu.android.pushservice;

public class CustomPushNotificationBuilder extends PushNotificationBuilder {

    final int layoutId;
    final int iconId;
    final int titleId;
    final int textId;
    int layoutDrawable;

    public CustomPushNotificationBuilder(int layoutId, int iconId, int titleId, int textId) {
        this.layoutId = layoutId;
        this.iconId = iconId;
        this.titleId = titleId;
        this.textId = textId;
    }

    public void setLayoutDrawable(int drawable) {
        this.layoutDrawable = drawable;
    }
}
