/*
 * Radio button that paints a small dot bitmap over its normal drawing while a flag is set. Each
 * constructor decodes the bitmap once. The flag is read only in onDraw, so callers must invalidate
 * after changing it.
 */
package com.baidu.band.main.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.RadioButton;

import com.baidu.band.R;

/**
 * 处理小气泡的按钮
 */
public class RadioButtonSubscript extends RadioButton {

    private Paint paint;
    private Bitmap pointBitmap;
    private boolean hasSubscript;

    public RadioButtonSubscript(Context context, AttributeSet attrs,
            int defStyle) {
        super(context, attrs, defStyle);
        initPaint(context);
    }

    public RadioButtonSubscript(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint(context);
    }

    public RadioButtonSubscript(Context context) {
        super(context);
        initPaint(context);
    }

    public void setHasSubsript(boolean hasSubsript) {
        this.hasSubscript = hasSubsript;
    }

    private void initPaint(Context context) {
        paint = new Paint();
        // With a null context no bitmap is decoded.
        if (context != null) {
            pointBitmap = BitmapFactory.decodeResource(context.getResources(),
                    R.drawable.main_bottom_point);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (hasSubscript) {
            // x is three quarters of the width, multiplied before dividing, so a width of 101
            // gives 303/4 = 75; y is a fixed 20 pixels from the top.
            canvas.drawBitmap(pointBitmap, getWidth() * 3 / 4, 20, paint);
        }
    }

}
