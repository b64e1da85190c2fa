/*
 * Wires the banner holder's slider and pager indicator from its item view, then clears them again
 * on unbind. The constructor must run before unbind, and unbind works only once, because target is
 * null afterwards.
 */
package com.sq580.user.ui.fragment.selfshop;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daimajia.slider.library.Indicators.PagerIndicator;
import com.daimajia.slider.library.SliderLayout;
import com.sq580.user.R;

public class SelfShopAdapter$BannerViewHolder_ViewBinding<T extends SelfShopAdapter.BannerViewHolder>
        implements Unbinder {
    protected T target;

    public SelfShopAdapter$BannerViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, so a layout
        // without these ids fails when the holder is created.
        target.mPagerIndicator = Utils.findRequiredViewAsType(source, R.id.custom_indicator, "field 'mPagerIndicator'", PagerIndicator.class);
        target.mSlider = Utils.findRequiredViewAsType(source, R.id.slider, "field 'mSlider'", SliderLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mPagerIndicator = null;
        target.mSlider = null;

        this.target = null;
    }
}
