package com.baidu.band.common.view;

import android.content.Context;

import com.baidu.band.R;

/**
 * Dialog body with a left-aligned message, for texts of several lines; given to
 * CommonDialog.Builder.setCustomView.
 */
public class TextLeftlAlanPanelView extends AlertPanelView {

  public TextLeftlAlanPanelView(Context context) {
    super(context, R.layout.view_text_left_panel);
  }
}
