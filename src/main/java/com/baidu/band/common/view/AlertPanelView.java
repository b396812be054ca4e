package com.baidu.band.common.view;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.band.R;

/**
 * Dialog body with one centred message, given to CommonDialog.Builder.setCustomView.
 */
public class AlertPanelView extends LinearLayout {

  private TextView messageView;

  public AlertPanelView(Context context) {
    this(context, R.layout.view_alert_panel);
  }

  /** The layout holds the message view, R.id.alert_panel_message. */
  protected AlertPanelView(Context context, int layoutId) {
    super(context);
    setOrientation(VERTICAL);
    inflate(context, layoutId, this);
    messageView = (TextView) findViewById(R.id.alert_panel_message);
  }

  public void setMessage(int resId) {
    messageView.setText(resId);
  }

  public void setMessage(String message) {
    messageView.setText(message);
  }
}
