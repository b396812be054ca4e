package com.baidu.band.common.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * ViewPager whose swiping can be switched off. With scanScroll false, touches are neither
 * intercepted nor handled, so pages change only through setCurrentItem.
 */
public class CustomViewPager extends ViewPager {

  private boolean scanScroll = true;

  public CustomViewPager(Context context) {
    super(context);
  }

  public CustomViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setScanScroll(boolean scanScroll) {
    this.scanScroll = scanScroll;
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev) {
    return scanScroll && super.onInterceptTouchEvent(ev);
  }

  @Override
  public boolean onTouchEvent(MotionEvent ev) {
    return scanScroll && super.onTouchEvent(ev);
  }
}
