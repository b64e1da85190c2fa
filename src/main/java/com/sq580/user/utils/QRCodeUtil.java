/*
 * Renders text as a QR code bitmap and writes it to a file as PNG. createQRImage encodes the
 * content into a ZXing BitMatrix, paints each module black or white into a pixel array and builds
 * an ARGB bitmap from it. When a logo is given, it passes that bitmap through addLogo, then
 * compresses the result into the open file stream. addLogo can also be called on its own with any
 * bitmap.
 */
package com.sq580.user.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;

public abstract class QRCodeUtil {

    /**
     * @param content  二维码内容
     * @param imgSize  二维码大小
     * @param filePath 二维码存储路径
     *
     * @return 创建结果
     */
    public static boolean createQRImage(String content, int imgSize, int imgSize1, Bitmap logoResBitmap, String filePath) {
        // imgSize is the bitmap width and imgSize1 its height. Try-with-resources closes the
        // stream on every return path, and any exception from encoding, bitmap creation or writing
        // is printed and turned into false.
        try (FileOutputStream out = new FileOutputStream(filePath)) {
            if (content == null || "".equals(content)) {
                return false;
            }
            //生成二维码图形的参数
            Map<EncodeHintType, Object> hints = new HashMap<>();
            //设置编码格式，不设置可能会出现中文乱码
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            //设置二维码容错性，H代表最高容错性
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            //生成图形矩阵类
            BitMatrix bitMatrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, imgSize, imgSize1, hints);
            //生成每个像素的颜色数组
            int[] pixels = new int[imgSize * imgSize1];
            // Pixels are stored row-major with a stride of imgSize, so for a width of 300 the
            // module at x=2, y=1 lands at index 302. setPixels below must use the same stride.
            for (int y = 0; y < imgSize1; y++) {
                for (int x = 0; x < imgSize; x++) {
                    if (bitMatrix.get(x, y)) {
                        //下面这里按照二维码的算法，逐个生成二维码的图片
                        //两个for循环是图片横列扫描的结果
                        pixels[y * imgSize + x] = 0xff000000;
                    } else {
                        pixels[y * imgSize + x] = 0xffffffff;
                    }
                }
            }
            //生成二维码图片
            Bitmap bitmap = Bitmap.createBitmap(imgSize, imgSize1, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, imgSize, 0, 0, imgSize, imgSize1);
            if (logoResBitmap != null) {
                bitmap = addLogo(bitmap, logoResBitmap);
            }
            // bitmap is null only when addLogo rejected the source or failed. PNG is lossless, so
            // the quality value 100 has no effect.
            return bitmap != null && bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 在二维码中间添加Logo图案
     */
    public static Bitmap addLogo(Bitmap src, Bitmap logoBit) {
        if (src == null) {
            return null;
        }

        if (logoBit == null) {
            return src;
        }

        int srcWidth = src.getWidth();
        int srcHeight = src.getHeight();
        int logoWidth = logoBit.getWidth();
        int logoHeight = logoBit.getHeight();

        // A zero-sized source gives null, while a zero-sized logo returns the source unchanged,
        // which also keeps the scale below from dividing by a zero logo width.
        if (srcWidth == 0 || srcHeight == 0) {
            return null;
        }

        if (logoWidth == 0 || logoHeight == 0) {
            return src;
        }

        // The logo is scaled so its drawn width is one fifth of the source width: a 500-pixel code
        // with a 200-pixel logo gives 500/5/200 = 0.5, so the logo is drawn 100 pixels wide.
        float scaleFactor = srcWidth * 1.0f / 5 / logoWidth;
        Bitmap bitmap = Bitmap.createBitmap(srcWidth, srcHeight, Bitmap.Config.ARGB_8888);
        try {
            Canvas canvas = new Canvas(bitmap);
            canvas.drawBitmap(src, 0, 0, null);
            // Scaling about the canvas centre while drawing the logo at its unscaled centred
            // position keeps the shrunken logo centred on the code.
            canvas.scale(scaleFactor, scaleFactor, srcWidth / 2, srcHeight / 2);
            canvas.drawBitmap(logoBit, (srcWidth - logoWidth) / 2, (srcHeight - logoHeight) / 2, null);
            canvas.save();
            canvas.restore();
        } catch (Exception e) {
            bitmap = null;
            e.getStackTrace();
        }

        return bitmap;
    }
}
