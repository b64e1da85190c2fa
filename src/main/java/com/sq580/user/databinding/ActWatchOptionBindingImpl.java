/*
 * Binds a watch options screen's layout to six variables: a have-step flag, a step record, a
 * show-step flag, heart-rate and location records, and the activity that handles clicks. Each
 * setter stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under the object lock, computes texts and visibilities only
 * for the groups whose bits are set, then writes them to the views. The 0x40 bit, set by
 * invalidateAll, is part of every group mask, so a full invalidation refreshes every view. Clicks
 * on four rows go through one reused OnClickListenerImpl to the activity.
 */
package com.sq580.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.user.R;

@SuppressWarnings("AnonymousInnerClassMayBeStatic")
public class ActWatchOptionBindingImpl extends ActWatchOptionBinding
{
    /**
     * No included layouts, so mapBindings has no nested bindings to create for this screen.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static
    {
        sIncludes = null;
        // Views with an id but no binding expression: mapBindings puts common_actionbar in slot 17
        // and status_view in slot 18 of the 19-slot array, after the expression-bound views in
        // slots 0 to 16.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.common_actionbar, 17);
        sViewsWithIds.put(R.id.status_view, 18);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView10;
    @NonNull
    public final android.widget.LinearLayout mboundView12;
    @NonNull
    public final android.widget.TextView mboundView13;
    @NonNull
    public final android.widget.TextView mboundView14;
    @NonNull
    public final android.widget.TextView mboundView15;
    @NonNull
    public final android.widget.LinearLayout mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.LinearLayout mboundView7;
    @NonNull
    public final android.widget.TextView mboundView8;
    @NonNull
    public final android.widget.TextView mboundView9;
    // listeners
    public OnClickListenerImpl mActOnClickAndroidViewViewOnClickListener;

    /**
     * Finds the 19 views in the inflated tree and hands them, by slot, to the other constructor.
     */
    public ActWatchOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * Slot numbers must match those mapBindings used: 17 and 18 come from sViewsWithIds, the rest
     * from the layout's binding tags. 0 is passed as the count of observed fields, which is why
     * onFieldChange has nothing to handle.
     */
    public ActWatchOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.sq580.lib.frame.wigets.customhead.CustomHead) bindings[17]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[16]
            , (com.sq580.lib.frame.wigets.statusview.StatusView) bindings[18]
            , (android.widget.LinearLayout) bindings[6]
            );
        // Each bound view's tag is cleared once the view is stored, so the tag mapBindings used to
        // locate it does not stay on the view.
        this.heartRateLl.setTag(null);
        this.locationLocusLl.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.settingLl.setTag(null);
        this.stepNumberLl.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view later.
        setRootTag(root);
        // Must come last: it marks every group dirty so the first executeBindings fills all views,
        // even while every variable is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs the flags; 0x40 alone is enough because every mask in
        // executeBindings, from 0x41 through 0x60, includes it.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the 0x40 from invalidateAll, means executeBindings still has work
        // to do; the lock matches the one the setters and executeBindings use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps numeric variable ids to setters, using the same id each setter later passes to
        // notifyPropertyChanged. A value of the wrong type for its id throws ClassCastException
        // from the cast; an unknown id returns false and changes nothing.
        if (48 == variableId) {
            setIsHaveStep((Boolean) variable);
        }
        else if (104 == variableId) {
            setStep((com.sq580.user.entity.care.watch.Step) variable);
        }
        else if (94 == variableId) {
            setShowStep((Boolean) variable);
        }
        else if (109 == variableId) {
            setTimeHeart((com.sq580.user.entity.care.watch.TimeHeart) variable);
        }
        else if (110 == variableId) {
            setTimeLocation((com.sq580.user.entity.care.watch.TimeLocation) variable);
        }
        else if (4 == variableId) {
            setAct((com.sq580.user.ui.activity.care.watch.main.WatchOptionActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is allowed and is read as false by safeUnbox in executeBindings. Each setter keeps one
     * order: store the field, set its own bit under the lock, notify listeners of the id, then
     * request a rebind, so the bit is already set when the rebind runs.
     */
    public void setIsHaveStep(@Nullable Boolean IsHaveStep) {
        this.mIsHaveStep = IsHaveStep;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    /**
     * Bit 0x2 drives the step tip text and the step time text.
     */
    public void setStep(@Nullable com.sq580.user.entity.care.watch.Step Step) {
        this.mStep = Step;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }
    /**
     * Bit 0x4 drives only the visibility of stepNumberLl.
     */
    public void setShowStep(@Nullable Boolean ShowStep) {
        this.mShowStep = ShowStep;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }
    /**
     * Bit 0x8 drives the heart-rate block: its container, value and time texts, and the text view
     * shown in their place when the record does not pass validation.
     */
    public void setTimeHeart(@Nullable com.sq580.user.entity.care.watch.TimeHeart TimeHeart) {
        this.mTimeHeart = TimeHeart;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    /**
     * Bit 0x10 drives the location block in the same way that timeHeart drives the heart-rate
     * block.
     */
    public void setTimeLocation(@Nullable com.sq580.user.entity.care.watch.TimeLocation TimeLocation) {
        this.mTimeLocation = TimeLocation;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }
    /**
     * Bit 0x20 rebinds the click listener of the four option rows.
     */
    public void setAct(@Nullable com.sq580.user.ui.activity.care.watch.main.WatchOptionActivity Act) {
        this.mAct = Act;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copying and clearing mDirtyFlags in one locked step means a setter called while this
        // runs sets a fresh bit and causes another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals, so every view in this pass is computed from the same
        // set of values.
        java.lang.Boolean isHaveStep = mIsHaveStep;
        java.lang.String timeHeartHeartRate = null;
        com.sq580.user.entity.care.watch.Step step = mStep;
        java.lang.Boolean showStep = mShowStep;
        java.lang.String timeHeartHrDateTime = null;
        com.sq580.user.entity.care.watch.TimeHeart timeHeart = mTimeHeart;
        com.sq580.user.entity.care.watch.TimeLocation timeLocation = mTimeLocation;
        java.lang.String timeLocationLbsDateTime = null;
        com.sq580.user.ui.activity.care.watch.main.WatchOptionActivity act = mAct;
        java.lang.String timeLocationDesternation = null;
        java.lang.String stepConcat = null;
        java.lang.String stepStepsTime = null;
        // These locals keep their zero defaults when their group is not dirty; the matching write
        // block below is skipped in that case, so the defaults never reach a view.
        int isHaveStepViewVISIBLEViewGONE = 0;
        int isHaveStepViewGONEViewVISIBLE = 0;
        int showStepViewVISIBLEViewGONE = 0;
        int timeHeartViewVISIBLEViewGONE = 0;
        int timeHeartViewGONEViewVISIBLE = 0;
        int timeLocationViewVISIBLEViewGONE = 0;
        int timeLocationViewGONEViewVISIBLE = 0;
        OnClickListenerImpl actWatchOptionActivityOnAndroidViewViewOnClickListener = null;

        // Example: with isHaveStep null or false, safeUnbox gives false, so mboundView7 is GONE
        // and mboundView10 is VISIBLE; with true they swap. The two values are always opposite, so
        // exactly one of the two views shows.
        if ((dirtyFlags & 0x41L) != 0) {



                // read safeUnbox(isHaveStep)
                boolean isHaveStepSafe = ViewDataBinding.safeUnbox(isHaveStep);
                dirtyFlags |= isHaveStepSafe ? 0x104000L : 0x82000L;

                // read (isHaveStep) ? (View.VISIBLE) : (View.GONE)
                isHaveStepViewVISIBLEViewGONE = ((isHaveStepSafe) ? (View.VISIBLE) : (View.GONE));
                // read (isHaveStep) ? (View.GONE) : (View.VISIBLE)
                isHaveStepViewGONEViewVISIBLE = ((isHaveStepSafe) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x42L) != 0) {



                int stepSteps = 0;
                // When step is null the step tip is still formatted, with 0 steps, and the step
                // time text is cleared by passing null.
                if (step != null) {
                    // read step.steps
                    stepSteps = step.getSteps();
                    // read step.stepsTime
                    stepStepsTime = step.getStepsTime();
                }


                // read @string/step_tip(step.steps)
                stepConcat = mboundView8.getResources().getString(R.string.step_tip, stepSteps);
        }
        // showStep follows the same null-as-false rule: null or false hides stepNumberLl with
        // GONE, and true shows it.
        if ((dirtyFlags & 0x44L) != 0) {



                // read safeUnbox(showStep)
                boolean showStepSafe = ViewDataBinding.safeUnbox(showStep);
                dirtyFlags |= showStepSafe ? 0x400L : 0x200L;

                // read (showStep) ? (View.VISIBLE) : (View.GONE)
                showStepViewVISIBLEViewGONE = ((showStepSafe) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x50L) != 0) {



                // Visibility depends on ValidateUtil.isValidate(timeLocation), while the texts
                // depend only on timeLocation being non-null. mboundView2 and mboundView5 get
                // opposite visibilities: mboundView2 shows when the check passes and mboundView5
                // when it fails.
                boolean timeLocationValidate = ValidateUtil.isValidate(timeLocation);
                dirtyFlags |= timeLocationValidate ? 0x50000L : 0x28000L;

                // read (ValidateUtil.isValidate(timeLocation)) ? (View.VISIBLE) : (View.GONE)
                timeLocationViewVISIBLEViewGONE = ((timeLocationValidate) ? (View.VISIBLE) : (View.GONE));
                // read (ValidateUtil.isValidate(timeLocation)) ? (View.GONE) : (View.VISIBLE)
                timeLocationViewGONEViewVISIBLE = ((timeLocationValidate) ? (View.GONE) : (View.VISIBLE));

            // A null timeLocation leaves both strings null, which clears mboundView3 and
            // mboundView4.
            if (timeLocation != null) {
                // read timeLocation.lbsDateTime
                timeLocationLbsDateTime = timeLocation.getLbsDateTime();
                // read timeLocation.desternation
                timeLocationDesternation = timeLocation.getDesternation();
            }
        }
        if ((dirtyFlags & 0x48L) != 0) {



                // Same pattern as the location block: mboundView12 shows when
                // ValidateUtil.isValidate(timeHeart) is true, and mboundView15 shows otherwise.
                boolean timeHeartValidate = ValidateUtil.isValidate(timeHeart);
                dirtyFlags |= timeHeartValidate ? 0x1100L : 0x880L;

                // read (ValidateUtil.isValidate(timeHeart)) ? (View.VISIBLE) : (View.GONE)
                timeHeartViewVISIBLEViewGONE = ((timeHeartValidate) ? (View.VISIBLE) : (View.GONE));
                // read (ValidateUtil.isValidate(timeHeart)) ? (View.GONE) : (View.VISIBLE)
                timeHeartViewGONEViewVISIBLE = ((timeHeartValidate) ? (View.GONE) : (View.VISIBLE));

            // The heart-rate value is later written through CareBindAdapter.setHeartRate rather
            // than plain setText; both strings stay null when timeHeart is null.
            if (timeHeart != null) {
                // read timeHeart.heartRate
                timeHeartHeartRate = timeHeart.getHeartRate();
                // read timeHeart.hrDateTime
                timeHeartHrDateTime = timeHeart.getHrDateTime();
            }
        }
        // With act null the listener local stays null, so the write step below removes the click
        // listener from all four rows.
        if ((dirtyFlags & 0x60L) != 0) {




                // read (act != null) ? (act::onClick) : (null)
                if (act != null) {
                    // One wrapper is created lazily and reused for later activities; setValue
                    // retargets it and returns the wrapper itself because act is non-null here.
                    if (mActOnClickAndroidViewViewOnClickListener == null) {
                        mActOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    actWatchOptionActivityOnAndroidViewViewOnClickListener = mActOnClickAndroidViewViewOnClickListener.setValue(act);
                }
        }

        // Writes use the same masks as the reads above, so a view is only touched when the values
        // it depends on were recomputed in this pass.
        if ((dirtyFlags & 0x41L) != 0) {

            this.mboundView10.setVisibility(isHaveStepViewGONEViewVISIBLE);
            this.mboundView7.setVisibility(isHaveStepViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, stepConcat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, stepStepsTime);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            this.stepNumberLl.setVisibility(showStepViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            this.mboundView12.setVisibility(timeHeartViewVISIBLEViewGONE);
            com.sq580.user.utils.bindadapter.CareBindAdapter.setHeartRate(this.mboundView13, timeHeartHeartRate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, timeHeartHrDateTime);
            this.mboundView15.setVisibility(timeHeartViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            this.mboundView2.setVisibility(timeLocationViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, timeLocationDesternation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, timeLocationLbsDateTime);
            this.mboundView5.setVisibility(timeLocationViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // All four rows share one listener, so WatchOptionActivity.onClick must tell them
            // apart by the view it receives.
            this.heartRateLl.setOnClickListener(actWatchOptionActivityOnAndroidViewViewOnClickListener);
            this.locationLocusLl.setOnClickListener(actWatchOptionActivityOnAndroidViewViewOnClickListener);
            this.settingLl.setOnClickListener(actWatchOptionActivityOnAndroidViewViewOnClickListener);
            this.stepNumberLl.setOnClickListener(actWatchOptionActivityOnAndroidViewViewOnClickListener);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count passed to super is 0), so no field change
        // ever calls for a rebind.
        return false;
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * onClick calls this without a null check, so it must be non-null whenever the wrapper is
         * attached; executeBindings only attaches it when act is non-null.
         */
        public com.sq580.user.ui.activity.care.watch.main.WatchOptionActivity value;
        public OnClickListenerImpl setValue(com.sq580.user.ui.activity.care.watch.main.WatchOptionActivity value) {
            this.value = value;
            // Returns null for a null value, so the result can go straight to setOnClickListener
            // and clear the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view unchanged to the activity's onClick.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isHaveStep
        flag 1 (0x2L): step
        flag 2 (0x4L): showStep
        flag 3 (0x8L): timeHeart
        flag 4 (0x10L): timeLocation
        flag 5 (0x20L): act
        flag 6 (0x40L): null
    flag mapping end*/
}
