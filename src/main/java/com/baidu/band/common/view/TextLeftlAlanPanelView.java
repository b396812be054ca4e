package com.baidu.band.common.view;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.band.R;

/**
 * Dialog body with a left-aligned message, for texts of several lines; given to
 * CommonDialog.Builder.setCustomView.
 */
public class TextLeftlAlanPanelView extends LinearLayout {

  private TextView messageView;

  public TextLeftlAlanPanelView(Context context) {
    super(context);
    setOrientation(VERTICAL);
    inflate(context, R.layout.view_text_left_panel, this);
    messageView = (TextView) findViewById(R.id.alert_panel_message);
  }

  public void setMessage(String message) {
    messageView.setText(message);
  }
}
