/*
 * Wraps a BitmapRegionDecoder opened from a content Uri, so that parts of a very large image can
 * be decoded without loading all of it. init must succeed before getWidth, getHeight or
 * decodeRegion, which use the decoder directly. recycle drops the decoder, and a later init opens
 * it again.
 */
package com.sq580.library.bigimagebrower.huge;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Rect;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

/**
 * 按区域解码一张大图（BitmapRegionDecoder）
 */
public class HugeImageRegionLoader {

    private final Context mContext;
    private final Uri mUri;
    private BitmapRegionDecoder mDecoder;

    public HugeImageRegionLoader(Context context, Uri uri) {
        // The application context keeps a long-lived loader from holding an activity.
        mContext = context.getApplicationContext();
        mUri = uri;
    }

    public synchronized void init() throws IOException {
        if (mDecoder == null) {
            try (InputStream is = mContext.getContentResolver().openInputStream(mUri)) {
                // With isShareable false the decoder keeps its own copy of the data, so the stream
                // can close at the end of this block.
                mDecoder = BitmapRegionDecoder.newInstance(is, false);
            }
        }
    }

    public int getWidth() {
        return mDecoder.getWidth();
    }

    public int getHeight() {
        return mDecoder.getHeight();
    }

    /**
     * 解码 region 区域，按 sampleSize 缩小
     */
    public synchronized Bitmap decodeRegion(Rect region, int sampleSize) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        // RGB_565 uses two bytes per pixel, half of ARGB_8888, and has no alpha.
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        return mDecoder.decodeRegion(region, options);
    }

    public synchronized void recycle() {
        if (mDecoder != null) {
            mDecoder.recycle();
            mDecoder = null;
        }
    }
}
