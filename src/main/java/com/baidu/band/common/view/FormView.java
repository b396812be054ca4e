/*
 * Lays out a grid of centered, single-line TextViews and draws divider lines around and between
 * the cells. Column count, row count, line size, cell height and text style must be set before
 * setRectData, which rebuilds one TextView per cell and requests layout. onMeasure derives the
 * cell width from the available width. onLayout places the children in row-major order, and
 * dispatchDraw paints the lines after the children.
 */
package com.baidu.band.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * 自定义控件FormView（格子形式）
 */
public final class FormView extends ViewGroup {

  @Override
  protected void dispatchDraw(Canvas canvas) {
    super.dispatchDraw(canvas);
    // The lines are drawn after super.dispatchDraw so they sit above the cells. The color is set
    // here because the constructor leaves the paint transparent.
    paint.setColor(lineColor);

    // Draws rowNum+1 horizontal bars, each lineSize thick. With itemHeight 40 and lineSize 2, bars
    // start at y 0, 42, 84 for two rows.
    for (int i = 0; i < rowNum + 1; i++) {
      canvas.drawRect(0, i * (itemHeight + lineSize), getTotalWidth(),
          i * (itemHeight + lineSize) + lineSize, paint);
    }
    // Vertical bars use the itemWidth computed in onMeasure. With width 100, 3 columns and
    // lineSize 2, itemWidth is 92/3 = 30, so bars start at x 0, 32, 64, 96.
    for (int i = 0; i < colNum + 1; i++) {
      canvas.drawRect(i * (itemWidth + lineSize), 0, i * (itemWidth + lineSize)
          + lineSize, getTotalHeight(), paint);
    }
  }

  public FormView(Context context, AttributeSet attrs) {
    super(context, attrs);
    paint.setFlags(Paint.ANTI_ALIAS_FLAG);
    paint.setColor(Color.TRANSPARENT);
  }

  public FormView(Context context) {
    this(context, null);
  }

  /**
   * 列数
   */
  private int colNum = 1;
  /**
   * 行数
   */
  private int rowNum = 1;
  /**
   * 分割线颜色
   */
  private int lineColor = Color.GRAY;

  /**
   * 分割线宽度
   */
  private int lineSize = 2;

  /**
   * 文字颜色
   */
  private int textColor = Color.BLUE;

  /**
   * 文字大小 单位sp
   */
  private int textSize = 28;

  private int itemWidth = 0;
  private int itemHeight = 0;

  private Paint paint = new Paint();

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int totalWidth = getDefaultSize(0, widthMeasureSpec);
    // Integer division drops the remainder, and colNum must not be zero.
    itemWidth = (totalWidth - ((colNum + 1) * lineSize)) / colNum;

    // Each child is measured to exactly one cell. itemHeight stays 0 until setItemHeight is
    // called.
    this.measureChildren(MeasureSpec.makeMeasureSpec(itemWidth, MeasureSpec.EXACTLY),
        MeasureSpec.makeMeasureSpec(itemHeight, MeasureSpec.EXACTLY));
    // The height comes only from rows, cell height and lines, and heightMeasureSpec is ignored.
    this.setMeasuredDimension(totalWidth, getTotalHeight());
  }

  /**
   * 按行列放置每个格子
   */
  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    int count = getChildCount();
    for (int i = 0; i < count; i++) {

      View view = getChildAt(i);
      // 第几列
      int j = i % colNum;
      // j is the column and k the row. With colNum 3 and itemWidth 30, child 4 lands in column 1,
      // row 1, at left 1*(30+2)+2 = 34.
      int k = i / colNum;
      // The extra lineSize skips the leading line before the first cell.
      int l = j * (itemWidth + lineSize) + lineSize;
      int m = k * (itemHeight + lineSize) + lineSize;
      int n = l + itemWidth;
      int o = m + itemHeight;
      view.layout(l, m, n, o);
    }
  }

  public int getTotalHeight() {
    return itemHeight * rowNum + lineSize * (rowNum + 1);
  }

  private int getTotalWidth() {
    return this.getWidth();
  }

  public void setColNum(int colNum) {
    this.colNum = colNum;
  }

  public void setRowNum(int rowNum) {
    this.rowNum = rowNum;
  }

  public void setLineSize(int lineSize) {
    this.lineSize = lineSize;
  }

  public void setItemHeight(int itemHeight) {
    this.itemHeight = itemHeight;
  }

  public void setLineColor(int lineColor) {
    this.lineColor = lineColor;
  }

  /**
   * The text color and size are applied only when setRectData next creates the views.
   */
  public void setTextColor(int textColor) {
    this.textColor = textColor;
  }

  public void setTextSize(int textSize) {
    this.textSize = textSize;
  }

  public void setRectData(String[][] rectData) {
    removeAllViews();
    addTextViews(rectData);
    requestLayout();
    invalidate();
  }

  /**
   * rectData needs at least rowNum rows with colNum entries each. Any extra entries are ignored.
   */
  private void addTextViews(String[][] rectData) {
    for (int i = 0; i < rowNum; i++) {
      for (int j = 0; j < colNum; j++) {
        TextView textView = new TextView(getContext());
        addView(textView, new ViewGroup.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
        textView.setText(rectData[i][j]);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(textColor);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        textView.setPadding(0, 0, 0, 0);
        textView.setSingleLine();

      }
    }
  }
}
