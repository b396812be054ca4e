/*
 * Draws the scanning overlay over the camera preview. A tinted mask covers everything outside the
 * framing rectangle that CameraManager supplies. Inside the frame it draws either a nine-patch
 * border that repaints every 100 ms or, once a result is set, the captured barcode bitmap.
 * drawResultBitmap and drawViewfinder switch between these two states by setting or clearing
 * resultBitmap and invalidating. The result-point listener feeds candidate points in through
 * addPossibleResultPoint.
 */
package com.baidu.band.common.zxing.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.NinePatch;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.baidu.band.R;
import com.baidu.band.common.zxing.camera.CameraManager;
import com.google.zxing.ResultPoint;

import java.util.Collection;
import java.util.HashSet;

/**
 * 二维码扫描区域样式类
 */
public final class ViewfinderView extends View {

	private final Paint paint;						// 画笔
	
	/**
	 * When non-null, onDraw shows this bitmap in the frame instead of the border and stops
	 * scheduling the periodic repaint.
	 */
	private Bitmap resultBitmap;					// 识别后的Bitmap
	private final int maskColor;					// 遮罩颜色
	private final int resultColor;					// 识别后的颜色
	
	private Collection<ResultPoint> possibleResultPoints;		// 二维码区域某些点集合
	private Bitmap scanMask;
	
	public ViewfinderView(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		paint = new Paint();
		Resources resources = getResources();
		scanMask = BitmapFactory.decodeResource(resources, R.drawable.sapi_bg_scan_mask);
		maskColor = resources.getColor(R.color.viewfinder_mask);
		resultColor = resources.getColor(R.color.result_view);
		possibleResultPoints = new HashSet<ResultPoint>(5);
	}
	
	@Override
	public void onDraw(Canvas canvas) {
		Rect frame = CameraManager.get().getFramingRect();
		// Without a framing rectangle nothing is drawn, not even the mask.
		if (frame == null) return;
		
		// 遮罩部分
		int width = canvas.getWidth();
		int height = canvas.getHeight();
		paint.setColor(resultBitmap != null ? resultColor : maskColor);
		
		// The four rectangles tile everything outside the frame: full-width bands above and below,
		// and side strips between frame.top and frame.bottom. With a 1080x1920 canvas and frame
		// (240,400)-(840,1000) they are 1080x400, 240x600, 240x600 and 1080x920.
		canvas.drawRect(0, 0, width, frame.top, paint);
		canvas.drawRect(0, frame.top, frame.left, frame.bottom, paint);
		canvas.drawRect(frame.right, frame.top, width, frame.bottom, paint);
		canvas.drawRect(0, frame.bottom, width, height, paint);
		
		if (resultBitmap != null) {
			// 识别后的Bitmap
			paint.setAlpha(255);
			
			// Alpha is forced to 255 first because drawBitmap applies the paint's alpha, which the
			// colour set above may have lowered.
			canvas.drawBitmap(resultBitmap, frame.left, frame.top, paint);
		
		} else {
			// 边框部分
			NinePatch np = new NinePatch(scanMask, scanMask.getNinePatchChunk(), null);
			// The nine-patch stretches to the frame bounds, so the border fits any frame size. The
			// delayed invalidate that follows repaints only the frame area after 100 ms, about ten
			// times a second, until a result bitmap is set.
			np.draw(canvas, frame);
			
			// 延迟重绘扫描区域
			postInvalidateDelayed(100, frame.left, frame.top, frame.right, frame.bottom);
		}
		
	}

	/**
	 * 添加临时的识别后信息
	 * 
	 * @param point 识别的某个点
	 */
	public void addPossibleResultPoint(ResultPoint point) {
		possibleResultPoints.add(point);
	}

	/**
	 * 重绘
	 */
	public void drawViewfinder() {
		// Clearing the result makes the next onDraw go back to the mask-and-border loop.
		resultBitmap = null;
		
		invalidate();
	}

	/**
	 * 绘制识别后的Bitmap
	 * 
	 * @param barcode 二维码的图像的Bitmap
	 */
	public void drawResultBitmap(Bitmap barcode) {
		resultBitmap = barcode;
		
		invalidate();
	}
	
}
