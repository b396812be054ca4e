/*
 * A TextView that draws its own content, either a string or a bitmap, centered, with a small arrow
 * bitmap at the right. Setting text clears the image and setting an image clears the text, and
 * each change triggers a new measure and redraw. The measured width is the content width plus room
 * for the arrow, and the height is the title bar height. Clicks are forwarded to the listener set
 * with setClickListener.
 */
package com.baidu.band.common.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.baidu.band.R;

public class SpinnerButton extends TextView implements View.OnClickListener {

  /**
   * Separate from TextView's own text. Only onDraw below renders it.
   */
  private String text = "";
  private int textWidth;
  private int textHeight;
  private Paint textPaint;
  private Rect textBounds;
  private Bitmap arrowBitmap;
  private int titleBarHeight;
  private Bitmap imageBitmap;
  private int imageWidth;
  private int imageHeight;
  private View.OnClickListener clickListener;

  public SpinnerButton(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Makes sure onDraw is called for this view.
    setWillNotDraw(false);
    float density = context.getResources().getDisplayMetrics().density;
    textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    textPaint.setColor(Color.WHITE);
    textPaint.setTextAlign(Paint.Align.LEFT);
    // 17 scaled by screen density, so a density of 2 gives 34 px.
    textPaint.setTextSize(17 * density);
    textPaint.setStrokeWidth((int) density);
    textPaint.setStyle(Paint.Style.FILL);
    textBounds = new Rect();
    arrowBitmap = ((BitmapDrawable) context.getResources().getDrawable(R.drawable.tri_arrow)).getBitmap();
    titleBarHeight = getResources().getDimensionPixelSize(R.dimen.titlebar_height);
    setOnClickListener(this);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    measureContent();

    // The size from super and from the specs is replaced. Text 80 px wide with an arrow 10 px tall
    // gives a width of 100.
    setMeasuredDimension(getContentWidth() + arrowBitmap.getHeight() * 2, titleBarHeight);
  }

  public void setContent(int resId) {
    // Ids of zero or below are ignored.
    if (resId > 0) {
      setContent(getContext().getResources().getString(resId));
    }
  }

  public void setContent(String content) {
    text = content;
    imageBitmap = null;
    requestLayout();
    invalidate();
  }

  public void setImageResource(int resId) {
    if (resId > 0) {
      setImageBitmap(((BitmapDrawable) getResources().getDrawable(resId)).getBitmap());
    }
  }

  public void setImageBitmap(Bitmap bmp) {
    imageBitmap = bmp;
    text = "";
    requestLayout();
    invalidate();
  }

  /**
   * The image takes precedence. Empty text with no image leaves the earlier measurements
   * unchanged.
   */
  private void measureContent() {
    if (imageBitmap != null) {
      measureImage();
    } else if (!TextUtils.isEmpty(text)) {
      measureText();
    }
  }

  private void measureImage() {
    if (imageBitmap != null) {
      imageWidth = imageBitmap.getWidth();
      imageHeight = imageBitmap.getHeight();
    }
  }

  private void measureText() {
    textPaint.getTextBounds(text, 0, text.length(), textBounds);
    textWidth = textBounds.width();
    textHeight = textBounds.height();
  }

  private int getContentWidth() {
    return imageBitmap != null ? imageWidth : textWidth;
  }

  private int getContentHeight() {
    return imageBitmap != null ? imageHeight : textHeight;
  }

  public void setClickListener(View.OnClickListener clickListener) {
    this.clickListener = clickListener;
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    if (!TextUtils.isEmpty(text)) {
      // drawText takes a baseline. With a height of 48 and text 16 px tall, the baseline is 32,
      // which centers the text bounds vertically.
      canvas.drawText(text, (getMeasuredWidth() - textWidth) / 2, (getMeasuredHeight() + textHeight) / 2, textPaint);
    }
    if (imageBitmap != null) {
      canvas.drawBitmap(imageBitmap, (getMeasuredWidth() - imageWidth) / 2, (getMeasuredHeight() - imageHeight) / 2, null);
    }
    // The arrow is flush right, and its bottom edge sits one arrow height above the view's bottom.
    canvas.drawBitmap(arrowBitmap, getMeasuredWidth() - arrowBitmap.getWidth(), getMeasuredHeight() - arrowBitmap.getHeight() * 2, null);
  }

  @Override
  public void onClick(View v) {
    // Expects setClickListener to have been called before the first click.
    clickListener.onClick(v);
  }
}
