/*
 * Declares the binding for the shared-element image layout: it holds an index text view and a
 * ViewPager, and its static inflate methods inflate act_share_element_img through ViewDataBinding.
 */
package com.sq580.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.sq580.user.R;

public abstract class ActShareElementImgBinding extends ViewDataBinding {
    @NonNull
    public final TextView indexTv;
    @NonNull
    public final ViewPager pager;
    /**
     * The subclass supplies indexTv and pager from their mapped slots; _localFieldCount goes to
     * the base class.
     */
    public ActShareElementImgBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView indexTv, ViewPager pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indexTv = indexTv;
        this.pager = pager;
    }
    @NonNull
    public static ActShareElementImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActShareElementImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates act_share_element_img and returns the binding registered for
        // that layout.
        return ViewDataBinding.<ActShareElementImgBinding>inflateInternal(inflater, R.layout.act_share_element_img, root, attachToRoot, component);
    }
}
