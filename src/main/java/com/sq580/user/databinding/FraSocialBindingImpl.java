/*
 * Applies the fra_social layout's bound values to its views. Each setter stores its value, sets
 * one bit in mDirtyFlags under the object's lock and requests a rebind. executeBindings then takes
 * and clears those bits and updates only the views whose inputs changed. The seven Boolean flags
 * drive section visibility, SocialBase supplies the contact text, the map address and the banner
 * image, and one shared click listener goes on eleven views. invalidateAll sets bit 0x200, which
 * every setter-group mask in executeBindings includes, so the first pass after construction
 * touches every bound view.
 */
package com.sq580.user.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.sq580.user.R;
import com.sq580.user.entity.sq580.socialhomepage.SocialBase;
import com.sq580.user.utils.bindadapter.DataBindingAdapter;
import com.sq580.user.utils.bindadapter.SocialAdapter;

import java.util.List;

/**
 * Concrete binding that tracks pending changes as bits of one long and applies them in
 * executeBindings.
 */
public class FraSocialBindingImpl extends FraSocialBinding {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of eight views to slots 22 to 29 of the bindings array. These views are
        // found by id and never changed in executeBindings, which is why their tags are not
        // cleared below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.common_actionbar, 22);
        sViewsWithIds.put(R.id.status_view, 23);
        sViewsWithIds.put(R.id.ptr_layout, 24);
        sViewsWithIds.put(R.id.social_ll, 25);
        sViewsWithIds.put(R.id.social_avatar_rv, 26);
        sViewsWithIds.put(R.id.package_check_more_tv, 27);
        sViewsWithIds.put(R.id.social_consult_space, 28);
        sViewsWithIds.put(R.id.consult_check_more_tv, 29);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // variables
    public FraSocialBindingImpl.OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener;

    /**
     * Calls mapBindings with 30 slots, indices 0 to 29, matching the highest index the next
     * constructor reads.
     */
    public FraSocialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 local fields, since nothing observable is watched. Each view is taken from its
     * bindings slot; slot 0 is the root LinearLayout kept in mboundView0.
     */
    public FraSocialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (com.sq580.lib.frame.wigets.customhead.CustomHead) bindings[22]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (com.sq580.lib.frame.wigets.recyclerview.ptrlib.PtrClassicFrameLayout) bindings[24]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.legacy.widget.Space) bindings[28]
            , (android.widget.LinearLayout) bindings[25]
            , (com.sq580.lib.frame.wigets.statusview.StatusView) bindings[23]
            );
        // Clears the tags the layout uses to mark bound views, so the views no longer carry them
        // once mapped.
        this.checkDoctorTv.setTag(null);
        this.consultCheckMoreRl.setTag(null);
        this.consultEmptyTv.setTag(null);
        this.consultLl.setTag(null);
        this.consultLoadingIv.setTag(null);
        this.contactSocialTv.setTag(null);
        this.doctorLl.setTag(null);
        this.doctorsSchedulingTv.setTag(null);
        this.drugTv.setTag(null);
        this.hospitalMapTv.setTag(null);
        this.informationDeskLl.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.packageCheckMoreRl.setTag(null);
        this.packageEmptyTv.setTag(null);
        this.packageLl.setTag(null);
        this.packageRv.setTag(null);
        this.preventionTv.setTag(null);
        this.servicePackageLoading.setTag(null);
        this.serviceShopIv.setTag(null);
        this.socialBannerIv.setTag(null);
        this.socialConsultIv.setTag(null);
        this.socialConsultRv.setTag(null);
        // Tags the root with this binding, so the binding can be looked up from the root view
        // later.
        setRootTag(root);
        // Schedules the first full bind; nothing is applied to the views until executeBindings
        // runs.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x200, which drops any setter bits. Nothing is lost, because 0x200
     * alone passes every group test; for example 0x200 & 0x201 is not 0, so packageLl is updated
     * as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, including the 0x200 from invalidateAll, until
     * executeBindings clears them.
     */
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
     * Routes a variable id to its typed setter; for example, 97 goes to setSocialBase. It returns
     * false for an unknown id so the caller can tell the variable is not part of this layout. A
     * value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (91 == variableId) {
            setShowPackageLl((Boolean) variable);
        }
        else if (88 == variableId) {
            setShowConsultRv((Boolean) variable);
        }
        else if (87 == variableId) {
            setShowConsultLoading((Boolean) variable);
        }
        else if (93 == variableId) {
            setShowServicePackLoading((Boolean) variable);
        }
        else if (92 == variableId) {
            setShowPackageRv((Boolean) variable);
        }
        else if (86 == variableId) {
            setShowConsultLl((Boolean) variable);
        }
        else if (89 == variableId) {
            setShowDoctorRv((Boolean) variable);
        }
        else if (97 == variableId) {
            setSocialBase((SocialBase) variable);
        }
        else if (17 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets the field before raising bit 0x1, so an executeBindings that sees the bit reads the new
     * value. It then notifies listeners of id 91 and asks for a rebind; several setter calls in a
     * row merge into one pending pass.
     */
    public void setShowPackageLl(@Nullable Boolean ShowPackageLl) {
        this.mShowPackageLl = ShowPackageLl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }
    /**
     * Same pattern as the other setters with bit 0x2. That bit feeds both consultEmptyTv and
     * socialConsultRv in executeBindings.
     */
    public void setShowConsultRv(@Nullable Boolean ShowConsultRv) {
        this.mShowConsultRv = ShowConsultRv;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    public void setShowConsultLoading(@Nullable Boolean ShowConsultLoading) {
        this.mShowConsultLoading = ShowConsultLoading;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    public void setShowServicePackLoading(@Nullable Boolean ShowServicePackLoading) {
        this.mShowServicePackLoading = ShowServicePackLoading;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    public void setShowPackageRv(@Nullable Boolean ShowPackageRv) {
        this.mShowPackageRv = ShowPackageRv;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }
    public void setShowConsultLl(@Nullable Boolean ShowConsultLl) {
        this.mShowConsultLl = ShowConsultLl;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    public void setShowDoctorRv(@Nullable Boolean ShowDoctorRv) {
        this.mShowDoctorRv = ShowDoctorRv;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    /**
     * Bit 0x80 drives the contact text, the map address and the banner image together.
     */
    public void setSocialBase(@Nullable SocialBase SocialBase) {
        this.mSocialBase = SocialBase;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    /**
     * Bit 0x100 re-applies the listener to all eleven clickable views.
     */
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    /**
     * Runs the pending updates on the views in one pass.
     */
    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock. A setter that runs during this pass sets a
        // fresh bit and gets a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each variable once, so the whole pass works from one consistent set of values.
        java.lang.Boolean showPackageLl = mShowPackageLl;
        java.lang.Boolean showConsultRv = mShowConsultRv;
        java.lang.Boolean showConsultLoading = mShowConsultLoading;
        java.lang.Boolean showServicePackLoading = mShowServicePackLoading;
        java.lang.Boolean showPackageRv = mShowPackageRv;
        java.lang.Boolean showConsultLl = mShowConsultLl;
        java.lang.Boolean showDoctorRv = mShowDoctorRv;
        com.sq580.user.entity.sq580.socialhomepage.SocialBase socialBase = mSocialBase;
        android.view.View.OnClickListener click = mClick;

        int showPackageLlViewVISIBLEViewGONE = 0;
        int showConsultRvViewGONEViewVISIBLE = 0;
        int showConsultLoadingViewVISIBLEViewGONE = 0;
        int showServicePackLoadingViewVISIBLEViewGONE = 0;
        int showPackageRvViewGONEViewVISIBLE = 0;
        int showPackageRvViewVISIBLEViewGONE = 0;
        int showConsultLlViewVISIBLEViewGONE = 0;
        int showDoctorRvViewVISIBLEViewGONE = 0;
        java.lang.String socialBaseNewBanner0Tel = null;
        java.lang.String bannerImage = null;
        boolean javaLangBooleanFalseValidate = false;
        List<String> socialBaseNewBanner = null;
        java.lang.String socialBaseGetPosition = null;
        FraSocialBindingImpl.OnClickListenerImpl clickOnClickListener = null;
        int showConsultRvViewVISIBLEViewGONE = 0;
        java.lang.String socialBaseNewBanner0 = null;

        // Runs when showPackageLl changed or everything was invalidated. safeUnbox turns null into
        // false, so a null flag hides packageLl.
        if ((dirtyFlags & 0x201L) != 0) {
            // null counts as false
            boolean showPackageLlSafeUnbox = ViewDataBinding.safeUnbox(showPackageLl);
            if((dirtyFlags & 0x201L) != 0) {
                if(showPackageLlSafeUnbox) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
            // read showPackageLl ? VISIBLE : GONE
            showPackageLlViewVISIBLEViewGONE = ((showPackageLlSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Computes two opposite visibilities from one flag. With showConsultRv null or false,
        // consultEmptyTv is VISIBLE and socialConsultRv is GONE; with true it is the reverse.
        if ((dirtyFlags & 0x202L) != 0) {
            boolean showConsultRvSafeUnbox = ViewDataBinding.safeUnbox(showConsultRv);
            if((dirtyFlags & 0x202L) != 0) {
                if(showConsultRvSafeUnbox) {
                        dirtyFlags |= 0x8800L;
                }
                else {
                        dirtyFlags |= 0x4400L;
                }
            }
            // read !showConsultRv ? VISIBLE : GONE
            showConsultRvViewGONEViewVISIBLE = ((!showConsultRvSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read showConsultRv ? VISIBLE : GONE
            showConsultRvViewVISIBLEViewGONE = ((showConsultRvSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x204L) != 0) {
            boolean showConsultLoadingSafeUnbox = ViewDataBinding.safeUnbox(showConsultLoading);
            if((dirtyFlags & 0x204L) != 0) {
                if(showConsultLoadingSafeUnbox) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // read showConsultLoading ? VISIBLE : GONE
            showConsultLoadingViewVISIBLEViewGONE = ((showConsultLoadingSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x208L) != 0) {
            boolean showServicePackLoadingSafeUnbox = ViewDataBinding.safeUnbox(showServicePackLoading);
            if((dirtyFlags & 0x208L) != 0) {
                if(showServicePackLoadingSafeUnbox) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            // read showServicePackLoading ? VISIBLE : GONE
            showServicePackLoadingViewVISIBLEViewGONE = ((showServicePackLoadingSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Same pairing for the package section: packageEmptyTv shows exactly when packageRv is
        // hidden.
        if ((dirtyFlags & 0x210L) != 0) {
            boolean showPackageRvSafeUnbox = ViewDataBinding.safeUnbox(showPackageRv);
            if((dirtyFlags & 0x210L) != 0) {
                if(showPackageRvSafeUnbox) {
                        dirtyFlags |= 0xa0000L;
                }
                else {
                        dirtyFlags |= 0x50000L;
                }
            }
            // read !showPackageRv ? VISIBLE : GONE
            showPackageRvViewGONEViewVISIBLE = ((!showPackageRvSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read showPackageRv ? VISIBLE : GONE
            showPackageRvViewVISIBLEViewGONE = ((showPackageRvSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x220L) != 0) {
            boolean showConsultLlSafeUnbox = ViewDataBinding.safeUnbox(showConsultLl);
            if((dirtyFlags & 0x220L) != 0) {
                if(showConsultLlSafeUnbox) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            // read showConsultLl ? VISIBLE : GONE
            showConsultLlViewVISIBLEViewGONE = ((showConsultLlSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x240L) != 0) {
            boolean showDoctorRvSafeUnbox = ViewDataBinding.safeUnbox(showDoctorRv);
            if((dirtyFlags & 0x240L) != 0) {
                if(showDoctorRvSafeUnbox) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            // read showDoctorRv ? VISIBLE : GONE
            showDoctorRvViewVISIBLEViewGONE = ((showDoctorRvSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // When socialBase is null, the banner list, position and tel all stay null. The null
        // position and tel are still handed to the SocialAdapter calls below.
        if ((dirtyFlags & 0x280L) != 0) {

                if (socialBase != null) {
                    // read socialBase.newBanner
                    socialBaseNewBanner = socialBase.getNewBanner();
                    // read socialBase.position
                    socialBaseGetPosition = socialBase.getPosition();
                    // read socialBase.tel
                    socialBaseNewBanner0Tel = socialBase.getTel();
                }

                // read ValidateUtil.isValidate(socialBase.newBanner)
                javaLangBooleanFalseValidate = com.sq580.lib.frame.utils.ValidateUtil.isValidate(socialBaseNewBanner);
            // Bit 0x2000000 is set only on the valid branch, and it is the bit that lets the next
            // block read the first banner entry.
            if((dirtyFlags & 0x280L) != 0) {
                if(javaLangBooleanFalseValidate) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
        }
        // Runs when the listener changed or on a full invalidate. With click null,
        // clickOnClickListener stays null, so the eleven views get a null listener.
        if ((dirtyFlags & 0x300L) != 0) {

            if(click != null) {
                    // the listener wrapper is created once and reused
                    if (mClickOnClickAndroidViewViewOnClickListener == null) {
                        mClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    clickOnClickListener = mClickOnClickAndroidViewViewOnClickListener.setValue(click);
            }
        }

            // get(0) runs only when the validity check passed and the list is non-null. Otherwise
            // socialBaseNewBanner0 stays null.
            if ((dirtyFlags & 0x2000000L) != 0) {

                    if (socialBaseNewBanner != null) {
                        // read socialBase.newBanner.get(0)
                        socialBaseNewBanner0 = socialBaseNewBanner.get(0);
                    }
            }
        // Example: with a valid list whose first entry is the string s, bannerImage is s; with an
        // invalid list or a null socialBase, it is "".
        if ((dirtyFlags & 0x280L) != 0) {

                // read ValidateUtil.isValidate(socialBase.newBanner) ? socialBase.newBanner.get(0) : ""
                bannerImage = ((javaLangBooleanFalseValidate) ? (socialBaseNewBanner0) : (""));
        }
        // All eleven views share one listener, so the listener has to tell clicks apart by the
        // View it receives.
        if ((dirtyFlags & 0x300L) != 0) {

            this.checkDoctorTv.setOnClickListener(clickOnClickListener);
            this.consultCheckMoreRl.setOnClickListener(clickOnClickListener);
            this.contactSocialTv.setOnClickListener(clickOnClickListener);
            this.doctorsSchedulingTv.setOnClickListener(clickOnClickListener);
            this.drugTv.setOnClickListener(clickOnClickListener);
            this.hospitalMapTv.setOnClickListener(clickOnClickListener);
            this.informationDeskLl.setOnClickListener(clickOnClickListener);
            this.packageCheckMoreRl.setOnClickListener(clickOnClickListener);
            this.preventionTv.setOnClickListener(clickOnClickListener);
            this.serviceShopIv.setOnClickListener(clickOnClickListener);
            this.socialConsultIv.setOnClickListener(clickOnClickListener);
        }
        // Both visibilities come from the one showConsultRv value computed above, so the two views
        // are never out of step.
        if ((dirtyFlags & 0x202L) != 0) {

            this.consultEmptyTv.setVisibility(showConsultRvViewGONEViewVISIBLE);
            this.socialConsultRv.setVisibility(showConsultRvViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x220L) != 0) {

            this.consultLl.setVisibility(showConsultLlViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x204L) != 0) {

            this.consultLoadingIv.setVisibility(showConsultLoadingViewVISIBLEViewGONE);
        }
        // The text calls may receive null values when socialBase is null. The banner is loaded
        // through DataBindingAdapter.setImage with bg_default_social as the drawable argument.
        if ((dirtyFlags & 0x280L) != 0) {

            SocialAdapter.setSocialTel(this.contactSocialTv, socialBaseNewBanner0Tel);
            SocialAdapter.setHospitalMapAddress(this.hospitalMapTv, socialBaseGetPosition);
            // Held in a local so the same view supplies the Context for the drawable lookup.
            ImageView socialBannerIv = this.socialBannerIv;
            DataBindingAdapter.setImage(socialBannerIv, bannerImage,
                   AppCompatResources.getDrawable(socialBannerIv.getContext(), R.drawable.bg_default_social), 0);
        }
        // Only doctorLl's visibility follows showDoctorRv; the section's inner views are not
        // touched here.
        if ((dirtyFlags & 0x240L) != 0) {

            this.doctorLl.setVisibility(showDoctorRvViewVISIBLEViewGONE);
        }
        // Hides packageEmptyTv whenever packageRv is shown, and the reverse.
        if ((dirtyFlags & 0x210L) != 0) {

            this.packageEmptyTv.setVisibility(showPackageRvViewGONEViewVISIBLE);
            this.packageRv.setVisibility(showPackageRvViewVISIBLEViewGONE);
        }
        // A null or false showPackageLl makes packageLl GONE, so it takes no space in the layout.
        if ((dirtyFlags & 0x201L) != 0) {

            this.packageLl.setVisibility(showPackageLlViewVISIBLEViewGONE);
        }
        // A null or false showServicePackLoading makes servicePackageLoading GONE.
        if ((dirtyFlags & 0x208L) != 0) {

            this.servicePackageLoading.setVisibility(showServicePackLoadingViewVISIBLEViewGONE);
        }
    }

    /**
     * Returns false because no observable fields are registered; the local field count passed to
     * super is 0.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The listener that clicks are forwarded to; setValue replaces it.
         */
        public android.view.View.OnClickListener value;
        /**
         * Returns null for a null value, so the caller installs no wrapper at all, rather than one
         * that would forward to null.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the click with the clicked view unchanged. The wrapper is installed only after
         * setValue got a non-null value.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    public   long mDirtyFlags = 0xffffffffffffffffL;
}
