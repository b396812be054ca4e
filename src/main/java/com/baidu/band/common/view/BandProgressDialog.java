/*
 * A ProgressDialog with a custom theme and an animated indeterminate drawable. The static show
 * overloads resolve a string resource and fill in defaults, which are not canceled on outside
 * touch and cancelable. They all end in the last overload, which builds, configures and shows the
 * dialog.
 */
package com.baidu.band.common.view;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;

import com.baidu.band.R;

public class BandProgressDialog extends ProgressDialog {
  /**
   * Kept so that onCreate can look up the drawable resource.
   */
  private Context context;

  public BandProgressDialog(Context context) {
    super(context, R.style.theme_customer_progress_dialog);
    this.context = context;
  }

  public BandProgressDialog(Context context, int theme) {
    super(context, theme);
    this.context = context;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate so that the progress view already exists when it receives the
    // animated drawable.
    setIndeterminateDrawable(context.getResources().getDrawable(R.anim.list_view_refresh_bear));
  }

  public static BandProgressDialog show(Context ctx, int messageId) {
    return show(ctx, messageId, false, true);
  }

  public static BandProgressDialog show(Context ctx, String message) {
    return show(ctx, message, false);
  }

  public static BandProgressDialog show(Context ctx, String message, boolean canceledOnTouchOutside) {
    return show(ctx, message, canceledOnTouchOutside, true);
  }

  public static BandProgressDialog show(final Context ctx, int messageId, boolean canceledOnTouchOutside,
      boolean cancelable) {
    String message = ctx.getString(messageId);
    return show(ctx, message, canceledOnTouchOutside, cancelable);
  }

  public static BandProgressDialog show(final Context ctx, String message, boolean canceledOnTouchOutside,
      boolean cancelable) {
    // Always uses the one-argument constructor, so dialogs created through show always get the
    // custom theme.
    BandProgressDialog dialog = new BandProgressDialog(ctx);
    dialog.setMessage(message);
    dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
    dialog.setCancelable(cancelable);
    dialog.show();
    return dialog;
  }

}
