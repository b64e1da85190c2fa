package com.daimajia.slider.library.sliderTypes;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

/**
 * Stand-in for AndroidImageSlider's BaseSliderView (not served in the package the code names):
 * one slide, a picture (URL or drawable) loaded with Glide, with placeholder, error picture,
 * scale type, a click listener and a Bundle for the caller's data.
 */
public abstract class BaseSliderView {

    public enum ScaleType { CenterCrop, CenterInside, Fit, FitCenterCrop }

    public interface OnSliderClickListener {
        void onSliderClick(BaseSliderView slider);
    }

    protected final Context mContext;
    private String mUrl;
    private int mRes;
    private int mEmptyRes;
    private int mErrorRes;
    private ScaleType mScaleType = ScaleType.Fit;
    private OnSliderClickListener mListener;
    private Bundle mBundle;

    protected BaseSliderView(Context context) {
        mContext = context;
    }

    public BaseSliderView image(String url) {
        mUrl = url;
        mRes = 0;
        return this;
    }

    public BaseSliderView image(int res) {
        mRes = res;
        mUrl = null;
        return this;
    }

    public BaseSliderView empty(int res) {
        mEmptyRes = res;
        return this;
    }

    public BaseSliderView error(int res) {
        mErrorRes = res;
        return this;
    }

    public BaseSliderView setScaleType(ScaleType type) {
        mScaleType = type;
        return this;
    }

    public BaseSliderView setOnSliderClickListener(OnSliderClickListener listener) {
        mListener = listener;
        return this;
    }

    public BaseSliderView bundle(Bundle bundle) {
        mBundle = bundle;
        return this;
    }

    public Bundle getBundle() {
        return mBundle;
    }

    public Context getContext() {
        return mContext;
    }

    public abstract View getView();

    /** Loads the picture into target and makes it report clicks. */
    protected void bindEventAndShow(View view, ImageView target) {
        view.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onSliderClick(this);
            }
        });
        RequestOptions options = new RequestOptions();
        if (mEmptyRes != 0) {
            options = options.placeholder(mEmptyRes);
        }
        if (mErrorRes != 0) {
            options = options.error(mErrorRes);
        }
        switch (mScaleType) {
            case CenterCrop:
                options = options.centerCrop();
                break;
            case CenterInside:
                options = options.centerInside();
                break;
            case FitCenterCrop:
                // Glide's fitCenter keeps the whole picture in view, while the library, on
                // Picasso, uses fit().centerCrop() for this type and crops the picture to fill.
                options = options.fitCenter();
                break;
            default:
                target.setScaleType(ImageView.ScaleType.FIT_XY);
                break;
        }
        // With no picture set, Glide is given null and shows the error or placeholder picture,
        // while the library returns without loading anything.
        RequestBuilder<?> request = mUrl != null ? Glide.with(target).load(mUrl) : Glide.with(target).load(mRes == 0 ? null : mRes);
        request.apply(options).into(target);
    }
}
