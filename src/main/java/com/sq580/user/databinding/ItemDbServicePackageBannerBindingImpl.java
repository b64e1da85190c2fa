/*
 * Fills a banner row from a ServicePackage: a rounded image from socialImg, a title derived from
 * shortTitle, and three fixed texts styled by setContentStrColor with key strings from resources.
 * setItem sets bit 0x1 and invalidateAll sets bit 0x8. executeBindings takes and clears the bits
 * under the lock, refreshes the item-driven views when the 0x9 mask matches, and draws the fixed
 * texts only when 0x8 is set, because they depend on no variable. Position and the click listener
 * are only stored.
 */
package com.sq580.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.sq580.user.R;

public class ItemDbServicePackageBannerBindingImpl extends ItemDbServicePackageBannerBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;

    public ItemDbServicePackageBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views are captured; slots 2 and 1 go to the base fields, and 0, 3, 4 and 5 stay
        // here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemDbServicePackageBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order differs from the slot numbers: the image is slot 2 and the title is slot 1,
        // but the base constructor takes the image first.
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.socialIv.setTag(null);
        this.socialTitleTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone matches both the 0x9 and the 0x8 masks, so one pass redraws every
                // view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The ids are 60 for item, 77 for position and 61 for itemClick; an unknown id returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (60 == variableId) {
            setItem((com.sq580.user.entity.sq580.servicepackage.ServicePackage) variable);
        }
        else if (77 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (61 == variableId) {
            setItemClick((com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.sq580.user.entity.sq580.servicepackage.ServicePackage Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    public void setPosition(@Nullable java.lang.Integer Position) {
        // Only stored, with no dirty bit and no rebind.
        this.mPosition = Position;
    }
    public void setItemClick(@Nullable com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener ItemClick) {
        this.mItemClick = ItemClick;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sq580.user.entity.sq580.servicepackage.ServicePackage item = mItem;
        java.lang.String itemShortTitle = null;
        java.lang.String itemSocialImg = null;
        java.lang.String servicePackageSocialName = null;

        if ((dirtyFlags & 0x9L) != 0) {
            // With a null item, shortTitle and socialImg stay null and are still handed to the
            // util and the image adapter.
            if (item != null) {
                // read item.shortTitle
                itemShortTitle = item.getShortTitle();
                // read item.socialImg
                itemSocialImg = item.getSocialImg();
            }


            // read ServicePackageUtil.getServicePackageSocialName(item.shortTitle)
            servicePackageSocialName = com.sq580.user.utils.ServicePackageUtil.getServicePackageSocialName(itemShortTitle);
        }
        // These three texts come only from resources, so they are redrawn on the first pass or
        // after invalidateAll, never when the item changes.
        if ((dirtyFlags & 0x8L) != 0) {

                // read com.sq580.user.utils.bindadapter.DataBindingAdapter.setContentStrColor(mboundView3, @string/service_package_bespeak, @string/service_package_bespeak_key)
                com.sq580.user.utils.bindadapter.DataBindingAdapter.setContentStrColor(this.mboundView3, mboundView3.getResources().getString(R.string.service_package_bespeak), mboundView3.getResources().getString(R.string.service_package_bespeak_key));
                // read com.sq580.user.utils.bindadapter.DataBindingAdapter.setContentStrColor(mboundView4, @string/service_package_pay, @string/service_package_pay_key)
                com.sq580.user.utils.bindadapter.DataBindingAdapter.setContentStrColor(this.mboundView4, mboundView4.getResources().getString(R.string.service_package_pay), mboundView4.getResources().getString(R.string.service_package_pay_key));
                // read com.sq580.user.utils.bindadapter.DataBindingAdapter.setContentStrColor(mboundView5, @string/service_package_service, @string/service_package_service_key)
                com.sq580.user.utils.bindadapter.DataBindingAdapter.setContentStrColor(this.mboundView5, mboundView5.getResources().getString(R.string.service_package_service), mboundView5.getResources().getString(R.string.service_package_service_key));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.socialTitleTv, servicePackageSocialName);
            // The image URL is passed together with the bg_default_social drawable; the drawable
            // is looked up again on every item change.
            com.sq580.user.utils.bindadapter.DataBindingAdapter.setRoundImage(this.socialIv, itemSocialImg, AppCompatResources.getDrawable(socialIv.getContext(), R.drawable.bg_default_social));
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
