/*
 * Runs on the decode thread's looper. A DECODE message carries the frame bytes plus width and
 * height. The framed part is decoded with a reader built from the thread's hints. The outcome goes
 * to the activity's handler as DECODE_SUCCEEDED with a thumbnail, or as DECODE_FAILED. QUIT ends
 * the looper.
 */
package com.baidu.band.common.zxing.decoding;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.baidu.band.common.zxing.activity.CaptureActivity;
import com.baidu.band.common.zxing.camera.CameraManager;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.Map;

/**
 * 在解码线程上解一帧预览数据，把结果（或失败）发回 CaptureActivity 的 Handler
 */
final class DecodeHandler extends Handler {

	private final CaptureActivity activity;
	/**
	 * Reused for every frame and reset after each attempt.
	 */
	private final MultiFormatReader multiFormatReader;

	DecodeHandler(CaptureActivity activity, Map<DecodeHintType, Object> hints) {
		this.activity = activity;
		multiFormatReader = new MultiFormatReader();
		multiFormatReader.setHints(hints);
	}

	@Override
	public void handleMessage(Message message) {
		switch (message.what) {
		case CaptureActivityHandler.DECODE:
			decode((byte[]) message.obj, message.arg1, message.arg2);
			break;
		case CaptureActivityHandler.QUIT:
			// This handler is created in DecodeThread.run, so myLooper is that thread's looper;
			// quitting it lets run return and the thread end.
			Looper.myLooper().quit();
			break;
		default:
			break;
		}
	}

	/**
	 * 只解扫描框内的部分
	 */
	private void decode(byte[] data, int width, int height) {
		PlanarYUVLuminanceSource source = CameraManager.get().buildLuminanceSource(data, width, height);
		Result rawResult = null;
		try {
			rawResult = multiFormatReader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
		} catch (ReaderException re) {
			// 这一帧里没有可识别的码
		} finally {
			// Runs on success and on failure alike, clearing reader state before the next frame.
			multiFormatReader.reset();
		}

		Handler handler = activity.getHandler();
		// With no activity handler the result is dropped and no new frame is requested, so the
		// loop stops.
		if (handler == null) {
			return;
		}
		if (rawResult != null) {
			Message message = Message.obtain(handler, CaptureActivityHandler.DECODE_SUCCEEDED, rawResult);
			Bundle bundle = new Bundle();
			// Thumbnail of the cropped luminance, passed as an ARGB_8888 bitmap in the message's
			// Bundle.
			int[] pixels = source.renderThumbnail();
			bundle.putParcelable(CaptureActivityHandler.BARCODE_BITMAP, Bitmap.createBitmap(pixels,
					source.getThumbnailWidth(), source.getThumbnailHeight(), Bitmap.Config.ARGB_8888));
			message.setData(bundle);
			message.sendToTarget();
		} else {
			Message.obtain(handler, CaptureActivityHandler.DECODE_FAILED).sendToTarget();
		}
	}
}
