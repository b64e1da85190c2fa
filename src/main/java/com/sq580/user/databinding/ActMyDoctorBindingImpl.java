/*
 * Copies a SelectSignSocial and a click listener into the my-doctor views, refreshing only the
 * views whose inputs changed. Setters and field-change callbacks OR bits into mDirtyFlags while
 * holding this object's lock, then call requestRebind. executeBindings later takes the mask and
 * zeroes it in one locked step, reads both variables once, and writes only the view groups whose
 * bits are set. Bit 0x1 is socialInfo, 0x2 is click and 0x4 is the full refresh set by
 * invalidateAll, so the tests 0x5 and 0x6 each mean "this input changed or everything is stale".
 * socialInfo is also observed as local field 0.
 */
package com.sq580.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sq580.user.R;

public class ActMyDoctorBindingImpl extends ActMyDoctorBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives a bindings-array slot to each view that has an id but no expression: custom_head,
        // status_view and doctor_rv go to 8, 9 and 10, while the tagged bound views use slots 0
        // through 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.custom_head, 8);
        sViewsWithIds.put(R.id.status_view, 9);
        sViewsWithIds.put(R.id.doctor_rv, 10);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * Sign-status text at slot 1; it has no id, so this field is the only way to reach it, and it
     * shows socialInfo.signStr.
     */
    @NonNull
    public final android.widget.TextView mboundView1;
    // listeners
    public OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener;

    public ActMyDoctorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot count 11 is the highest index used, 10, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActMyDoctorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class there is one observed local field, socialInfo at index 0.
        super(bindingComponent, root, 1
            , (com.sq580.lib.frame.wigets.ultimatextview.UltimaTextView) bindings[7]
            , (com.sq580.lib.frame.wigets.customhead.CustomHead) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (com.sq580.lib.frame.wigets.ultimatextview.UltimaTextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (com.sq580.lib.frame.wigets.statusview.StatusView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (com.sq580.lib.frame.wigets.ultimatextview.UltimaTextView) bindings[5]
            );
        // Clears the binding tags that mapBindings used to find these views, so the views keep no
        // leftover binding tag.
        this.consultationUtv.setTag(null);
        this.introduceTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.renewUtv.setTag(null);
        this.socialTv.setTag(null);
        this.teamTv.setTag(null);
        this.withdrawUtv.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can find it from the
        // view later.
        setRootTag(root);
        // Marks everything stale, so the first executeBindings writes every view, with null text
        // and default visibility if no variable is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces the mask with 0x4 alone; that bit satisfies
                // both the 0x5 and 0x6 tests, so every view group is rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means a setter, a field change or invalidateAll has run since
            // executeBindings last zeroed the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Sets a variable by its id for generic callers; an id this layout does not declare
        // returns false, so the caller can tell the value was ignored.
        boolean variableSet = true;
        // 99: socialInfo
        if (99 == variableId) {
            // The cast throws ClassCastException if a value of another type arrives under this id.
            setSocialInfo((com.sq580.user.entity.sq580.mydoctor.SelectSignSocial) variable);
        }
        // 17: click
        else if (17 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSocialInfo(@Nullable com.sq580.user.entity.sq580.mydoctor.SelectSignSocial SocialInfo) {
        // Stops observing the previous object and starts observing the new one as local field 0,
        // so later change notifications from it reach onFieldChange; null leaves nothing observed.
        updateRegistration(0, SocialInfo);
        this.mSocialInfo = SocialInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding that socialInfo changed; the views themselves update
        // only on the rebind that requestRebind schedules.
        notifyPropertyChanged(99);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        // A plain listener is not registered for observation, so bit 0x2 alone records the change.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only index 0 exists; any other index returns false, and a false return schedules
                // no rebind.
                return onChangeSocialInfo((com.sq580.user.entity.sq580.mydoctor.SelectSignSocial) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeSocialInfo(com.sq580.user.entity.sq580.mydoctor.SelectSignSocial SocialInfo, int fieldId) {
        // 0: the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter that runs during this pass sets a
            // fresh bit, which the next pass handles instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String socialInfoName = null;
        int visibilitySocialInfoIsApplySignViewGONEViewVISIBLE = 0;
        java.lang.String socialInfoDepict = null;
        java.lang.String socialInfoTeamName = null;
        java.lang.String socialInfoSignStr = null;
        boolean android_text_TextUtils_isEmpty_socialInfoSignStr = false;
        int visibilityAndroidTextTextUtilsIsEmptySocialInfoSignStrViewGONEViewVISIBLE = 0;
        // Both variables are read once into locals, so every view in this pass sees the same
        // values even if a setter runs meanwhile.
        com.sq580.user.entity.sq580.mydoctor.SelectSignSocial socialInfo = mSocialInfo;
        android.view.View.OnClickListener click = mClick;
        boolean socialInfoIsApplySign = false;
        android.view.View.OnClickListener clickOnClickAndroidViewViewOnClickListener = null;

        // Runs when socialInfo changed (0x1) or everything is stale (0x4). If socialInfo is null,
        // the four strings stay null and isApplySign stays false.
        if ((dirtyFlags & 0x5L) != 0) {

                if (socialInfo != null) {
                    // read socialInfo.name
                    socialInfoName = socialInfo.getName();
                    // read socialInfo.depict
                    socialInfoDepict = socialInfo.getDepict();
                    // read socialInfo.teamName
                    socialInfoTeamName = socialInfo.getTeamName();
                    // read socialInfo.signStr
                    socialInfoSignStr = socialInfo.getSignStr();
                    // read socialInfo.isApplySign()
                    socialInfoIsApplySign = socialInfo.isApplySign();
                }
            // Records the branch taken for isApplySign in the local mask, as the flag mapping
            // below lists: 0x40 for true, 0x20 for false.
            if((dirtyFlags & 0x5L) != 0) {
                if(socialInfoIsApplySign) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read android.text.TextUtils.isEmpty(socialInfoSignStr)
                android_text_TextUtils_isEmpty_socialInfoSignStr = android.text.TextUtils.isEmpty(socialInfoSignStr);
                // read android.text.TextUtils.isEmpty(socialInfoSignStr) ? View.GONE : View.VISIBLE
                visibilityAndroidTextTextUtilsIsEmptySocialInfoSignStrViewGONEViewVISIBLE = ((android_text_TextUtils_isEmpty_socialInfoSignStr) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read socialInfo.isApplySign() ? View.VISIBLE : View.GONE
                visibilitySocialInfoIsApplySignViewGONEViewVISIBLE = ((socialInfoIsApplySign) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // Records the empty-signStr branch the same way: 0x10 when empty, 0x8 otherwise. For
            // example, signStr "" makes isEmpty true, so mboundView1 is set to GONE and bit 0x10
            // is recorded.
            if((dirtyFlags & 0x5L) != 0) {
                if(android_text_TextUtils_isEmpty_socialInfoSignStr) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // Runs when click changed (0x2) or everything is stale (0x4).
        if ((dirtyFlags & 0x6L) != 0) {

                // The wrapper is created on first use and then reused, with setValue swapping its
                // target; a null click leaves the local null, so the buttons below lose their
                // listener.
                if (click != null) {
                    // read click::onClick
                    clickOnClickAndroidViewViewOnClickListener = (((mClickOnClickAndroidViewViewOnClickListener == null) ? (mClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickOnClickAndroidViewViewOnClickListener).setValue(click));
                }
        }
        // All three buttons share one wrapper, so the wrapped listener has to tell them apart by
        // the View that onClick receives.
        if ((dirtyFlags & 0x6L) != 0) {

            this.consultationUtv.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.renewUtv.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.withdrawUtv.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
        }
        // TextViewBindingAdapter.setText skips the call when the new text equals the current text,
        // which avoids needless relayout.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.introduceTv, socialInfoDepict);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, socialInfoSignStr);
            this.mboundView1.setVisibility(visibilityAndroidTextTextUtilsIsEmptySocialInfoSignStrViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.socialTv, socialInfoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teamTv, socialInfoTeamName);
            // The withdraw button shows only when isApplySign is true, so it is GONE whenever
            // socialInfo is null.
            this.withdrawUtv.setVisibility(visibilitySocialInfoIsApplySignViewGONEViewVISIBLE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target that receives the forwarded clicks; setValue replaces it while the same wrapper
         * stays installed on the views.
         */
        public android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returning null for a null target means the view is given no listener, rather than a
            // wrapper with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, because executeBindings only calls setValue with a non-null
            // click and only installs the wrapper that call returns.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): socialInfo
        flag 1 (0x2L): click
        flag 2 (0x4L): null
        flag 3 (0x8L): android.text.TextUtils.isEmpty(socialInfo.signStr) ? View.GONE : View.VISIBLE (false)
        flag 4 (0x10L): android.text.TextUtils.isEmpty(socialInfo.signStr) ? View.GONE : View.VISIBLE (true)
        flag 5 (0x20L): socialInfo.isApplySign() ? View.VISIBLE : View.GONE (false)
        flag 6 (0x40L): socialInfo.isApplySign() ? View.VISIBLE : View.GONE (true)
    flag mapping end*/
}
