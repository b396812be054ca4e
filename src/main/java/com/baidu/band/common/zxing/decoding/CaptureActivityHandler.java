/*
 * Runs the main-thread half of the scan loop. The constructor starts the decode thread and the
 * preview and asks for the first frame. Each DECODE_FAILED asks for another frame.
 * DECODE_SUCCEEDED stops the loop and passes the result to the activity until
 * restartPreviewAndDecode is called. State decides which messages still act, and quitSynchronously
 * shuts down both threads.
 */
package com.baidu.band.common.zxing.decoding;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.baidu.band.common.zxing.activity.CaptureActivity;
import com.baidu.band.common.zxing.camera.CameraManager;
import com.baidu.band.common.zxing.view.ViewfinderResultPointListener;
import com.google.zxing.Result;

/**
 * 扫描界面主线程的 Handler：启动预览与解码线程，收到解码结果后交给 CaptureActivity.handleDecode，
 * 解码失败则再取一帧
 */
public final class CaptureActivityHandler extends Handler {

	/**
	 * DECODE and QUIT are handled by DecodeHandler on the decode thread; the other codes come back
	 * here.
	 */
	static final int DECODE = 1;
	static final int QUIT = 2;
	static final int DECODE_SUCCEEDED = 3;
	static final int DECODE_FAILED = 4;
	static final int AUTO_FOCUS = 5;

	static final String BARCODE_BITMAP = "barcode_bitmap";

	private enum State {
		PREVIEW, SUCCESS, DONE
	}

	private final CaptureActivity activity;
	private final DecodeThread decodeThread;
	private State state;

	public CaptureActivityHandler(CaptureActivity activity) {
		// Main looper, so handleDecode and drawViewfinder run on the UI thread whichever thread
		// builds this handler.
		super(Looper.getMainLooper());
		this.activity = activity;
		decodeThread = new DecodeThread(activity, new ViewfinderResultPointListener(activity.getViewfinderView()));
		decodeThread.start();
		// Starts as SUCCESS so the guard in restartPreviewAndDecode passes and moves to PREVIEW.
		state = State.SUCCESS;
		CameraManager.get().startPreview();
		restartPreviewAndDecode();
	}

	@Override
	public void handleMessage(Message message) {
		switch (message.what) {
		case AUTO_FOCUS:
			// 只在预览解码时继续对焦
			if (state == State.PREVIEW) {
				CameraManager.get().requestAutoFocus(this, AUTO_FOCUS);
			}
			break;
		case DECODE_SUCCEEDED:
			// Leaving PREVIEW also ends the focus cycle, since AUTO_FOCUS only re-requests while
			// in PREVIEW; no new frame is requested.
			state = State.SUCCESS;
			Bitmap barcode = message.getData() == null ? null
					: (Bitmap) message.getData().getParcelable(BARCODE_BITMAP);
			activity.handleDecode((Result) message.obj, barcode);
			break;
		case DECODE_FAILED:
			// 解码失败，立即再取一帧
			state = State.PREVIEW;
			CameraManager.get().requestPreviewFrame(decodeThread.getHandler(), DECODE);
			break;
		default:
			break;
		}
	}

	/**
	 * 停止预览并结束解码线程，之后不再有结果送达
	 */
	public void quitSynchronously() {
		state = State.DONE;
		CameraManager.get().stopPreview();
		// QUIT makes DecodeHandler quit its looper; join waits at most 500 ms and is not retried.
		Message.obtain(decodeThread.getHandler(), QUIT).sendToTarget();
		try {
			decodeThread.join(500L);
		} catch (InterruptedException e) {
			// 继续退出
		}
		// Drops results posted before the decode thread stopped, so none reach the activity after
		// quitting.
		removeMessages(DECODE_SUCCEEDED);
		removeMessages(DECODE_FAILED);
		removeMessages(AUTO_FOCUS);
	}

	/**
	 * 得到一个结果之后重新开始扫描；其他状态下不做任何事
	 */
	public void restartPreviewAndDecode() {
		if (state == State.SUCCESS) {
			state = State.PREVIEW;
			CameraManager.get().requestPreviewFrame(decodeThread.getHandler(), DECODE);
			CameraManager.get().requestAutoFocus(this, AUTO_FOCUS);
			activity.drawViewfinder();
		}
	}
}
