// Stand-in for the wallet base library's resource lookup by name (the SDK's resources live in the
// app's own package). A missing name gives 0, or "" for a string.
package com.baidu.apollon.utils;

import android.content.Context;

public class ResUtils {

    private static int find(Context context, String name, String type) {
        if (context == null || name == null) {
            return 0;
        }
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    public static String getString(Context context, String name) {
        int id = find(context, name, "string");
        return id == 0 ? "" : context.getString(id);
    }

    public static int getColor(Context context, String name) {
        int id = find(context, name, "color");
        return id == 0 ? 0 : context.getResources().getColor(id);
    }

    public static int drawable(Context context, String name) {
        return find(context, name, "drawable");
    }

    public static int id(Context context, String name) {
        return find(context, name, "id");
    }

    public static int style(Context context, String name) {
        return find(context, name, "style");
    }

    public static int layout(Context context, String name) {
        return find(context, name, "layout");
    }
}
