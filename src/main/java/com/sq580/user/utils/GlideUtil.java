/*
 * Each method starts one Glide request bound to the ImageView's own lifecycle and differs only in
 * the RequestOptions applied before into(iv).
 */
package com.sq580.user.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * Loads a picture URL into an ImageView with Glide: plain, with a placeholder, with rounded
 * corners (radius in px), or as an avatar (a circle, or a square with rounded corners).
 */
public class GlideUtil {

    /**
     * Corner radius in pixels, not dp, used by loadAvatarUrlWithRoundness.
     */
    private static final int AVATAR_CORNER_PX = 12;

    public static void loadUrl(String url, ImageView iv) {
        Glide.with(iv).load(url).into(iv);
    }

    public static void loadUrl(String url, ImageView iv, int placeholderRes) {
        // The placeholder resource doubles as the error image, so a failed load leaves the
        // placeholder showing.
        Glide.with(iv).load(url).apply(new RequestOptions().placeholder(placeholderRes).error(placeholderRes)).into(iv);
    }

    public static void loadUrl(String url, ImageView iv, int placeholderRes, float radiusPx) {
        // RoundedCorners rejects a radius of zero or less, so the radius is truncated and raised
        // to at least 1; 0.6f becomes 0 and then 1. CenterCrop runs first so the corners are cut
        // on the filled frame.
        Glide.with(iv).load(url).apply(new RequestOptions().placeholder(placeholderRes).error(placeholderRes)
                .transform(new CenterCrop(), new RoundedCorners(Math.max(1, (int) radiusPx)))).into(iv);
    }

    public static void loadAvatarUrlWithRadius(String url, ImageView iv) {
        // No placeholder here, so the view stays empty until the image arrives.
        Glide.with(iv).load(url).apply(RequestOptions.circleCropTransform()).into(iv);
    }

    public static void loadAvatarUrlWithRadius(String url, ImageView iv, int placeholderRes) {
        Glide.with(iv).load(url).apply(RequestOptions.circleCropTransform().placeholder(placeholderRes).error(placeholderRes)).into(iv);
    }

    public static void loadAvatarUrlWithRoundness(String url, ImageView iv) {
        Glide.with(iv).load(url).apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(AVATAR_CORNER_PX))).into(iv);
    }
}
