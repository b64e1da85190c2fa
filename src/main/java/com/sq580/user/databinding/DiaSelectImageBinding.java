/*
 * Declares the typed handle for the image selection dialog layout: eight head-picture image views,
 * camera, gallery and cancel text views, and one bound click listener whose setter a subclass
 * implements. The constructor only copies each view into its final field. inflate inflates
 * R.layout.dia_select_image through the default or a given binding component and casts the result
 * to this type.
 */
package com.sq580.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sq580.user.R;

public abstract class DiaSelectImageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView headPic1;
    @NonNull
    public final ImageView headPic2;
    @NonNull
    public final ImageView headPic3;
    @NonNull
    public final ImageView headPic4;
    @NonNull
    public final ImageView headPic5;
    @NonNull
    public final ImageView headPic6;
    @NonNull
    public final ImageView headPic7;
    @NonNull
    public final ImageView headPic8;
    @NonNull
    public final TextView selectImageCamera;
    @NonNull
    public final TextView selectImageCancel;
    @NonNull
    public final TextView selectImageGallery;
    /**
     * Holds the last listener given to setClick and stays null until it is set. The subclass reads
     * it when binding.
     */
    public View.OnClickListener mClick;

    /**
     * Views arrive in the order headPic1 to headPic8, then camera, cancel and gallery. Swapping
     * two arguments of the same type would still compile but would attach the wrong view to the
     * field.
     */
    public DiaSelectImageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView headPic1, ImageView headPic2, ImageView headPic3, ImageView headPic4, ImageView headPic5, ImageView headPic6, ImageView headPic7, ImageView headPic8, TextView selectImageCamera, TextView selectImageCancel, TextView selectImageGallery) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headPic1 = headPic1;
        this.headPic2 = headPic2;
        this.headPic3 = headPic3;
        this.headPic4 = headPic4;
        this.headPic5 = headPic5;
        this.headPic6 = headPic6;
        this.headPic7 = headPic7;
        this.headPic8 = headPic8;
        this.selectImageCamera = selectImageCamera;
        this.selectImageCancel = selectImageCancel;
        this.selectImageGallery = selectImageGallery;
    }

    public abstract void setClick(@Nullable View.OnClickListener click);

    @NonNull
    public static DiaSelectImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DiaSelectImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal returns the binding class registered for dia_select_image; the cast
        // relies on that class extending this one.
        return (DiaSelectImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dia_select_image, root, attachToRoot, component);
    }
}
