/*
 * Owns a looper and the DecodeHandler on it. getHandler blocks until run has built the handler, so
 * the main thread can post right after start(). The hints limit decoding to QR codes and forward
 * found result points to the given callback.
 */
package com.baidu.band.common.zxing.decoding;

import android.os.Handler;
import android.os.Looper;

import com.baidu.band.common.zxing.activity.CaptureActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.ResultPointCallback;

import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

/**
 * 解码线程：在自己的 Looper 上运行 DecodeHandler
 */
final class DecodeThread extends Thread {

	private final CaptureActivity activity;
	private final Map<DecodeHintType, Object> hints;
	/**
	 * Counted down once in run after handler is set; await also makes that write visible to the
	 * waiting thread.
	 */
	private final CountDownLatch handlerInitLatch = new CountDownLatch(1);
	private Handler handler;

	DecodeThread(CaptureActivity activity, ResultPointCallback resultPointCallback) {
		this.activity = activity;
		hints = new EnumMap<DecodeHintType, Object>(DecodeHintType.class);
		hints.put(DecodeHintType.POSSIBLE_FORMATS, EnumSet.of(BarcodeFormat.QR_CODE));
		hints.put(DecodeHintType.NEED_RESULT_POINT_CALLBACK, resultPointCallback);
	}

	/**
	 * 等到线程的 Looper 就绪后返回它的 Handler
	 */
	Handler getHandler() {
		try {
			// Blocks for as long as the thread has not reached the countDown in run.
			handlerInitLatch.await();
		} catch (InterruptedException e) {
			// 继续
		}
		return handler;
	}

	@Override
	public void run() {
		Looper.prepare();
		handler = new DecodeHandler(activity, hints);
		handlerInitLatch.countDown();
		// Returns only after QUIT makes DecodeHandler quit the looper.
		Looper.loop();
	}
}
