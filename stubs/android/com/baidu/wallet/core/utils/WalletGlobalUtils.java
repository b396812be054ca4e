// Stand-in for the wallet SDK's dialog helpers. Activity dialogs go through showDialog(id), so the
// activity's onCreateDialog/onPrepareDialog build them; id -1 is the loading dialog. The
// context-wide loading dialog is kept here.
package com.baidu.wallet.core.utils;

import android.app.Activity;
import android.content.Context;

import com.baidu.wallet.base.widget.LoadingDialog;

public class WalletGlobalUtils {

    private static LoadingDialog sLoading;
    private static String sLoadingMessage = "";

    public static void safeShowDialog(Activity activity, int id, String message) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        sLoadingMessage = message;
        try {
            activity.showDialog(id);
        } catch (Exception e) {
            LogUtil.d("WalletGlobalUtils", "showDialog " + id + " failed: " + e);
        }
    }

    /** The message given to the last safeShowDialog. */
    public static String getDialogMessage() {
        return sLoadingMessage;
    }

    public static void safeDismissDialog(Activity activity, int id) {
        if (activity == null) {
            return;
        }
        try {
            activity.dismissDialog(id);
        } catch (IllegalArgumentException e) {
            // never shown
        }
    }

    public static void showLoadingDialog(Context context) {
        DismissLoadingDialog();
        sLoading = new LoadingDialog(context);
        sLoading.show();
    }

    public static void DismissLoadingDialog() {
        if (sLoading != null) {
            try {
                sLoading.dismiss();
            } catch (Exception ignored) {
            }
            sLoading = null;
        }
    }
}
