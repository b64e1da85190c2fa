/*
 * Connects the sign select-tag layout to its data. View references are resolved once from the
 * inflated tree. The setters store SignBody, isYzSocial and a click listener and mark bits in
 * mDirtyFlags, and executeBindings later copies onto the views only the values whose bits are
 * marked. SignBody is observed in slot 0, so its property notifications arrive through
 * onFieldChange and onChangeSignBody, which mark further bits. Empty servicePkgs hides the
 * RecyclerView, empty packageIdStr shows the package row, a true isYzSocial hides one
 * LinearLayout, and one shared click wrapper goes on four views.
 */
package com.sq580.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sq580.user.R;

public class ActSignSelectTagBindingImpl extends ActSignSelectTagBinding  {

    /**
     * Null because this layout has no included layouts to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids that carry no binding expression to their slots in the bindings array (8
        // to 11); slots 0 to 7 are filled by mapBindings from the layout's tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.common_actionbar, 8);
        sViewsWithIds.put(R.id.status_view, 9);
        sViewsWithIds.put(R.id.select_service_package_tv, 10);
        sViewsWithIds.put(R.id.read_cx, 11);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.LinearLayout mboundView3;
    // variables
    public ActSignSelectTagBindingImpl.OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener;
    /**
     * Bit set of pending work: 0x1 SignBody object, 0x4 isYzSocial, 0x8 click, 0x10 and 0x20
     * SignBody property ids 106 and 85, 0x40 full invalidation. It starts at -1 (all bits) until
     * the constructor's invalidateAll replaces it with 0x40.
     */
    public long mDirtyFlags = -1L;

    public ActSignSelectTagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 12-slot array that the next constructor
        // unpacks by fixed index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ActSignSelectTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observed-object slot that setSignBody
        // registers into. Each cast depends on its slot index matching the view's position in the
        // layout.
        super(bindingComponent, root, 1
            , (com.sq580.lib.frame.wigets.customhead.CustomHead) bindings[8]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.sq580.lib.frame.wigets.ultimatextview.UltimaTextView) bindings[7]
            , (com.sq580.lib.frame.wigets.statusview.StatusView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to locate the view, leaving the tag free.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.selectServicePackageLl.setTag(null);
        this.selectTagLl.setTag(null);
        this.servicePackageRv.setTag(null);
        this.signNoticeTv.setTag(null);
        this.signTv.setTag(null);
        // Links the root view to this binding so it can be found from the view.
        setRootTag(root);
        // Schedules the first full bind, so every view gets its initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, and 0x40 alone is enough: every guard in
                // executeBindings (0x71, 0x61, 0x51, 0x41, 0x44, 0x48) includes that bit.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means some value has not yet been copied to its view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids not listed below return false, telling the caller this layout has no such variable.
        boolean variableSet = true;
        if (4 == variableId) {
            setAct((com.sq580.user.ui.activity.sign.SignSelectTagActivity) variable);
        }
        else if (96 == variableId) {
            setSignBody((com.sq580.user.entity.netbody.sq580.SignBody) variable);
        }
        else if (59 == variableId) {
            setIsYzSocial((java.lang.Boolean) variable);
        }
        else if (17 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAct(@Nullable com.sq580.user.ui.activity.sign.SignSelectTagActivity Act) {
        // Only stores the reference: unlike the other setters, it marks no dirty bit and requests
        // no rebind.
        this.mAct = Act;
    }
    @Override
    public void setSignBody(@Nullable com.sq580.user.entity.netbody.sq580.SignBody SignBody) {
        // Moves the slot-0 observer from the previous SignBody to this one, so the new object's
        // property changes reach onFieldChange with localFieldId 0.
        updateRegistration(0, SignBody);
        this.mSignBody = SignBody;
        synchronized(this) {
            // Bit 0x1 is in all three SignBody guards (0x61, 0x51, 0x41), so servicePkgs, tagStr
            // and packageIdStr are all re-read.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(96);
        // Schedules executeBindings instead of running it now, so several setters called in a row
        // lead to one pass.
        super.requestRebind();
    }
    @Override
    public void setIsYzSocial(@Nullable java.lang.Boolean IsYzSocial) {
        this.mIsYzSocial = IsYzSocial;
        synchronized(this) {
            // 0x4 matches only guard 0x44, so only mboundView3's visibility is recomputed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x8 matches only guard 0x48, which refreshes the four click listeners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other slot returns false, so nothing is rebound.
        switch (localFieldId) {
            case 0 :
                return onChangeSignBody((com.sq580.user.entity.netbody.sq580.SignBody) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeSignBody(com.sq580.user.entity.netbody.sq580.SignBody SignBody, int fieldId) {
        // Id 0 means the whole object changed and counts like a new SignBody (0x1). Id 106 sets
        // 0x10, found only in the tagStr guard 0x51; id 85 sets 0x20, found only in the
        // servicePkgs guard 0x61. For example, a notification with id 106 leaves the flags at
        // 0x10: 0x10 & 0x61 and 0x10 & 0x41 are both 0, so only mboundView2's text is rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 106) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 85) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Any other property id returns false and marks nothing.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock; a setter running during this pass marks
        // fresh bits and requests another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies give this pass one consistent set of values even if a setter replaces a
        // field meanwhile.
        java.lang.Boolean isYzSocial = mIsYzSocial;
        com.sq580.user.entity.netbody.sq580.SignBody signBody = mSignBody;
        android.view.View.OnClickListener click = mClick;
        java.lang.String signBodyTagStr = null;
        boolean signBodyPackageIdStr = false;
        int isYzSocialViewGONEViewVISIBLE = 0;
        int signBodyPackageIdStrViewGONEViewVISIBLE = 0;
        java.lang.String signBodyPackageIdStrValue = null;
        boolean androidUiTextUtilsIsEmptyIntSelectServicePackageLlAndroidViewViewGONEAndroidViewViewVISIBLE = false;
        int signBodyServicePkgsViewGONEViewVISIBLE = 0;
        java.lang.CharSequence signBodyServicePkgsValue = null;
        android.view.View.OnClickListener clickOnClickAndroidViewViewOnClickListener = null;
        boolean isYzSocialBoolean = false;

        // 0x71 is the union of the three SignBody guards, so the block is skipped when only
        // isYzSocial or click changed.
        if ((dirtyFlags & 0x71L) != 0) {


            // A null signBody gives null servicePkgs, which TextUtils.isEmpty counts as empty, so
            // the list becomes GONE.
            if ((dirtyFlags & 0x61L) != 0) {

                    // read signBody.servicePkgs
                    signBodyServicePkgsValue = (signBody != null) ? signBody.getServicePkgs() : null;
                    // read TextUtils.isEmpty(signBody.servicePkgs)
                    androidUiTextUtilsIsEmptyIntSelectServicePackageLlAndroidViewViewGONEAndroidViewViewVISIBLE = android.text.TextUtils.isEmpty(signBodyServicePkgsValue);
                if((dirtyFlags & 0x61L) != 0) {
                    if(androidUiTextUtilsIsEmptyIntSelectServicePackageLlAndroidViewViewGONEAndroidViewViewVISIBLE) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read TextUtils.isEmpty(signBody.servicePkgs) ? View.GONE : View.VISIBLE
                    signBodyServicePkgsViewGONEViewVISIBLE = ((androidUiTextUtilsIsEmptyIntSelectServicePackageLlAndroidViewViewGONEAndroidViewViewVISIBLE) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

                // tagStr is re-read only for bit 0x1, 0x10 or 0x40.
                if ((dirtyFlags & 0x51L) != 0) {

                        // read signBody != null ? signBody.tagStr : null
                        signBodyTagStr = ((signBody != null) ? signBody.getTagStr() : null);
                }

                // packageIdStr has no property bit of its own, so only a whole-object change (0x1)
                // or a full invalidation re-reads it. The rule is inverted from servicePkgs: empty
                // shows the row and non-empty hides it. For example, a null signBody gives null,
                // which is empty, so the row is VISIBLE.
                if ((dirtyFlags & 0x41L) != 0) {

                        // read signBody.packageIdStr
                        signBodyPackageIdStrValue = ((signBody != null) ? signBody.getPackageIdStr() : null);
                        // read TextUtils.isEmpty(signBody.packageIdStr)
                        signBodyPackageIdStr = android.text.TextUtils.isEmpty(signBodyPackageIdStrValue);
                    if((dirtyFlags & 0x41L) != 0) {
                        if(signBodyPackageIdStr) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                    // read TextUtils.isEmpty(signBody.packageIdStr) ? View.VISIBLE : View.GONE
                    signBodyPackageIdStrViewGONEViewVISIBLE = ((signBodyPackageIdStr) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }

            // true gives GONE and false gives VISIBLE for mboundView3.
            if ((dirtyFlags & 0x44L) != 0) {

                    // a null isYzSocial counts as false
                    isYzSocialBoolean = safeUnbox(isYzSocial);
                if((dirtyFlags & 0x44L) != 0) {
                    if(isYzSocialBoolean) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read isYzSocial ? View.GONE : View.VISIBLE
                    isYzSocialViewGONEViewVISIBLE = ((isYzSocialBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

        // One wrapper is created lazily and reused across passes. When click is null the local
        // stays null, so the four views get a null listener and any earlier one is cleared.
        if ((dirtyFlags & 0x48L) != 0) {

                if (click != null) {
                    // read view.OnClickListener(click)
                    clickOnClickAndroidViewViewOnClickListener = (((mClickOnClickAndroidViewViewOnClickListener == null) ? (mClickOnClickAndroidViewViewOnClickListener = new ActSignSelectTagBindingImpl.OnClickListenerImpl()) : mClickOnClickAndroidViewViewOnClickListener).setValue(click));
                }
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // Writes tagStr, which may be null, into mboundView2.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, signBodyTagStr);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            this.mboundView3.setVisibility(isYzSocialViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            // The same wrapper instance goes on all four views, so one delegate receives clicks
            // from each and must tell them apart by the view passed in.
            this.selectServicePackageLl.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.selectTagLl.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.signNoticeTv.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.signTv.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            // Shows or hides the package row by the packageIdStr rule above.
            this.selectServicePackageLl.setVisibility(signBodyPackageIdStrViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Shows or hides the package list by the servicePkgs rule above.
            this.servicePackageRv.setVisibility(signBodyServicePkgsViewGONEViewVISIBLE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The delegate that every click is forwarded to.
         */
        public android.view.View.OnClickListener value;
        /**
         * Returns this only for a non-null value, so the caller can use the result directly as the
         * listener, with null meaning no listener.
         */
        public ActSignSelectTagBindingImpl.OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click, with its view, to the current delegate.
            this.value.onClick(arg0);
        }
    }
}
