/*
 * Draws a QR code with ZXing into a bitmap, saves it as a PNG in the activity's cache, and returns
 * it as the picked gallery image. The test checks that CaptureActivity decodes the image and
 * finishes with the text. Native graphics mode makes setPixel and compress work on real pixels.
 */
package com.sq580.lib.qrcode;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sq580.lib.qrcode.ui.activity.CaptureActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CaptureActivityTest {

    @Test
    public void galleryPictureWithQrCodeIsReturnedAsUrl() throws Exception {
        String text = "https://doctor.example/qr?id=42";
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        Bitmap bitmap = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 240; x++) {
            for (int y = 0; y < 240; y++) {
                // A true BitMatrix cell is a dark module; copying cell by cell gives a plain
                // black-on-white image.
                bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        CaptureActivity activity = Robolectric.buildActivity(CaptureActivity.class).setup().get();
        File file = new File(activity.getCacheDir(), "qr.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        activity.findViewById(R$id.capture_picture_btn).performClick();
        ShadowActivity shadow = shadowOf(activity);
        // The button starts a picker for a result. Answering that request with the file's URI
        // plays the part of the user choosing the image.
        Intent request = shadow.getNextStartedActivityForResult().intent;
        shadow.receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));

        // The activity reports 200 as its result code and puts the decoded text in the url extra.
        assertEquals(200, shadow.getResultCode());
        assertEquals(text, shadow.getResultIntent().getStringExtra("url"));
    }
}
