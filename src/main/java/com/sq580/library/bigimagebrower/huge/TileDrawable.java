/*
 * Shows a huge image as a grid of pre-decoded tiles while reporting the full original size, so a
 * view can scale it like a normal drawable. init starts a worker that picks one sample size and
 * decodes every tile through HugeImageRegionLoader. The worker then hands the lists to the main
 * thread, which sets the intrinsic size, fires the callback and redraws. draw stretches each
 * reduced tile back over its rectangle in original pixels, and recycle frees the tiles and the
 * loader.
 */
package com.sq580.library.bigimagebrower.huge;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * 大图按块绘制：在后台把整图分成若干块，每块按适合视口的采样率解码，绘制时按原图尺寸摆放，
 * 所以缩放时不会一次解码整张原图
 */
public class TileDrawable extends Drawable {

    /**
     * Tile edge in decoded pixels; in original pixels one tile covers TILE_SIZE × sample.
     */
    public static final int TILE_SIZE = 1024;

    public interface InitCallback {
        void onInit();
    }

    private final Paint mPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final List<Rect> mTileRects = new ArrayList<>();
    private final List<Bitmap> mTiles = new ArrayList<>();
    private HugeImageRegionLoader mLoader;
    private InitCallback mInitCallback;
    private int mWidth;
    private int mHeight;

    public void setInitCallback(InitCallback callback) {
        mInitCallback = callback;
    }

    /**
     * 在后台线程解码各块，完成后在主线程回调 InitCallback
     */
    public void init(final HugeImageRegionLoader loader, final Point viewport) {
        mLoader = loader;
        new Thread(() -> {
            try {
                loader.init();
                int w = loader.getWidth();
                int h = loader.getHeight();
                int sample = 1;
                // Twice the viewport's longer side; a 1080 × 1920 viewport gives 3840.
                int maxSide = Math.max(1, Math.max(viewport.x, viewport.y)) * 2;
                // Doubles sample while a further halving still leaves at least maxSide: an
                // 8000-pixel side with maxSide 3840 gives 4000 ≥ 3840, so sample becomes 2, then
                // 2000 < 3840 stops.
                while (Math.max(w, h) / (sample * 2) >= maxSide) {
                    sample *= 2;
                }
                List<Rect> rects = new ArrayList<>();
                List<Bitmap> tiles = new ArrayList<>();
                for (int top = 0; top < h; top += TILE_SIZE * sample) {
                    for (int left = 0; left < w; left += TILE_SIZE * sample) {
                        // Edge tiles are cut at the image bounds, so decodeRegion never gets a
                        // rectangle outside the image.
                        Rect rect = new Rect(left, top, Math.min(w, left + TILE_SIZE * sample), Math.min(h, top + TILE_SIZE * sample));
                        rects.add(rect);
                        tiles.add(loader.decodeRegion(rect, sample));
                    }
                }
                // The lists are built locally and published only on the main thread, where draw
                // reads them, so draw never sees a half-filled list.
                new Handler(Looper.getMainLooper()).post(() -> {
                    // The intrinsic size is the original size, not the decoded one, and until this
                    // runs the drawable reports 0 × 0.
                    mWidth = w;
                    mHeight = h;
                    mTileRects.addAll(rects);
                    mTiles.addAll(tiles);
                    if (mInitCallback != null) {
                        mInitCallback.onInit();
                    }
                    invalidateSelf();
                });
            } catch (Exception e) {
                // Any failure leaves the drawable empty and the callback unfired.
                e.printStackTrace();
            }
        }).start();
    }

    @Override
    public int getIntrinsicWidth() {
        return mWidth;
    }

    @Override
    public int getIntrinsicHeight() {
        return mHeight;
    }

    @Override
    public void draw(Canvas canvas) {
        for (int i = 0; i < mTiles.size(); i++) {
            Bitmap tile = mTiles.get(i);
            if (tile != null && !tile.isRecycled()) {
                // A null source rectangle stretches the whole sampled tile over its original-size
                // rectangle, enlarging it by the sample factor.
                canvas.drawBitmap(tile, null, mTileRects.get(i), mPaint);
            }
        }
    }

    public void recycle() {
        for (Bitmap tile : mTiles) {
            if (tile != null) {
                tile.recycle();
            }
        }
        mTiles.clear();
        mTileRects.clear();
        if (mLoader != null) {
            mLoader.recycle();
        }
    }

    @Override
    public void setAlpha(int alpha) {
        mPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
