package com.baidu.band.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * CustomViewPager that, unless its height is exact, takes the height of its tallest page, so it
 * can sit in a wrap_content layout.
 */
public class HeightFixedCustomViewPager extends CustomViewPager {

  public HeightFixedCustomViewPager(Context context) {
    super(context);
  }

  public HeightFixedCustomViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
      int height = 0;
      for (int i = 0; i < getChildCount(); i++) {
        View child = getChildAt(i);
        child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        height = Math.max(height, child.getMeasuredHeight());
      }
      heightMeasureSpec = MeasureSpec.makeMeasureSpec(height + getPaddingTop() + getPaddingBottom(),
          MeasureSpec.EXACTLY);
    }
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }
}
