/*
 * Checks that QrCodeUtil.createQrCode yields a bitmap the ZXing QR reader decodes back to the same
 * text. The bitmap's ARGB pixels feed an RGBLuminanceSource, then a HybridBinarizer, then
 * QRCodeReader.
 */
package com.baidu.band.core.util;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The QR bitmap decodes back to its text. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class QrCodeUtilTest {

    @Test
    public void createdCodeDecodesToInput() throws Exception {
        String text = "http://127.0.0.1/deal?id=42";
        Bitmap bitmap = QrCodeUtil.createQrCode(text);
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        // Copies all w*h pixels, with stride w, into a packed ARGB array for ZXing.
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        BinaryBitmap binary = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels)));
        // PURE_BARCODE tells the reader the image holds only an unrotated code with its quiet
        // zone. The reader can then extract modules directly instead of searching for the code.
        assertEquals(text, new QRCodeReader().decode(binary,
                Collections.singletonMap(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText());
    }
}
