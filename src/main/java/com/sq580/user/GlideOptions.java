/*
 * Typed wrapper over Glide's RequestOptions: each override calls the parent method and casts the
 * result to GlideOptions, so chained calls keep the subclass type. The casts hold because the
 * parent's setters return this object, or a copy made by clone, which keeps the runtime class.
 */
package com.sq580.user;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

public final class GlideOptions extends RequestOptions implements Cloneable {
    @Override
    public GlideOptions sizeMultiplier(float f) {
        // Glide rejects multipliers below 0 or above 1 with IllegalArgumentException; 0.5 loads at
        // half the target size.
        return (GlideOptions) super.sizeMultiplier(f);
    }

    @Override
    public GlideOptions useAnimationPool(boolean z) {
        return (GlideOptions) super.useAnimationPool(z);
    }

    @Override
    public GlideOptions diskCacheStrategy(DiskCacheStrategy diskCacheStrategy) {
        return (GlideOptions) super.diskCacheStrategy(diskCacheStrategy);
    }

    @Override
    public GlideOptions priority(Priority priority2) {
        return (GlideOptions) super.priority(priority2);
    }

    @Override
    public final GlideOptions placeholder(Drawable drawable) {
        return (GlideOptions) super.placeholder(drawable);
    }

    @Override
    public final GlideOptions placeholder(int i) {
        return (GlideOptions) super.placeholder(i);
    }

    @Override
    public final GlideOptions error(Drawable drawable) {
        return (GlideOptions) super.error(drawable);
    }

    @Override
    public final GlideOptions error(int i) {
        return (GlideOptions) super.error(i);
    }

    @Override
    public GlideOptions theme(Resources.Theme theme2) {
        return (GlideOptions) super.theme(theme2);
    }

    @Override
    public GlideOptions skipMemoryCache(boolean z) {
        return (GlideOptions) super.skipMemoryCache(z);
    }

    @Override
    public GlideOptions override(int i, int i2) {
        // Width and height in pixels; the image is sized to these instead of to the target view.
        return (GlideOptions) super.override(i, i2);
    }

    @Override
    public GlideOptions signature(Key key) {
        return (GlideOptions) super.signature(key);
    }

    @Override
    public GlideOptions clone() {
        // Copies through Object.clone, so the copy is still a GlideOptions, and later changes to
        // it leave this one untouched.
        return (GlideOptions) super.clone();
    }

    @Override
    public <T> GlideOptions set(Option<T> option, T t) {
        return (GlideOptions) super.set(option, t);
    }

    @Override
    public GlideOptions decode(Class<?> cls) {
        return (GlideOptions) super.decode(cls);
    }

    @Override
    public GlideOptions downsample(DownsampleStrategy downsampleStrategy) {
        return (GlideOptions) super.downsample(downsampleStrategy);
    }

    @Override
    public GlideOptions optionalCenterCrop() {
        // Unlike the plain form, an optional transformation is skipped instead of failing when the
        // resource type has none registered.
        return (GlideOptions) super.optionalCenterCrop();
    }

    @Override
    public GlideOptions optionalFitCenter() {
        return (GlideOptions) super.optionalFitCenter();
    }

    @Override
    public GlideOptions optionalCenterInside() {
        return (GlideOptions) super.optionalCenterInside();
    }

    @Override
    public GlideOptions transform(Transformation<Bitmap> transformation) {
        return (GlideOptions) super.transform(transformation);
    }

    @Override
    public GlideOptions apply(BaseRequestOptions<?> baseRequestOptions) {
        // Copies only the options set on the argument onto this object, leaving the rest as they
        // were.
        return (GlideOptions) super.apply(baseRequestOptions);
    }

    @Override
    public GlideOptions lock() {
        // After lock, further changes throw IllegalStateException unless autoClone was set, in
        // which case each change works on a fresh copy.
        return (GlideOptions) super.lock();
    }

    @Override
    public GlideOptions autoClone() {
        return (GlideOptions) super.autoClone();
    }
}
