/*
 * Scans a QR code from live camera frames or from a gallery image and returns the first text
 * decoded to the caller. The camera opens when the preview surface is created. It is released when
 * the surface is destroyed, on a pause while finishing, or once a result is found. Preview frames
 * go through onPreviewFrame, and picked images through decodePicture; both paths use the same
 * decode. deliver is the only exit, and mDone keeps a second successful frame from setting another
 * result.
 */
package com.sq580.lib.qrcode.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.sq580.lib.qrcode.R$id;
import com.sq580.lib.qrcode.R$layout;
import com.sq580.lib.qrcode.R$string;

import java.io.InputStream;

/**
 * QR code scanner. Decodes the camera preview (or a picture chosen from the gallery) with zxing and
 * returns the text as extra "url" with result code 200. The extra "qrCodeTip" is shown under the frame.
 */
public class CaptureActivity extends AppCompatActivity implements SurfaceHolder.Callback, Camera.PreviewCallback {

    public static final int RESULT_CODE_QR_SCAN = 200;
    public static final String INTENT_EXTRA_KEY_QR_SCAN = "url";
    private static final int REQUEST_PICTURE = 1;

    /**
     * One reader is shared by both decode paths and is reset after every attempt.
     */
    private final MultiFormatReader mReader = new MultiFormatReader();
    private Camera mCamera;
    private boolean mLightOn;
    /**
     * Set by the first delivered result; later frames or pictures are then ignored.
     */
    private boolean mDone;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R$layout.activity_capture);
        Toolbar toolbar = findViewById(R$id.common_toolbar);
        toolbar.setTitle(com.sq580.user.R.string.stubs_capture_title);
        toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        toolbar.setNavigationOnClickListener(v -> finish());
        Bundle extras = getIntent().getExtras();
        // A missing tip shows as empty text.
        String tip = extras == null ? null : extras.getString("qrCodeTip");
        ((TextView) findViewById(R$id.capture_scan_tips)).setText(tip == null ? "" : tip);
        ((SurfaceView) findViewById(R$id.capture_preview)).getHolder().addCallback(this);
        findViewById(R$id.capture_light_btn).setOnClickListener(v -> toggleLight());
        findViewById(R$id.capture_picture_btn).setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            startActivityForResult(intent, REQUEST_PICTURE);
        });
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            mCamera = Camera.open();
            // Rotates only the on-screen preview for portrait; the frame data given to
            // onPreviewFrame keeps the sensor's orientation.
            mCamera.setDisplayOrientation(90);
            mCamera.setPreviewDisplay(holder);
            mCamera.setPreviewCallback(this);
            mCamera.startPreview();
        } catch (Exception e) {
            releaseCamera();
            findViewById(R$id.capture_error_mask).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The camera holds the display set in surfaceCreated, so it is released when that surface
        // goes away.
        releaseCamera();
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // Parameters are read for each frame to get the width and height the luminance source
        // needs.
        Camera.Size size = camera.getParameters().getPreviewSize();
        if (data == null || size == null) {
            return;
        }
        // The whole frame is used with no crop window; PlanarYUVLuminanceSource reads the
        // luminance plane at the start of the data.
        String text = decode(new PlanarYUVLuminanceSource(data, size.width, size.height, 0, 0, size.width, size.height, false));
        if (text != null) {
            deliver(text);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks, other request codes and empty results are ignored.
        if (requestCode != REQUEST_PICTURE || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        String text = decodePicture(data.getData());
        if (text == null) {
            Toast.makeText(this, R$string.tips_decode_null, Toast.LENGTH_SHORT).show();
        } else {
            deliver(text);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // A pause that is not finishing leaves release to surfaceDestroyed.
        if (isFinishing()) {
            releaseCamera();
        }
    }

    private String decodePicture(Uri uri) {
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                return null;
            }
            // The whole image as ARGB ints, so 4000 × 3000 pixels need 48 MB here.
            int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
            bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
            return decode(new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels));
        } catch (Exception e) {
            return null;
        }
    }

    private String decode(LuminanceSource source) {
        try {
            Result result = mReader.decode(new BinaryBitmap(new HybridBinarizer(source)));
            return result.getText();
        } catch (NotFoundException e) {
            return null;
        } finally {
            // reset runs on success and on failure, so nothing from one attempt carries over to
            // the next.
            mReader.reset();
        }
    }

    private void deliver(String text) {
        if (mDone) {
            return;
        }
        mDone = true;
        // Released before finishing, so no more preview frames arrive while the activity closes.
        releaseCamera();
        Intent intent = new Intent();
        intent.putExtra(INTENT_EXTRA_KEY_QR_SCAN, text);
        // Result code 200 rather than RESULT_OK, so callers must compare with RESULT_CODE_QR_SCAN.
        setResult(RESULT_CODE_QR_SCAN, intent);
        finish();
    }

    private void toggleLight() {
        if (mCamera == null) {
            return;
        }
        try {
            Camera.Parameters parameters = mCamera.getParameters();
            // Flips first and goes back to false on any failure, so a device without torch mode
            // leaves the light marked off.
            mLightOn = !mLightOn;
            parameters.setFlashMode(mLightOn ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
            mCamera.setParameters(parameters);
        } catch (RuntimeException e) {
            mLightOn = false;
        }
    }

    private void releaseCamera() {
        if (mCamera != null) {
            // The callback is cleared before stopping, so no frame reaches onPreviewFrame with a
            // released camera.
            mCamera.setPreviewCallback(null);
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }
}
