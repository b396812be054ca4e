/*
 * Shares one android.hardware.Camera for QR scanning. init creates the single instance. openDriver
 * opens the camera and picks a preview size close to the screen's. startPreview must run before
 * frame or focus requests have any effect. Frames and focus results go out through one-shot
 * callbacks, each posting to the Handler that last asked, so the receiver must ask again after
 * every delivery. A centred square scan frame is worked out in screen pixels and mapped into
 * preview-frame pixels, cached until the next openDriver, and buildLuminanceSource crops each
 * frame to it for decoding.
 */
package com.baidu.band.common.zxing.camera;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.view.Display;
import android.view.SurfaceHolder;
import android.view.WindowManager;

import com.google.zxing.PlanarYUVLuminanceSource;

import java.io.IOException;
import java.util.List;

/**
 * 相机管理类：打开/关闭相机、预览、对焦，并把预览帧交给解码线程
 */
public final class CameraManager {

	/**
	 * Bounds on the side of the scan square in screen pixels; getFramingRect clamps three quarters
	 * of the short screen side into this range.
	 */
	private static final int MIN_FRAME_SIZE = 200;
	private static final int MAX_FRAME_SIZE = 720;
	/**
	 * Delay between a focus finishing and its result reaching the requesting Handler; the
	 * receiver's repeat request then paces focusing at about one attempt per cycle.
	 */
	private static final long AUTO_FOCUS_INTERVAL_MS = 1500L;

	/**
	 * Null until init runs, so get() returns null before that.
	 */
	private static CameraManager cameraManager;

	private final Context context;
	private Camera camera;
	private Point screenResolution;
	private Point cameraResolution;
	private Rect framingRect;
	/**
	 * Cached mapping of the scan frame into preview pixels; openDriver clears it with framingRect
	 * because both depend on the screen and preview sizes.
	 */
	private Rect framingRectInPreview;
	private boolean previewing;

	/**
	 * A non-null handler marks a pending frame request; the callback clears it, so each request
	 * yields at most one message.
	 */
	private Handler previewHandler;
	private int previewMessage;
	/**
	 * Same pending-request scheme as previewHandler, for focus results.
	 */
	private Handler autoFocusHandler;
	private int autoFocusMessage;

	/**
	 * 单帧回调：收到一帧后把数据（宽、高为预览尺寸）发给请求的 Handler，然后等下一次请求
	 */
	private final Camera.PreviewCallback previewCallback = new Camera.PreviewCallback() {
		@Override
		public void onPreviewFrame(byte[] data, Camera camera) {
			// The handler is copied and the field cleared before sending, so a second frame
			// arriving without a new request sends nothing.
			Handler handler = previewHandler;
			if (handler != null && cameraResolution != null) {
				previewHandler = null;
				handler.obtainMessage(previewMessage, cameraResolution.x, cameraResolution.y, data).sendToTarget();
			}
		}
	};

	/**
	 * 对焦完成后隔一段时间通知请求的 Handler，由它决定是否再次对焦
	 */
	private final Camera.AutoFocusCallback autoFocusCallback = new Camera.AutoFocusCallback() {
		@Override
		public void onAutoFocus(boolean success, Camera camera) {
			// Cleared before posting so each requestAutoFocus gives exactly one delayed message,
			// whose obj is the boxed success flag.
			Handler handler = autoFocusHandler;
			if (handler != null) {
				autoFocusHandler = null;
				handler.sendMessageDelayed(handler.obtainMessage(autoFocusMessage, success), AUTO_FOCUS_INTERVAL_MS);
			}
		}
	};

	public static void init(Context context) {
		if (cameraManager == null) {
			// The application context lets the long-lived singleton avoid holding an Activity;
			// later init calls are ignored even with another context.
			cameraManager = new CameraManager(context.getApplicationContext());
		}
	}

	public static CameraManager get() {
		return cameraManager;
	}

	private CameraManager(Context context) {
		this.context = context;
	}

	/**
	 * 打开相机并把预览输出到 holder；预览尺寸取最接近屏幕的支持尺寸，竖屏时预览旋转 90 度
	 */
	public void openDriver(SurfaceHolder holder) throws IOException {
		// Does nothing if a camera is already open, so closeDriver must come first to reopen.
		if (camera == null) {
			// Camera.open() returns null when the device has no back-facing camera, hence the
			// check below.
			camera = Camera.open();
			if (camera == null) {
				throw new IOException("no camera");
			}
			camera.setPreviewDisplay(holder);

			WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
			Display display = manager.getDefaultDisplay();
			screenResolution = new Point();
			// Screen size in pixels for the current orientation; x < y means portrait.
			display.getSize(screenResolution);

			Camera.Parameters parameters = camera.getParameters();
			// best is null only when the camera reports no size list, and then the camera keeps
			// its default preview size.
			Camera.Size best = findBestPreviewSize(parameters.getSupportedPreviewSizes());
			if (best != null) {
				parameters.setPreviewSize(best.width, best.height);
				camera.setParameters(parameters);
			}
			// Reads back the size the camera actually uses, which covers both the chosen and the
			// default case.
			Camera.Size size = camera.getParameters().getPreviewSize();
			cameraResolution = new Point(size.width, size.height);
			if (isPortrait()) {
				// Rotates only what is shown; frame data stays landscape, which is why
				// getFramingRectInPreview rotates coordinates in portrait.
				camera.setDisplayOrientation(90);
			}
			// Cached rectangles are dropped because screen and preview sizes may differ from the
			// last open.
			framingRect = null;
			framingRectInPreview = null;
		}
	}

	public void closeDriver() {
		if (camera != null) {
			camera.release();
			camera = null;
			// Reset so startPreview works again after a later openDriver.
			previewing = false;
		}
	}

	public void startPreview() {
		if (camera != null && !previewing) {
			camera.startPreview();
			previewing = true;
		}
	}

	public void stopPreview() {
		if (camera != null && previewing) {
			// The pending one-shot callback is unhooked before stopping, and the cleared handlers
			// drop any pending requests.
			camera.setOneShotPreviewCallback(null);
			camera.stopPreview();
			previewHandler = null;
			autoFocusHandler = null;
			previewing = false;
		}
	}

	/**
	 * 请求一帧预览数据，到达后以 message 发给 handler（obj 为数据，arg1/arg2 为宽高）
	 */
	public void requestPreviewFrame(Handler handler, int message) {
		// Ignored unless previewing, so startPreview must come first.
		if (camera != null && previewing) {
			previewHandler = handler;
			previewMessage = message;
			// One-shot: only the next frame is delivered, so DecodeHandler's result leads to a
			// fresh request for each frame.
			camera.setOneShotPreviewCallback(previewCallback);
		}
	}

	public void requestAutoFocus(Handler handler, int message) {
		if (camera != null && previewing) {
			autoFocusHandler = handler;
			autoFocusMessage = message;
			camera.autoFocus(autoFocusCallback);
		}
	}

	/**
	 * 屏幕中央的方形扫描框（屏幕坐标），边长为屏幕短边的 3/4；相机未打开时为 null
	 */
	public Rect getFramingRect() {
		if (framingRect == null) {
			if (camera == null || screenResolution == null) {
				return null;
			}
			// Example 1080x1920 screen: min is 1080, 1080*3/4 = 810, clamped to 720; left =
			// (1080-720)/2 = 180, top = (1920-720)/2 = 600, giving Rect(180, 600, 900, 1320).
			int size = Math.min(screenResolution.x, screenResolution.y) * 3 / 4;
			size = Math.max(MIN_FRAME_SIZE, Math.min(MAX_FRAME_SIZE, size));
			int left = (screenResolution.x - size) / 2;
			int top = (screenResolution.y - size) / 2;
			framingRect = new Rect(left, top, left + size, top + size);
		}
		return framingRect;
	}

	/**
	 * 扫描框在预览帧中的位置。预览帧总是横向的，竖屏时屏幕是它顺时针转 90 度后的样子
	 */
	public Rect getFramingRectInPreview() {
		if (framingRectInPreview == null) {
			Rect frame = getFramingRect();
			if (frame == null) {
				return null;
			}
			int previewWidth = cameraResolution.x;
			int previewHeight = cameraResolution.y;
			Rect rect;
			if (isPortrait()) {
				// Portrait: preview x comes from screen y, and preview y from screen x read
				// backwards. Example: screen 1080x1920, preview 1920x1080, frame
				// (180,600,900,1320): left = 600, top = 1080-900 = 180, right = 1320, bottom =
				// 1080-180 = 900.
				rect = new Rect(frame.top * previewWidth / screenResolution.y,
						previewHeight - frame.right * previewHeight / screenResolution.x,
						frame.bottom * previewWidth / screenResolution.y,
						previewHeight - frame.left * previewHeight / screenResolution.x);
			} else {
				// Landscape: each axis is scaled by the ratio of preview size to screen size.
				rect = new Rect(frame.left * previewWidth / screenResolution.x,
						frame.top * previewHeight / screenResolution.y,
						frame.right * previewWidth / screenResolution.x,
						frame.bottom * previewHeight / screenResolution.y);
			}
			// Clips the rectangle to the frame so the crop handed to the luminance source stays
			// inside the data.
			rect.intersect(0, 0, previewWidth, previewHeight);
			framingRectInPreview = rect;
		}
		return framingRectInPreview;
	}

	/**
	 * 取预览帧中扫描框部分的亮度数据（NV21 的 Y 平面）
	 */
	public PlanarYUVLuminanceSource buildLuminanceSource(byte[] data, int width, int height) {
		// The crop was computed from cameraResolution, so width and height must be the preview
		// size that requestPreviewFrame sends; the final false means no horizontal flip.
		Rect rect = getFramingRectInPreview();
		return new PlanarYUVLuminanceSource(data, width, height, rect.left, rect.top, rect.width(), rect.height(),
				false);
	}

	private boolean isPortrait() {
		// A square screen counts as landscape.
		return screenResolution.x < screenResolution.y;
	}

	/**
	 * 预览尺寸以横向计：长边对屏幕长边、短边对屏幕短边，两边差之和最小者
	 */
	private Camera.Size findBestPreviewSize(List<Camera.Size> sizes) {
		if (sizes == null) {
			return null;
		}
		// Example: screen 1080x1920 gives long side 1920 and short side 1080; size 1920x1080
		// scores 0 and 1280x720 scores 640+360 = 1000. Because of the strict < comparison, a tie
		// keeps the earlier size in the list.
		int longSide = Math.max(screenResolution.x, screenResolution.y);
		int shortSide = Math.min(screenResolution.x, screenResolution.y);
		Camera.Size best = null;
		int bestDiff = Integer.MAX_VALUE;
		for (Camera.Size size : sizes) {
			int diff = Math.abs(size.width - longSide) + Math.abs(size.height - shortSide);
			if (diff < bestDiff) {
				best = size;
				bestDiff = diff;
			}
		}
		return best;
	}
}
