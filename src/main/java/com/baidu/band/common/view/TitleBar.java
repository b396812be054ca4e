/*
 * A title bar that inflates its layout into itself and then finds the title, back icon, left
 * button and two right-hand controls, a button with an image and a text button. It starts with the
 * app name as title and the back control disabled. The public setters change visibility, text,
 * size and listeners of those views.
 */
package com.baidu.band.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.band.R;
import com.baidu.band.core.util2.AppContext;

public class TitleBar extends LinearLayout {
  private TextView titleText;
  private View leftButton;
  private View backIcon;
  private TextView rightTextButton;
  private View rightButton;
  private ImageView rightButtonImage;

  public TitleBar(Context context) {
    this(context, null);
  }

  public TitleBar(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Inflating with this as the root attaches the children here, so the findViewById calls in
    // initView can find them. This must run before initView.
    LayoutInflater.from(context).inflate(R.layout.fragment_titlebar, this);
    initView();
  }

  public void initView() {
    leftButton = findViewById(R.id.main_titlebar_left_btn);
    titleText = (TextView) findViewById(R.id.main_titlebar_center_txt);
    backIcon = findViewById(R.id.main_titlebar_back_icon);
    rightButton = findViewById(R.id.main_titlebar_right_button);
    rightButtonImage = (ImageView) findViewById(R.id.main_titlebar_right_button_img);
    rightTextButton = (TextView) findViewById(R.id.main_titlebar_right_tv);
    // The initial title is the app_name string until setCurrentTitle is called.
    titleText.setText(AppContext.getString(R.string.app_name));
    setBackBtnEnable(false);
  }

  public void setBackBtnEnable(boolean flag) {
    // Enabling shows the controls but attaches no listener. Disabling clears the listener, so
    // setLeftOnClickListener must be called again after re-enabling. The left button stays visible
    // while disabled, and only the back icon is hidden.
    if (flag) {
      backIcon.setVisibility(View.VISIBLE);
      leftButton.setVisibility(View.VISIBLE);
      leftButton.setEnabled(true);
    } else {
      backIcon.setVisibility(View.INVISIBLE);
      leftButton.setOnClickListener(null);
      leftButton.setEnabled(false);
    }
  }

  public void setCurrentTitle(String title) {
    if (titleText != null) {
      titleText.setText(title);
    }
  }

  public void setCurrentTitle(int res) {
    titleText.setText(AppContext.getString(res));
  }

  public void setRightButtonIcon(int id) {
    rightButtonImage.setImageResource(id);
    // Setting an icon also makes the right button visible.
    rightButton.setVisibility(View.VISIBLE);
  }

  public void setRightButtonVisibility(int v) {
    rightButton.setVisibility(v);
  }

  public void setRightTextButtonVisibility(int v) {
    rightTextButton.setVisibility(v);
  }

  public void setRightTextButton(String title) {
    // Makes the text button visible before setting its text.
    this.setRightTextButtonVisible(VISIBLE);
    rightTextButton.setText(title);
  }

  public void setRightTextButton(int resId) {
    this.setRightTextButtonVisible(VISIBLE);
    rightTextButton.setText(AppContext.getString(resId));
  }

  public void setRightTextButtonTextSize(float size) {
    rightTextButton.setTextSize(size);
  }

  public void setRightTextButtonVisible(int visible) {
    rightTextButton.setVisibility(visible);
  }

  public void setLeftOnClickListener(OnClickListener listener) {
    leftButton.setOnClickListener(listener);
  }

  public void setRightOnClickListener(OnClickListener listener) {
    // Both right-hand controls share one listener, so it runs for either of them.
    rightButton.setOnClickListener(listener);
    rightTextButton.setOnClickListener(listener);
  }

  @Override
  public boolean isInEditMode() {
    return super.isInEditMode();
  }


}
