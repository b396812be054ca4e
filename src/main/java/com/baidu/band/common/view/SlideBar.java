/*
 * A vertical index bar that draws "#" and A–Z stacked from top to bottom and maps a touch's y
 * position to one of those entries. On down and move, the listener hears the letter only when the
 * index changes to a letter entry, and that letter is highlighted. On up, the selection is cleared
 * and a clamped letter is reported. While a finger is down, the whole bar gets a tinted
 * background.
 */
package com.baidu.band.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * @description 字母滑动排序
 */
public class SlideBar extends View {

  /**
   * Static, so all instances share it. Both drawing and touch mapping use its length.
   */
  public static String[] letters = new String[] { "#", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T",
      "U", "V", "W", "X", "Y", "Z" };
  private OnTouchLetterChangeListener listener;
  private Paint paint = new Paint();
  private boolean touching = false;
  private int selectedIndex = -1;

  public SlideBar(Context context) {
    super(context);
  }

  public SlideBar(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    int width = getWidth();
    // 10 px are held back, and each entry gets an equal slice. A height of 280 gives (280-10)/27 =
    // 10 px per entry.
    int singleHeight = (getHeight() - 10) / letters.length;
    // 选中滑块的铁灰色背景
    if (touching) {
      canvas.drawColor(Color.parseColor("#1E000000"));
    }
    for (int i = 0; i < letters.length; i++) {
      // The paint is reset after each entry, so every property is set again for each letter.
      paint.setColor(Color.parseColor("#ffff4978"));
      paint.setTypeface(Typeface.DEFAULT_BOLD);
      paint.setAntiAlias(true);
      paint.setTextSize(20);
      if (i == selectedIndex) {
        paint.setColor(Color.parseColor("#F88701"));
        paint.setFakeBoldText(true);
      }
      float xPos = width / 2 - paint.measureText(letters[i]) / 2;
      // The baseline sits at the bottom of each entry's slice.
      float yPos = singleHeight * i + singleHeight;
      canvas.drawText(letters[i], xPos, yPos, paint);
      paint.reset();
    }

  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent event) {
    final float y = event.getY();
    // 点击y坐标所占总高度的比例*letters数组的长度就等于点击letters中的个数.
    final int index = (int) (y / getHeight() * letters.length);
    // Captures the previous selection before the switch changes it, so repeated moves within one
    // entry are not reported.
    final int slectedIndex2 = selectedIndex;
    switch (event.getAction()) {
      case MotionEvent.ACTION_UP:
        touching = false;
        selectedIndex = -1;
        if (listener!=null){
          // touching is already false here. Index 0 ("#") or a position above the bar reports "A",
          // and a position below it reports "Z".
          if (index <= 0) {
            listener.onLetterChanged(touching,"A");
          } else if (index > 0 && index < letters.length) {
            listener.onLetterChanged(touching, letters[index]);
          } else if (index >= letters.length) {
            listener.onLetterChanged(touching,"Z");
          }
        }
        invalidate();
        break;
      case MotionEvent.ACTION_DOWN:
        touching = true;
        if (slectedIndex2 != index && listener != null) {
          // Index 0 and out-of-range positions do not change the selection or notify the listener.
          if (index > 0 && index < letters.length) {
            selectedIndex = index;
            listener.onLetterChanged(touching, letters[index]);
            invalidate();
          }
        }
        break;
      case MotionEvent.ACTION_MOVE:
        if (slectedIndex2 != index && listener != null) {
          if (index > 0 && index < letters.length) {
            selectedIndex = index;
            listener.onLetterChanged(touching, letters[index]);
            invalidate();
          }
        }
        break;
    }
    // Returning true for every event keeps move and up events coming to this view.
    return true;
  }

  /**
   * 向外公开的方法
   */
  public void setOnTouchLetterChangeListenner(OnTouchLetterChangeListener listenner) {
    this.listener = listenner;
  }

  public interface OnTouchLetterChangeListener {
    public void onLetterChanged(boolean touching, String letter);
  }

}
