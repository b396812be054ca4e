/*
 * Builds styled dialogs from one inflated layout that holds a title, a panel for an optional
 * custom view, and up to three text buttons. The nested Builder only collects texts, listeners and
 * flags. create() inflates the layout, hides each element whose text is null or empty, and wires
 * click handlers that report the dialog and the matching Dialog button constant. It also attaches
 * any cancel or dismiss listener. show() is create() followed by showing the dialog. The
 * CommonDialog constructors pass straight through to Dialog.
 */
package com.baidu.band.common.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.baidu.band.R;

public class CommonDialog extends Dialog {

  private boolean leftAlign;
  private View panel;

  public CommonDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
    super(context, cancelable, cancelListener);
  }

  public CommonDialog(Context context, int theme) {
    super(context, theme);
  }

  public CommonDialog(Context context, int theme, boolean leftAlign) {
    super(context, theme);
    this.leftAlign = leftAlign;
  }

  public CommonDialog(Context context) {
    super(context);
  }

  public View getPanel() {
    return panel;
  }

  /**
   * Each setter returns the builder so calls can be chained. Nothing is inflated or created until
   * create() is called.
   */
  public static class Builder {
    private CharSequence title;
    private CharSequence positiveText;
    private DialogInterface.OnClickListener positiveListener;
    private CharSequence negativeText;
    private DialogInterface.OnClickListener negativeListener;
    private CharSequence neutralText;
    private boolean canceledOnTouchOutside;
    private DialogInterface.OnClickListener neutralListener;
    private OnCancelListener cancelListener;
    private Context context;
    private OnDismissListener dismissListener;
    private View customView;

    public Builder(Context context) {
      this.context = context;
    }

    public Builder setTitle(int resId) {
      // The resource id is resolved at once with the builder's context, so later calls store plain
      // text.
      this.title = context.getText(resId);
      return this;
    }

    public Builder setTitle(CharSequence title) {
      this.title = title;
      return this;
    }

    public Builder setCustomView(View v) {
      this.customView = v;
      return this;

    }

    public Builder setPositiveButton(int resId, DialogInterface.OnClickListener listener) {

      this.positiveText = context.getText(resId);
      this.positiveListener = listener;
      return this;
    }

    public Builder setPositiveButton(CharSequence title, DialogInterface.OnClickListener listener) {

      this.positiveText = title;
      this.positiveListener = listener;
      return this;
    }

    public Builder setNegativeButton(int resId, DialogInterface.OnClickListener listener) {
      this.negativeText = context.getText(resId);
      this.negativeListener = listener;
      return this;
    }

    public Builder setNegativeButton(CharSequence title, DialogInterface.OnClickListener listener) {

      this.negativeText = title;
      this.negativeListener = listener;
      return this;
    }

    public Builder setCanceledOnTouchOutside(boolean canceled) {
      this.canceledOnTouchOutside = canceled;
      return this;
    }

    public Builder setOnCancelListener(OnCancelListener cancelListener) {
      this.cancelListener = cancelListener;
      return this;
    }

    public CommonDialog create() {
      // Every dialog from the builder uses the BeautyDialog style.
      final CommonDialog dialog = new CommonDialog(context, R.style.BeautyDialog);
      dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
      // Inflated without a parent. Layout params are given later, when the view is added to the
      // dialog.
      View v = LayoutInflater.from(context).inflate(R.layout.common_dialog_layout, null);
      FrameLayout panel = (FrameLayout) v.findViewById(R.id.panel);
      final TextView positiveTv = (TextView) v.findViewById(R.id.positive_tv);
      final TextView negativeTv = (TextView) v.findViewById(R.id.negative_tv);
      final TextView neutralTv = (TextView) v.findViewById(R.id.neutral_tv);
      final View positiveDevider = (View) v.findViewById(R.id.positive_divider);
      final View neutralDevider = (View) v.findViewById(R.id.neutral_divider);
      // The custom view goes into the panel frame. A view that already has a parent cannot be
      // added again, so each created dialog needs its own view.
      if (customView != null) {
        panel.addView(customView);
      }
      // Added with full width and wrap-content height, on top of the window's existing content.
      dialog.addContentView(v, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
          ViewGroup.LayoutParams.WRAP_CONTENT));

      TextView titleTv = (TextView) v.findViewById(R.id.title);
      // TextUtils.isEmpty treats null and "" alike, so a title that was never set hides the title
      // view.
      if (!TextUtils.isEmpty(title)) {
        titleTv.setVisibility(View.VISIBLE);
        titleTv.setText(title);
      } else {
        titleTv.setVisibility(View.GONE);
      }

      if (!TextUtils.isEmpty(positiveText)) {
        positiveTv.setVisibility(View.VISIBLE);
        positiveTv.setText(positiveText);

        // Without a listener the button is still shown, but clicking it does nothing. The click
        // handler does not dismiss the dialog, so the listener must call dismiss if it wants the
        // dialog closed.
        if (positiveListener != null) {
          positiveTv.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
              positiveListener.onClick(dialog, BUTTON_POSITIVE);
            }
          });
        }
      } else {
        // Hiding the positive button also hides its divider. The negative button has no divider to
        // hide.
        positiveTv.setVisibility(View.GONE);
        positiveDevider.setVisibility(View.GONE);
      }

      if (!TextUtils.isEmpty(negativeText)) {
        negativeTv.setVisibility(View.VISIBLE);
        negativeTv.setText(negativeText);
        if (negativeListener != null) {
          negativeTv.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
              negativeListener.onClick(dialog, BUTTON_NEGATIVE);
            }
          });
        }

      } else {
        negativeTv.setVisibility(View.GONE);
      }

      if (!TextUtils.isEmpty(neutralText)) {
        neutralTv.setVisibility(View.VISIBLE);
        neutralTv.setText(neutralText);
        if (neutralListener != null) {
          neutralTv.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
              neutralListener.onClick(dialog, BUTTON_NEUTRAL);
            }
          });
        }
      } else {
        neutralTv.setVisibility(View.GONE);
        neutralDevider.setVisibility(View.GONE);
      }

      // A lone positive button gets the single-button background. For example, only "OK" set means
      // positive is shown and neutral and negative are hidden, so the selector is applied.
      if (!TextUtils.isEmpty(positiveText) && TextUtils.isEmpty(neutralText) && TextUtils.isEmpty(negativeText)) {
        positiveTv.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.dialog_alert_button_single_selector));
      }

      // Listeners are attached only when supplied, which leaves Dialog's defaults untouched
      // otherwise.
      if (cancelListener != null) {
        dialog.setOnCancelListener(cancelListener);
      }

      if (dismissListener != null) {
        dialog.setOnDismissListener(dismissListener);
      }

      return dialog;
    }

    public CommonDialog show() {
      CommonDialog dialog = create();
      dialog.show();
      return dialog;
    }

  }

}
