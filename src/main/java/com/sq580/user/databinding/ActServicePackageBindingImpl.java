/*
 * Binds the act_service_package layout from an 11-slot view array in which slots 7 to 10 are found
 * by id and the rest by tag. Each setter sets its own dirty bit (0x1 socialName, 0x2 socialImg,
 * 0x4 getTagSuccess) and requests a rebind, with 0x8 meaning invalidate all. executeBindings fills
 * the title from ServicePackageUtil.getServicePackageSocialName, shows or hides the LinearLayout
 * at slot 1 from getTagSuccess, loads the round image through DataBindingAdapter.setRoundImage,
 * and applies three resource-based texts only on full invalidation. No fields are observed, so
 * onFieldChange has nothing to route.
 */
package com.sq580.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sq580.user.R;

public class ActServicePackageBindingImpl extends ActServicePackageBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These four views are looked up by id and placed in slots 7 to 10; slots 0 to 6 come from
        // tags.
        sViewsWithIds.put(R.id.app_layout, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.common_actionbar, 9);
        sViewsWithIds.put(R.id.drop_down_menu, 10);
    }

    // views
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.TextView mboundView6;

    public ActServicePackageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public ActServicePackageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: this layout observes no fields, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[7]
                , (com.sq580.lib.frame.wigets.customhead.CustomHead) bindings[9]
                , (com.sq580.lib.frame.wigets.dropdownmenu.SlideDropDownMenu) bindings[10]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (androidx.appcompat.widget.Toolbar) bindings[8]
        );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.socialIv.setTag(null);
        this.socialTitleTv.setTag(null);
        setRootTag(root);
        // The mDirtyFlags initializer runs before this constructor body even though it is declared
        // at the end of the class, so invalidateAll here narrows the mask from all ones to 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 falls inside every mask tested in executeBindings (0x9, 0xc, 0xa and 0x8), so a
            // full invalidation refreshes every view.
            mDirtyFlags = 0x8L;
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

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 100, 98 and 33 match the ids the setters pass to notifyPropertyChanged; any other id
        // returns false.
        if (100 == variableId) {
            setSocialName((java.lang.String) variable);
        } else if (98 == variableId) {
            setSocialImg((java.lang.String) variable);
        } else if (33 == variableId) {
            setGetTagSuccess((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSocialName(@Nullable String SocialName) {
        this.mSocialName = SocialName;
        synchronized (this) {
            // Bit 0x1 leads the next pass to recompute and set the title text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }

    @Override
    public void setSocialImg(@Nullable String SocialImg) {
        this.mSocialImg = SocialImg;
        synchronized (this) {
            // Bit 0x2 leads the next pass to reload the round image.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Override
    public void setGetTagSuccess(@Nullable Boolean GetTagSuccess) {
        this.mGetTagSuccess = GetTagSuccess;
        synchronized (this) {
            // Bit 0x4 leads the next pass to recompute the LinearLayout's visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setter called during this pass schedules
            // another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String socialName = mSocialName;
        java.lang.String socialImg = mSocialImg;
        java.lang.Boolean getTagSuccess = mGetTagSuccess;
        java.lang.String servicePackageSocialNameGetSocialName = null;
        int dataBindingViewVISFlag1 = 0;

        // 0x9 is 0x8 | 0x1. The computed title stays null unless this runs, and it is applied only
        // under the same mask, so the title view never receives the unset default.
        if ((dirtyFlags & 0x9L) != 0) {
            servicePackageSocialNameGetSocialName = com.sq580.user.utils.ServicePackageUtil.getServicePackageSocialName(socialName);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // safeUnbox maps null to false, so a null flag hides the LinearLayout (GONE) and only
            // true shows it.
            boolean getTagSuccessSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(getTagSuccess);
            if ((dirtyFlags & 0xcL) != 0) {
                if (getTagSuccessSafeUnbox) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            // getTagSuccess ? View.VISIBLE : View.GONE
            dataBindingViewVISFlag1 = ((getTagSuccessSafeUnbox) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView1.setVisibility(dataBindingViewVISFlag1);
        }
        // These three texts depend only on string resources, not on any variable, so they are set
        // only on full invalidation; each call passes one resource string and its matching key
        // string.
        if ((dirtyFlags & 0x8L) != 0) {
            com.sq580.user.utils.bindadapter.DataBindingAdapter.setContentStrColor(this.mboundView4, this.mboundView4.getResources().getString(R.string.service_package_bespeak), this.mboundView4.getResources().getString(R.string.service_package_bespeak_key));
            com.sq580.user.utils.bindadapter.DataBindingAdapter.setContentStrColor(this.mboundView5, this.mboundView5.getResources().getString(R.string.service_package_pay), this.mboundView5.getResources().getString(R.string.service_package_pay_key));
            com.sq580.user.utils.bindadapter.DataBindingAdapter.setContentStrColor(this.mboundView6, this.mboundView6.getResources().getString(R.string.service_package_service), this.mboundView6.getResources().getString(R.string.service_package_service_key));
        }
        // 0xa is 0x8 | 0x2. Passes the image string together with bg_default_social, loaded
        // through AppCompatResources so vector drawables resolve on every API level.
        if ((dirtyFlags & 0xal) != 0) {
            com.sq580.user.utils.bindadapter.DataBindingAdapter.setRoundImage(this.socialIv, socialImg, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.socialIv.getContext(), R.drawable.bg_default_social));
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Applies the title computed under the same 0x9 mask above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.socialTitleTv, servicePackageSocialNameGetSocialName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
