/*
 * Inflates its layout into itself and keeps the message and input views, which the setters and
 * getEditTextContent then act on.
 */
package com.baidu.band.common.view;

import android.content.Context;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.band.R;

/**
 * Dialog body with a message above a one-line input, given to CommonDialog.Builder.setCustomView.
 */
public class AlertEditTextPanelView extends LinearLayout {

  private TextView messageView;
  private EditText editText;

  public AlertEditTextPanelView(Context context) {
    super(context);
    setOrientation(VERTICAL);
    // With this as the root, the inflated views become children of this LinearLayout, so the
    // findViewById calls below find them.
    inflate(context, R.layout.view_alert_edit_text_panel, this);
    messageView = (TextView) findViewById(R.id.alert_panel_message);
    editText = (EditText) findViewById(R.id.alert_panel_edit_text);
  }

  public void setMessage(int resId) {
    messageView.setText(resId);
  }

  public void setInputContent(String content) {
    editText.setText(content);
  }

  public String getEditTextContent() {
    // Returns the text as it is now, including any edits made after setInputContent.
    return editText.getText().toString();
  }
}
