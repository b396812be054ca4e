/*
 * Renders QR codes as ARGB bitmaps with ZXing, using low error correction and UTF-8. createQrCode
 * encodes at 500x500, crops the quiet zone with trimMatrix and paints set modules black and the
 * rest white. createQrCodeWithLogo decodes a drawable and scales it to 96x96. It then hands the
 * logo to encodeWithLogo, which keeps a one-module margin and draws the logo over the centre of
 * the code.
 */
package com.baidu.band.core.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.Hashtable;

/**
 * description:二维码 工具类
 */
public class QrCodeUtil {

    public static Bitmap createQrCodeWithLogo(Context context, String code, int resId) {

        Bitmap logo = null;

        try {

            logo = BitmapFactory.decodeResource(context.getResources(), resId);

            Matrix matrix = new Matrix();

            // Scales any source size to 96x96, so a 192x48 image gets factors 0.5 and 2.0.
            matrix.setScale((float) 96 / logo.getWidth(), (float) 96 / logo.getHeight());

            logo = Bitmap.createBitmap(logo, 0, 0, logo.getWidth(), logo.getHeight(), matrix, false);

            return encodeWithLogo(logo, code);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return logo;

    }

    /**
     * 生成二维码 附带LOGO
     *
     * @param logo
     * @param content
     * @return
     * @throws WriterException
     */
    private static Bitmap encodeWithLogo(Bitmap logo, String content) throws WriterException {

        Hashtable<EncodeHintType, Object> hints = new Hashtable<EncodeHintType, Object>();

        //L(7%), M(15%), Q(25%), H(30%)
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.L);
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        hints.put(EncodeHintType.MARGIN, 1); //二维码四周空白的宽度

        float side = 500;

        // side 代表所生成的二维码图片的宽高
        com.google.zxing.common.BitMatrix matrix = new MultiFormatWriter().encode(content, BarcodeFormat.QR_CODE, (int) side, (int) side, hints);

        // 下面这里按照二维码的算法，逐个生成二维码的图片，
        // 两个for循环是图片横列扫描的结果
        int width = matrix.getWidth();
        // The bitmap size comes from the matrix, not from side.
        int height = matrix.getHeight();

        // With a 500-pixel matrix halfW is 250, so the strict bounds below give a window from x
        // 203 to 297, which is 95 pixels wide.
        int halfW = width / 2;
        int halfH = height / 2;

        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {

            for (int x = 0; x < width; x++) {

                // 该位置用于存放图片信息
                // 记录图片每个像素信息
                if (x > halfW - 48 && x < halfW + 48 && y > halfH - 48 && y < halfH + 48) {
                    // The offset maps that window to logo coordinates 1 to 95, so a 96-pixel logo
                    // is never read out of range and its first row and column are not drawn.
                    pixels[y * width + x] = logo.getPixel(x - halfW + 48, y - halfH + 48);
                } else {
                    if (matrix.get(x, y)) {
                        // Set modules become opaque black, and unset ones opaque white.
                        pixels[y * width + x] = 0xff000000;
                    } else {
                        pixels[y * width + x] = 0xffffffff;
                    }
                }

            }

        }

        // 通过像素数组生成bitmap,具体参考api
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);

        return bitmap;

    }

    /**
     * 生成不带LOGO的二维码
     *
     * @param content
     * @return
     */
    public static Bitmap createQrCode(String content) {
        Bitmap bitmap = null;

        Hashtable<EncodeHintType, Object> hs = new Hashtable<EncodeHintType, Object>();
        hs.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.L);
        hs.put(EncodeHintType.CHARACTER_SET, "UTF-8");

        try {

            MultiFormatWriter writer = new MultiFormatWriter();
            // 生成二维码矩阵信息
            com.google.zxing.common.BitMatrix matrix = writer.encode(content, BarcodeFormat.QR_CODE, 500, 500, hs);
            // After cropping, width and height follow the enclosing rectangle of the code, so the
            // bitmap is usually smaller than 500 pixels.
            matrix = trimMatrix(matrix);
            // 下面这里按照二维码的算法，逐个生成二维码的图片，
            // 两个for循环是图片横列扫描的结果
            int width = matrix.getWidth();
            int height = matrix.getHeight();
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // 该位置用于存放图片信息
                    // 记录图片每个像素信息
                    if (matrix.get(x, y)) {
                        pixels[y * width + x] = 0xff000000;
                    } else {
                        pixels[y * width + x] = 0xffffffff;
                    }
                }
            }

            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);

        } catch (Exception e) {
            // Any exception from encoding or bitmap creation, such as one raised for empty
            // content, makes the method return null.
            bitmap = null;
        }

        return bitmap;
    }

    /**
     * Copies the area of m that contains set bits into a new matrix anchored at the origin,
     * dropping the quiet zone.
     */
    public static com.google.zxing.common.BitMatrix trimMatrix(com.google.zxing.common.BitMatrix m) {  //去掉生成的二维码中的空白区域
        // e holds the left, top, width and height of that area.
        int[] e = m.getEnclosingRectangle();
        int w = e[2] + 1;
        int h = e[3] + 1;
        com.google.zxing.common.BitMatrix retM = new com.google.zxing.common.BitMatrix(w, h);
        retM.clear();//清空所有
        for (int x = 0; x < w; x++) {
            for (int y = 0; y < h; y++) {
                // A bit at (left + x, top + y) in m lands at (x, y), so with left and top at 30,
                // m's (30, 30) becomes (0, 0).
                if (m.get(e[0] + x, e[1] + y)) {
                    retM.set(x, y);
                }
            }
        }
        return retM;
    }

}
