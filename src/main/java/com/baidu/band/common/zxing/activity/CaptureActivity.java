/*
 * QR-scan screen that opens the camera only once a preview surface exists and releases it on each
 * pause. onResume either opens the camera at once, when the surface survived the pause, or
 * registers for surfaceCreated. initCamera opens the driver and then creates the decode handler.
 * onPause shuts the handler down before closing the driver. hasSurface, set by the surface
 * callbacks, decides between the two onResume paths.
 */
package com.baidu.band.common.zxing.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Toast;

import com.baidu.band.R;
import com.baidu.band.base.ui.AbstractBaseNewActivity;
import com.baidu.band.common.view.TitleBar;
import com.baidu.band.common.zxing.camera.CameraManager;
import com.baidu.band.common.zxing.decoding.CaptureActivityHandler;
import com.baidu.band.common.zxing.view.ViewfinderView;
import com.google.zxing.Result;

import java.io.IOException;

/**
 * 二维码扫描界面：相机预览，扫描框内的二维码被识别后调用 handleDecode。默认把文字以 result_text
 * 返回给调用者并关闭；子类可覆盖 handleDecode 自行处理，再用 getHandler().restartPreviewAndDecode()
 * 继续扫描
 */
public class CaptureActivity extends AbstractBaseNewActivity implements SurfaceHolder.Callback {

	public static final String RESULT_TEXT = "result_text";

	protected TitleBar titleBar;

	private CaptureActivityHandler handler;
	private ViewfinderView viewfinderView;
	/**
	 * True from surfaceCreated until surfaceDestroyed; tells onResume whether the camera can be
	 * opened at once.
	 */
	private boolean hasSurface;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// ViewfinderView 绘制时就要用到 CameraManager
		CameraManager.init(getApplication());
		super.onCreate(savedInstanceState);
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_capture;
	}

	/**
	 * 子类的布局同样要有 capture_titlebar、capture_preview_view 和 capture_viewfinder_view
	 */
	@Override
	public void initView() {
		titleBar = (TitleBar) findViewById(R.id.capture_titlebar);
		titleBar.setCurrentTitle(R.string.capture_title);
		titleBar.setBackBtnEnable(true);
		titleBar.setLeftOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		viewfinderView = (ViewfinderView) findViewById(R.id.capture_viewfinder_view);
		// Reset so the first onResume waits for surfaceCreated instead of using a surface that
		// does not exist yet.
		hasSurface = false;
	}

	@Override
	public void registerListener() {
	}

	@Override
	public void initBusiness() {
	}

	@Override
	protected void onResume() {
		super.onResume();
		SurfaceHolder surfaceHolder = ((SurfaceView) findViewById(R.id.capture_preview_view)).getHolder();
		if (hasSurface) {
			// 从暂停恢复时 surface 还在，不会再有 surfaceCreated
			initCamera(surfaceHolder);
		} else {
			surfaceHolder.addCallback(this);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (handler != null) {
			// The handler is stopped before the driver closes and is dropped, so the next
			// initCamera creates a fresh one.
			handler.quitSynchronously();
			handler = null;
		}
		CameraManager.get().closeDriver();
	}

	private void initCamera(SurfaceHolder surfaceHolder) {
		try {
			CameraManager.get().openDriver(surfaceHolder);
		} catch (IOException | RuntimeException e) {
			// 没有相机、相机被占用或没有权限
			Toast.makeText(this, R.string.capture_camera_error, Toast.LENGTH_SHORT).show();
			// On failure no handler is created, so no decoding starts and the screen stays open
			// behind the error toast.
			return;
		}
		// onPause sets the handler to null, so a new one is made after each resume that opens the
		// camera.
		if (handler == null) {
			handler = new CaptureActivityHandler(this);
		}
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		// Opens the camera only on the first surfaceCreated while the flag is clear.
		if (!hasSurface) {
			hasSurface = true;
			initCamera(holder);
		}
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		// Clearing the flag makes the next onResume wait for a new surface.
		hasSurface = false;
	}

	public CaptureActivityHandler getHandler() {
		return handler;
	}

	public ViewfinderView getViewfinderView() {
		return viewfinderView;
	}

	public void drawViewfinder() {
		viewfinderView.drawViewfinder();
	}

	/**
	 * 识别成功：把文字作为 result_text 返回并关闭界面
	 *
	 * @param result 识别结果
	 * @param barcode 扫描框内图像的缩略图
	 */
	public void handleDecode(Result result, Bitmap barcode) {
		Intent intent = new Intent();
		// The caller reads the decoded text from the result Intent under RESULT_TEXT; the barcode
		// bitmap is not passed back.
		intent.putExtra(RESULT_TEXT, result.getText());
		setResult(RESULT_OK, intent);
		finish();
	}
}
