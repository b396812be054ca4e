// Stand-in for the wallet SDK's confirm dialog: title, message and the confirm button's text as
// given, a cancel button, and the two listeners.
package com.baidu.wallet.dialog;

import android.content.Context;
import android.view.View;

import com.baidu.wallet.base.widget.dialog.PromptDialog;

public class ConfirmDialogHelper {

    public static void showConfirmDialog(Context context, String title, String message, String confirmText,
            View.OnClickListener cancelListener, View.OnClickListener confirmListener) {
        PromptDialog dialog = new PromptDialog(context);
        dialog.setTitleText(title);
        dialog.setMessage(message);
        dialog.setPositiveBtn(confirmText, confirmListener);
        dialog.setNegativeBtn(cancelListener);
        dialog.show();
    }
}
