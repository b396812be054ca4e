/*
 * Builds a CaptureActivity under Robolectric and drives its camera preview by hand, then checks
 * that a QR code in the preview is read back as the activity's result. The preview surface
 * callback is invoked directly, and the camera held by the CameraManager singleton is read by
 * reflection. nv21Frame then builds a frame from a QR bitmap, the camera's preview size and the
 * framing rectangle in preview coordinates. The shadow camera hands that frame to the preview
 * callback. The activity is expected to finish with RESULT_OK and put the decoded text under
 * "result_text".
 */
package com.baidu.band.common.zxing.activity;

import static com.baidu.band.TestHost.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.hardware.Camera;
import android.view.SurfaceView;

import com.baidu.band.R;
import com.baidu.band.common.zxing.camera.CameraManager;
import com.baidu.band.core.util.QrCodeUtil;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

/** A camera preview frame holding a QR code is decoded and its text returned as result_text. */
@RunWith(RobolectricTestRunner.class)
public class CaptureActivityTest {

    @Test
    public void previewFrameWithQrCodeReturnsItsText() throws Exception {
        String text = "bainuolian://invited_by=7&invitation_code=AB12";
        ActivityController<CaptureActivity> controller = Robolectric.buildActivity(CaptureActivity.class).setup();
        CaptureActivity activity = controller.get();
        // The surface callback is driven by hand so that the activity reaches its camera setup
        // before the camera field is read below.
        activity.surfaceCreated(((SurfaceView) activity.findViewById(R.id.capture_preview_view)).getHolder());

        // The private "camera" field is read by reflection so that its Robolectric shadow can be
        // fed a frame.
        Camera camera = ReflectionHelpers.getField(CameraManager.get(), "camera");
        Camera.Size size = camera.getParameters().getPreviewSize();
        // The frame is sized from the camera's own preview size, and the code is placed using the
        // framing rect in preview coordinates. This way the code lands inside the region the
        // capture code scans.
        byte[] frame = nv21Frame(QrCodeUtil.createQrCode(text), size.width, size.height,
                CameraManager.get().getFramingRectInPreview());
        // Hands the byte array to whatever preview callback the activity registered on the camera,
        // as a real preview frame would arrive.
        shadowOf(camera).invokePreviewCallback(frame);

        // The assertions that follow only hold once decoding has run and the activity has called
        // finish, so the test waits for that first.
        waitUntil(activity::isFinishing);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(text, shadowOf(activity).getResultIntent().getStringExtra("result_text"));
        controller.pause();
    }

    /**
     * A white NV21 frame of the preview size with the code drawn in the middle of the scan area,
     * its side two thirds of the area's shorter side.
     */
    private static byte[] nv21Frame(Bitmap code, int width, int height, Rect area) {
        // NV21 holds a full-resolution Y plane followed by interleaved V/U bytes at a quarter of
        // the pixel count. For 640x480 that is 307200 luma bytes plus 153600 chroma bytes, 460800
        // in all.
        byte[] frame = new byte[width * height * 3 / 2];
        // Luma 255 makes every pixel white.
        Arrays.fill(frame, 0, width * height, (byte) 255);
        // Chroma 128 is the neutral midpoint, so the frame carries no colour.
        Arrays.fill(frame, width * height, frame.length, (byte) 128);
        // For a 400x300 scan area, side = 300 * 2 / 3 = 200.
        int side = Math.min(area.width(), area.height()) * 2 / 3;
        int left = area.centerX() - side / 2;
        int top = area.centerY() - side / 2;
        for (int y = 0; y < side; y++) {
            for (int x = 0; x < side; x++) {
                // Nearest-neighbour scaling from the code bitmap to side pixels. With a
                // 400-pixel-wide code and side 200, x = 10 samples code column 20.
                int pixel = code.getPixel(x * code.getWidth() / side, y * code.getHeight() / side);
                // Only the luma plane is written, and each sample is forced to pure black or white
                // by its red channel. The drawn square must fit inside the frame, which holds as
                // long as the framing rect lies within the preview.
                frame[(top + y) * width + left + x] = (byte) (Color.red(pixel) > 127 ? 255 : 0);
            }
        }
        return frame;
    }
}
