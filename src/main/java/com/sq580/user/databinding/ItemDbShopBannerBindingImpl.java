/*
 * Binds the banner row. The slider receives the Good item, the custom indicator and the slider
 * click listener through DataBindingAdapter.setSlider, and three image views send clicks to the
 * item click listener with the current item and position. Each setter stores a variable, sets its
 * bit in mDirtyFlags under a lock on this and requests a rebind. executeBindings takes and clears
 * the bits and reruns only the parts they cover. Nothing is observed, so onFieldChange always
 * returns false.
 */
package com.sq580.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daimajia.slider.library.sliderTypes.BaseSliderView;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;
import com.sq580.user.R;
import com.sq580.user.entity.shop.Good;
import com.sq580.user.generated.callback.OnClickListener;

public class ItemDbShopBannerBindingImpl extends ItemDbShopBannerBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback9;
    @Nullable
    public final android.view.View.OnClickListener mCallback7;
    @Nullable
    public final android.view.View.OnClickListener mCallback8;
    // dirty flag
    public long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.custom_indicator, 5);
    }
    public ItemDbShopBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root LinearLayout, 1 to 4 are tagged views, and 5 is the indicator.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemDbShopBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are registered.
        super(bindingComponent, root, 0
            , (com.daimajia.slider.library.indicators.PagerIndicator) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.daimajia.slider.library.SliderLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        this.healthDevIv.setTag(null);
        this.insuranceIv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.slider.setTag(null);
        this.socialServiceIv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new OnClickListener(this, 3);
        mCallback7 = new OnClickListener(this, 1);
        mCallback8 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x10, replacing any pending bits; 0x10 is in both masks, so a full pass sets
            // the listeners and the slider.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Routes by variable id; an unknown id leaves state unchanged and returns false.
        if (60 == variableId) {
            setItem((com.sq580.user.entity.shop.Good) variable);
        } else if (77 == variableId) {
            setPosition((java.lang.Integer) variable);
        } else if (61 == variableId) {
            setItemClick((com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener) variable);
        } else if (72 == variableId) {
            setOnSliderClick((BaseSliderView.OnSliderClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable Good Item) {
        mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    public void setPosition(@Nullable Integer Position) {
        mPosition = Position;
        synchronized (this) {
            // Bits 0x2 (position) and 0x4 (itemClick) appear in no executeBindings mask; those
            // values are read when a click happens.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    public void setItemClick(@Nullable OnItemClickListener ItemClick) {
        mItemClick = ItemClick;
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    public void setOnSliderClick(@Nullable BaseSliderView.OnSliderClickListener OnSliderClick) {
        mOnSliderClick = OnSliderClick;
        synchronized (this) {
            mDirtyFlags |= 8;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields, no observable object can report a change here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sq580.user.entity.shop.Good item = mItem;
        com.daimajia.slider.library.sliderTypes.BaseSliderView.OnSliderClickListener onSliderClick = mOnSliderClick;

        // Listeners are attached only on a full invalidate, because the callback objects never
        // change.
        if ((dirtyFlags & 0x10L) != 0) {
            this.healthDevIv.setOnClickListener(mCallback7);
            this.insuranceIv.setOnClickListener(mCallback9);
            this.socialServiceIv.setOnClickListener(mCallback8);
        }
        // 0x19 is invalidate (0x10), onSliderClick (0x8) and item (0x1). Example: setItem sets
        // 0x1, so the slider is set again with the new item, while a new position alone does not
        // touch it.
        if ((dirtyFlags & 0x19L) != 0) {
                com.sq580.user.utils.bindadapter.DataBindingAdapter.setSlider(this.slider, customIndicator, item, onSliderClick);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.sq580.user.entity.shop.Good item = mItem;
        // position
        java.lang.Integer position = mPosition;
        // itemClick
        com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener itemClick = mItemClick;

        // The source id picks which image view is passed; a null itemClick drops the click.
        switch (sourceId) {
            case 1:
                if (itemClick != null) {
                    itemClick.onItemClick(healthDevIv, position, item);
                }
                break;
            case 2:
                if (itemClick != null) {
                    itemClick.onItemClick(socialServiceIv, position, item);
                }
                break;
            case 3:
                if (itemClick != null) {
                    itemClick.onItemClick(insuranceIv, position, item);
                }
                break;
        }
    }
}
