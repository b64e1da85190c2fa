/*
 * Pairs a Bitmap with a landscape flag; the Bitmap reference is stored, not copied, so both sides
 * share one bitmap.
 */
package com.sq580.user.eventbus;

import android.graphics.Bitmap;

public class SignBitmapEvent
{
    //签名
    public Bitmap mBitmap;
    public boolean isGoLandscape;

    public SignBitmapEvent(Bitmap bitmap, boolean isGoLandscape)
    {
        this.mBitmap = bitmap;
        this.isGoLandscape = isGoLandscape;
    }

    public Bitmap getBitmap()
    {
        return mBitmap;
    }

    public boolean isGoLandscape()
    {
        return isGoLandscape;
    }
}
